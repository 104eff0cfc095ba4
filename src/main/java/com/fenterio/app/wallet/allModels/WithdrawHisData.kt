/*
 * Holds a list of withdrawal records plus integer total, totalPages, page and limit values.
 */
package com.fenterio.app.wallet.allModels

data class WithdrawHisData(
    val withdrawals: ArrayList<WithdrawHisModel>,
    val total: Int,
    val totalPages: Int,
    val page: Int,
    val limit: Int
)
