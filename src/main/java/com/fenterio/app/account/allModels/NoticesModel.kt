package com.fenterio.app.account.allModels

/**
 * Dates stay raw strings here, so nothing parses or orders them.
 */
data class NoticesModel(
    val id: String,
    val title: String,
    val noticeDate: String,
    val content: String?,  // May be null
    val createdAt: String,
    val updatedAt: String,
    val image: String?,    // May be null
    val isPopup: Boolean,
    val isRead: Boolean
)
