/*
 * Groups one temporary bid's parameters into an immutable data class, and only bidId and gameType
 * may be null.
 */
package com.fenterio.app.common.allModels

data class AddTempBidMotorParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo: String,
    val points: Int,
    val pannaType: String
)
