/*
 * Combines id, orderId, requestedAmount and apiStatus strings with a WebhookData value in apiData.
 */
package com.fenterio.app.wallet.allModels

data class PaymentDetailModel(
    val id: String,
    val orderId: String,
    val requestedAmount: String,
    val apiStatus: String,
    val apiData: WebhookData
)
