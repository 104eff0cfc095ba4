/*
 * Pairs a status and message string with a BiddingHistoryDataModel payload.
 */
package com.fenterio.app.bids.allModels

data class BiddingHistoryResponse(
    val status: String,
    val message: String,
    val data: BiddingHistoryDataModel
)
