/*
 * Pairs status and message strings with a ChatInitDataModel, so the chat itself is reached as
 * data.chat.
 */
package com.fenterio.app.chat.models

data class ChatInitResponse(
    val status: String,
    val message: String,
    val data : ChatInitDataModel,
)
