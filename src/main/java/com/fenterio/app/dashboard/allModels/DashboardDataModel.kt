/*
 * Four plain integer counters for notices and unread messages, without validation.
 */
package com.fenterio.app.dashboard.allModels

data class DashboardDataModel(
    val noticesCount: Int,
    val noticesReadCount: Int,
    val noticesUnreadCount: Int,
    val unreadMessagesCount: Int
)
