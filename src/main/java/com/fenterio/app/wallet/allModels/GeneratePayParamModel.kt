/*
 * Carries one integer amount, the same shape as FundWithdrawReqParam but a separate type.
 */
package com.fenterio.app.wallet.allModels

data class GeneratePayParamModel(
    val amount: Int
)
