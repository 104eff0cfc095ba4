/*
 * Response envelope carrying a status, a message and how-to-play data.
 */
package com.fenterio.app.videos.allModels

data class HowToPlayResponse(
    val status: String,
    val message: String,
    val data: HowToPlayDataModel
)
