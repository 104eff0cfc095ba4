/*
 * Wraps the how-to-play entry held under a response's data field.
 */
package com.fenterio.app.videos.allModels

data class HowToPlayDataModel(
    val howToPlay: HowToPlayModel
)
