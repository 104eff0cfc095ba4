/*
 * Pairs a status string and message with the WithdrawHisData page in one object.
 */
package com.fenterio.app.wallet.allModels

data class WithdrawHisResponse(
    val status: String,
    val message: String,
    val data: WithdrawHisData
)
