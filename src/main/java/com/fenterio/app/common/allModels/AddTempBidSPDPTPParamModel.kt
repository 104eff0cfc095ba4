/*
 * Immutable parameters for adding a temporary bid: customer, game, day, digit, points and a list
 * of panna types.
 */
package com.fenterio.app.common.allModels

/**
 * The generated equals and hashCode compare pannaTypes by array reference, not by its contents.
 */
data class AddTempBidSPDPTPParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo: String,
    val points: Int,
    val pannaTypes: Array<String>
)
