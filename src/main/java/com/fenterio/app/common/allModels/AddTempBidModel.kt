/*
 * Immutable value type whose every field is non-null; unlike the param models, it adds id,
 * openPanna, closePanna, createdAt and updatedAt, and drops customerId and gameId.
 */
package com.fenterio.app.common.allModels

data class AddTempBidModel(
    val id: String,
    val bidId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String,
    val digitNo: String,
    val openPanna: String,
    val closePanna: String,
    val points: Int,
    val createdAt: String,
    val updatedAt: String
)
