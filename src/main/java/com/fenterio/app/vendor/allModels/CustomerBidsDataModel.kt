/*
 * One page of customer bids, with the total count and paging position.
 */
package com.fenterio.app.vendor.allModels

data class CustomerBidsDataModel(
    val bids: ArrayList<CustomerBidsModel>,
    val total: Int,
    val totalPages: Int,
    val page: Int,
    val limit: Int
)
