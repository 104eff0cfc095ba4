/*
 * Holds one bid history entry; every field is a non-null string except the integer points.
 */
package com.fenterio.app.bids.allModels

data class BiddingHistoryModel(
    val id: String,
    val bidId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String,
    val digitNo: String,
    val openPanna: String,
    val closePanna: String,
    val points: Int,
    val createdAt: String
)
