/*
 * Holds one list of ChatMessagesModel alongside the integers total, totalPages, page and limit.
 */
package com.fenterio.app.chat.models

data class ChatMessagesDataModel(
    val messages : ArrayList<ChatMessagesModel>,
    val total : Int,
    val totalPages : Int,
    val page : Int,
    val limit : Int,
)
