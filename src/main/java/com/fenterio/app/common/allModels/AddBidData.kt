/*
 * Immutable record of one bid, with every field, including digit and point, held as a non-null
 * String.
 */
package com.fenterio.app.common.allModels

data class AddBidData(
    val id: String,
    val userid: String,
    val gameid: String,
    val gamename: String,
    val subgame_name: String,
    val gamedate: String,
    val gameday: String,
    val gameType: String,
    val digit: String,
    val point: String,
    val open_panna: String,
    val close_panna: String
)
