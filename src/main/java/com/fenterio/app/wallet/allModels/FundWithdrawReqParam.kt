/*
 * Wraps a single integer amount in an immutable value object.
 */
package com.fenterio.app.wallet.allModels

data class FundWithdrawReqParam(
    val amount: Int
)
