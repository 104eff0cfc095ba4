/*
 * Carries status and message strings around a notification settings data payload.
 */
package com.fenterio.app.dashboard.allModels

data class NotificationSettingResponse(
    val status: String,
    val message: String,
    val data: NotificationSettingDataModel,
)
