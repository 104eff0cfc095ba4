/*
 * One withdrawal record: amount is an Int, while status, payment method and every timestamp stay
 * as plain strings.
 */
package com.fenterio.app.wallet.allModels

data class WithdrawHisModel(
    val id: String,
    val customerId: String,
    val amount: Int,
    val paymentMethod: String,
    val status: String,
    val attachment: String,
    val remarks: String,
    val decidedAt: String,
    val createdAt: String,
    val updatedAt: String
)
