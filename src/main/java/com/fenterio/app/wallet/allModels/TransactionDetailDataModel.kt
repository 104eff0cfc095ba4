/*
 * Holds a single PaymentDetailModel and serves as the data part of TransactionDetailResponse.
 */
package com.fenterio.app.wallet.allModels

data class TransactionDetailDataModel(
    val paymentDetail: PaymentDetailModel
)
