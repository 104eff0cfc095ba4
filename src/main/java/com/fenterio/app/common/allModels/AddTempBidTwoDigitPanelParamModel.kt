/*
 * Immutable parameters for a temporary bid, with the same fields as AddTempBidSPDPTPParamModel
 * except pannaTypes; bidId and gameType are the only nullable ones.
 */
package com.fenterio.app.common.allModels

data class AddTempBidTwoDigitPanelParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo: String,
    val points: Int,
)
