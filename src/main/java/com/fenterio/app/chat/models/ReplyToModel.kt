/*
 * Pairs a message id with a SnapshotModel that carries content, type, sender and media fields.
 */
package com.fenterio.app.chat.models

data class ReplyToModel(
    val messageId : String,
    val snapshot : SnapshotModel,
)
