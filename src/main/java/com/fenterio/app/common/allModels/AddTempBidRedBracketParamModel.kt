/*
 * Holds ten read-only bid fields ending in a checkAll flag; bidId and gameType accept null.
 */
package com.fenterio.app.common.allModels

data class AddTempBidRedBracketParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo: String,
    val points: Int,
    val checkAll: Boolean
)
