/*
 * Holds one slider's id, image string, integer sort value and active flag.
 */
package com.fenterio.app.dashboard.allModels

data class SliderModel(
    val id: String,
    val image: String,
    val sort: Int,
    val isActive: Boolean,
)
