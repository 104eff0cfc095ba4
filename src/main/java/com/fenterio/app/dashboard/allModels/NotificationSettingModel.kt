/*
 * Links one GameModel to whether its notifications are enabled.
 */
package com.fenterio.app.dashboard.allModels

data class NotificationSettingModel(
    val game: GameModel,
    val isEnabled: Boolean)
