/*
 * Wraps a single MainSettingModel under the mainSetting property.
 */
package com.fenterio.app.common.allModels

data class MainSettingDataModel(
    val mainSetting: MainSettingModel
)
