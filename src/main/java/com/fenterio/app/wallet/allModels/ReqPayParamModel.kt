/*
 * Carries a vpaAddress, its holder name and a whole-number amount for a pay request.
 */
package com.fenterio.app.wallet.allModels

data class ReqPayParamModel(
    val vpaAddress: String,
    val vpaHolderName: String,
    val amount: Int
)
