/*
 * One how-to-play entry: its id, text content and video link.
 */
package com.fenterio.app.videos.allModels

data class HowToPlayModel(
    val id: String,
    val content: String,
    val videoLink: String
)
