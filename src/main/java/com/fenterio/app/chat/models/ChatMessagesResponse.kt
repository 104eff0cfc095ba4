/*
 * Bundles a status string and a message string with a ChatMessagesDataModel payload as one value.
 */
package com.fenterio.app.chat.models

data class ChatMessagesResponse(
    val status : String,
    val message : String,
    val data : ChatMessagesDataModel,
)
