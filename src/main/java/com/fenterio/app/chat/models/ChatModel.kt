/*
 * Pairs a list of UsersModel entries with the latest message text.
 */
package com.fenterio.app.chat.models

data class ChatModel(
    val users: ArrayList<UsersModel>,
    val latestMessage : String,
)
