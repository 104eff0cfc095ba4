/*
 * Carries the old password, the new one and its repeated confirmation.
 */
package com.fenterio.app.account.allModels

data class UpdatePasswordModel(
    val oldPassword:String,
    val password:String,
    val passwordConfirmation:String
)
