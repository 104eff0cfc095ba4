/*
 * One page of BiddingHistoryModel bids, with the overall total and the page, limit and totalPages
 * paging values.
 */
package com.fenterio.app.bids.allModels

data class BiddingHistoryDataModel(
    val bids: ArrayList<BiddingHistoryModel>,
    val total: Int,
    val totalPages: Int,
    val page: Int,
    val limit: Int
)
