/*
 * Pairs a status and message with a single ContactSettingDataModel held in data.
 */
package com.fenterio.app.common.allModels

data class ContactSettingResponse(
    val status: String,
    val message: String,
    val data: ContactSettingDataModel
)
