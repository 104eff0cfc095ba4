/*
 * Carries status and message strings around a slider list payload.
 */
package com.fenterio.app.dashboard.allModels

data class SliderResponse(
    val status: String,
    val message: String,
    val data: SliderDataModel,
)
