/*
 * Holds an OTP string and a message, nested as the data field of SendOtpResponseModel.
 */
package com.fenterio.app.common.allModels

data class SendOtpDataModel(
    val otp: String,
    val message: String
)
