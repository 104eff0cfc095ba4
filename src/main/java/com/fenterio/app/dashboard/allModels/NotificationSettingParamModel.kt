/*
 * Wraps a list of game-id and enabled-flag entries in one object.
 */
package com.fenterio.app.dashboard.allModels

data class NotificationSettingParamModel(
    val notificationSetting: ArrayList<NotificationSettingParam>)
