/*
 * Immutable data class bundling name, phone, password and confirmation, vendor code and device
 * identifier.
 */
package com.fenterio.app.auth.allModels

data class RegisterParamModel(
    val name: String,
    val phone: String,
    val password : String,
    val passwordConfirmation : String,
    val vendorCode : String,
    val deviceId: String,

    )
