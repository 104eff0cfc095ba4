/*
 * Wraps a single ChatDataModel under the property chat and adds no other fields.
 */
package com.fenterio.app.chat.models

data class ChatInitDataModel(
    val chat : ChatDataModel,
)
