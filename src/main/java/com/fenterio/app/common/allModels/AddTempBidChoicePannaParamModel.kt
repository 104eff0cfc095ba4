/*
 * Holds the values for one bid request, where only bidId and gameType may be null.
 */
package com.fenterio.app.common.allModels

data class AddTempBidChoicePannaParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val leftDigit: String,
    val middleDigit: String,
    val rightDigit: String,
    val points: Int,
    val pannaTypes: Array<String>
)
