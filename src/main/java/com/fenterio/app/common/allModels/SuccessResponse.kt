/*
 * Five string fields, with status and mobileno also kept as unparsed strings.
 */
package com.fenterio.app.common.allModels

data class SuccessResponse(
    val status: String,
    val msg: String,
    val smsstatus: String,
    val smsdetails: String,
    val mobileno: String
)
