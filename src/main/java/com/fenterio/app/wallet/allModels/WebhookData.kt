/*
 * Wraps a single PaymentApiData under the field name webhook.
 */
package com.fenterio.app.wallet.allModels

data class WebhookData(
    val webhook: PaymentApiData
)
