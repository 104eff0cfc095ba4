/*
 * Immutable value type carrying a digit-based bid's fields; only bidId and gameType may be null.
 */
package com.fenterio.app.common.allModels

data class AddTempBidDigitBasedParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo:String,
    val points: Int,
    val side:String
)
