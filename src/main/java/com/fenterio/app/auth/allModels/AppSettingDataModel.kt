/*
 * Holds app settings: a required version string, plus optional app and share-message links that
 * may be null.
 */
package com.fenterio.app.auth.allModels

data class AppSettingDataModel(
    val appLink: String?,
    val appVersion: String,
    val shareMessageAppLink: String?
)
