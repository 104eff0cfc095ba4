/*
 * Groups eleven read-only bid fields into one value; only bidId and gameType accept null.
 */
package com.fenterio.app.common.allModels

data class AddTempBidParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo: String,
    val points: Int,
    val openPanna: String,
    val closePanna: String

)
