/*
 * Bid history response that pairs the status and message strings with a list of BiddingHistoryData
 * rows.
 */
package com.fenterio.app.bids.allModels

data class BidHistoryResponse(
    val status: String,
    val msg: String,
    val showresult: String,
    val biddinghistory: ArrayList<BiddingHistoryData>
)
