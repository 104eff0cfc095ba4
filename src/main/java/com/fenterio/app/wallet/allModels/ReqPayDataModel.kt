/*
 * Holds a result code, status, message and plain string payload, nested inside ReqPayResponse.
 */
package com.fenterio.app.wallet.allModels

data class ReqPayDataModel(
    val resultCode: String,
    val resultStatus: String,
    val resultMessage: String,
    val data: String
)
