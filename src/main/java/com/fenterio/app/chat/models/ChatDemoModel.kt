/*
 * Plain value holder for one message with five string fields: kind, text, media, timestamp and
 * type.
 */
package com.fenterio.app.chat.models

data class ChatDemoModel(
    val msgType : String,
    val msg : String,
    val msgMedia : String,
    val dateTime : String,
    val type : String,
)
