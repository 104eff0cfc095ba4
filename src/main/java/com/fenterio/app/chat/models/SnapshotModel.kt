/*
 * Holds content, type, sender name, media name and media URL, all as non-null strings.
 */
package com.fenterio.app.chat.models

data class SnapshotModel(
    val content : String,
    val type : String,
    val senderName : String,
    val mediaName : String,
    val mediaUrl : String,
)
