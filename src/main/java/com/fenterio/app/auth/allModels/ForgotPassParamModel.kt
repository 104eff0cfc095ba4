/*
 * Immutable data class grouping a phone number, a password and its confirmation value.
 */
package com.fenterio.app.auth.allModels

data class ForgotPassParamModel(
    val phone: String,
    val password : String,
    val passwordConfirmation : String,

    )
