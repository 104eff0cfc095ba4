/*
 * Response holding a status, a message and a list of video entries.
 */
package com.fenterio.app.videos.allModels

import java.util.ArrayList

data class VideosResponse(
    val status: String,
    val msg: String,
    val videodetail: ArrayList<VideosModel>
)
