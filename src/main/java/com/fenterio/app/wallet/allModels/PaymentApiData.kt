/*
 * Groups status, refTxnId, utr and amount as non-nullable strings; amount is text, not numeric.
 */
package com.fenterio.app.wallet.allModels

data class PaymentApiData(
    val status: String,
    val refTxnId: String,
    val utr: String,
    val amount: String
)
