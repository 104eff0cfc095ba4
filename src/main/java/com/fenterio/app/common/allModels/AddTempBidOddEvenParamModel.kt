/*
 * Holds one temporary bid's parameters immutably, and parity is plain text checked by nothing
 * here, while points is an Int.
 */
package com.fenterio.app.common.allModels

data class AddTempBidOddEvenParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo: String,
    val points: Int,
    val parity: String //odd or even
)
