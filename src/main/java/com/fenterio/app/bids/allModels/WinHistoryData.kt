/*
 * Holds one page of win history entries plus its paging counts.
 */
package com.fenterio.app.bids.allModels

data class WinHistoryData(
    val wallets: ArrayList<WinHistoryModel>,
    val total: Int,
    val totalPages: Int,
    val page: Int,
    val limit: Int
)
