/*
 * Describes one chat message: its ids, sender, type and content, optional media and reply,
 * timestamps, the users in readBy, and the chat it belongs to.
 */
package com.fenterio.app.chat.models

/**
 * chat, sender and replyTo are var, so they can be reassigned after construction; clientTempId,
 * mediaUrl, mediaName and replyTo accept null.
 */
data class ChatMessagesModel(
    val id : String,
    val clientTempId : String?,
    val sentBy : String,
    val type : String,
    val content : String,
    val mediaUrl : String?,
    val mediaName : String?,
    val createdAt : String,
    val updatedAt : String,
    val readBy : ArrayList<ChatUserModel>,
    var chat : ChatModel,
    var sender : ChatUserModel,
    var replyTo : ReplyToModel?,
)
