/*
 * One video row: title, thumbnail image source and playback link.
 */
package com.fenterio.app.videos.allModels

data class VideosModel(
    val videotitle: String,
    val videoimg: String,
    val videolink: String
)
