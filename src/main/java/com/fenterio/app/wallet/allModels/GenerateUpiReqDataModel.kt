/*
 * Holds intentUrl, txnId and orderId; only intentUrl may be null, so readers must check it.
 */
package com.fenterio.app.wallet.allModels

data class GenerateUpiReqDataModel(
    val intentUrl: String?,
    val txnId: String,
    val orderId: String
)
