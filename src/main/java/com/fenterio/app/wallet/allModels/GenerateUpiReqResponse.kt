/*
 * Wraps a non-nullable GenerateUpiReqDataModel with status and message strings.
 */
package com.fenterio.app.wallet.allModels

data class GenerateUpiReqResponse(
    val status: String,
    val message: String,
    val data: GenerateUpiReqDataModel
)
