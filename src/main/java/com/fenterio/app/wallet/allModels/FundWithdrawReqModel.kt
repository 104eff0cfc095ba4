/*
 * Immutable record of id, amount, adddate, addtime and status, all stored as strings.
 */
package com.fenterio.app.wallet.allModels

data class FundWithdrawReqModel(
    val id: String,
    val amount: String,
    val adddate: String,
    val addtime: String,
    val status: String
)
