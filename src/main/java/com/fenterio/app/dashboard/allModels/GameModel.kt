/*
 * A data class pairing an id string with a name string.
 */
package com.fenterio.app.dashboard.allModels

data class GameModel(
    val id: String,
    val name: String
)
