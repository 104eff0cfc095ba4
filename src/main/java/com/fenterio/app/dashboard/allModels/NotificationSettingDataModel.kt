/*
 * Pairs a list of per-game notification settings with a separately stored all-enabled flag.
 */
package com.fenterio.app.dashboard.allModels

data class NotificationSettingDataModel(
    val gameNotificationSettings: ArrayList<NotificationSettingModel>,
    val isAllEnabled: Boolean)
