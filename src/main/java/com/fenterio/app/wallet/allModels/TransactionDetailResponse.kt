/*
 * Pairs a status and message with a TransactionDetailDataModel that holds the payment detail.
 */
package com.fenterio.app.wallet.allModels

data class TransactionDetailResponse(
    val status: String,
    val message: String,
    val data: TransactionDetailDataModel
)
