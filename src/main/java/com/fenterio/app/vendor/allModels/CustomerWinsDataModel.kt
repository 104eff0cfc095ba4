/*
 * Holds one page of CustomerWinModel entries with total, totalPages, page and limit counters.
 */
package com.fenterio.app.vendor.allModels

data class CustomerWinsDataModel(
    val wallets: ArrayList<CustomerWinModel>,
    val total: Int,
    val totalPages: Int,
    val page: Int,
    val limit: Int
)
