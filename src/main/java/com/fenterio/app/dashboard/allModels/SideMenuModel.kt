/*
 * Pairs an integer image value with a title string.
 */
package com.fenterio.app.dashboard.allModels

data class SideMenuModel(
    val image: Int,
    val title: String,
)
