/*
 * Identifies a game only by its string id, alongside an enabled flag.
 */
package com.fenterio.app.dashboard.allModels

data class NotificationSettingParam(
    val gameId: String,
    val isEnabled: Boolean)
