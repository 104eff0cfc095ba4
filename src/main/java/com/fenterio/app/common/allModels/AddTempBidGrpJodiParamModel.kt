/*
 * Immutable value type with the digit-based model's fields except side; only bidId and gameType
 * are nullable.
 */
package com.fenterio.app.common.allModels

data class AddTempBidGrpJodiParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo:String,
    val points: Int
 )
