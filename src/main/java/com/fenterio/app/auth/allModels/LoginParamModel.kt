/*
 * Immutable data class pairing a phone number and password with a device identifier string.
 */
package com.fenterio.app.auth.allModels

data class LoginParamModel(
    val phone: String,
    val password : String,
    val deviceId: String,
    )
