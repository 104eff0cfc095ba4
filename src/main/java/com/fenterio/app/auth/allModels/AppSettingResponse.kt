/*
 * Wraps an AppSettingDataModel payload together with status and message strings; the payload is
 * non-null.
 */
package com.fenterio.app.auth.allModels

data class AppSettingResponse(
    val status: String,
    val message: String,
    val data: AppSettingDataModel
)
