/*
 * Pairs status and message strings with a SendOtpDataModel that carries the OTP.
 */
package com.fenterio.app.common.allModels

data class SendOtpResponseModel(
    val status: String,
    val message: String,
    val data: SendOtpDataModel
)
