package com.fenterio.app.utils

/**
 * The notification part of a push message: its title and body.
 */
data class NotificationMainModel(val title: String, val body: String)
