/*
 * One bid history row as received. Every field is kept as a String, including points, the digit
 * and the won check.
 */
package com.fenterio.app.bids.allModels

data class BiddingHistoryData(
    val bidid: String,
    val gamename: String,
    val subgame_name: String,
    val biddedfor: String,
    val biddedon: String,
    val biddedontime: String,
    val gametype: String,
    val digit_no: String,
    val points: String,
    val open_panna: String,
    val close_panna: String,
    val woncheck: String
)
