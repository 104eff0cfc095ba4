/*
 * Immutable pair of a push token string and a device type string.
 */
package com.fenterio.app.common.allModels

data class NotificationTokenParamModel(
    val firebaseToken: String,
    val deviceType: String
)
