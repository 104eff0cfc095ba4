/*
 * Wraps the list of slider entries in a single object.
 */
package com.fenterio.app.dashboard.allModels

data class SliderDataModel(
    val sliders: ArrayList<SliderModel>,
)
