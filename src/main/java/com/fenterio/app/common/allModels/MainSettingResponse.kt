/*
 * Pairs a status and message string with a MainSettingDataModel payload.
 */
package com.fenterio.app.common.allModels

data class MainSettingResponse(
    val status: String,
    val message: String,
    val data: MainSettingDataModel
)
