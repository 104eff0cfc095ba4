/*
 * Describes one win history entry, nesting its game as WinHistoryGameModel and its bid cart as
 * AddTempBidModel.
 */
package com.fenterio.app.bids.allModels

import com.fenterio.app.common.allModels.AddTempBidModel

/**
 * Every field is non-nullable and has no default, so each entry needs all values, including game
 * and bidCart.
 */
data class WinHistoryModel(
    val id: String,
    val type: String,
    val walletType: String,
    val amount: Int,
    val previousAmount: Int,
    val customerId: String,
    val gameId: String,
    val remarks: String,
    val bidCartId: String,
    val gameDate: String,
    val subGameName: String,
    val digitNo: String,
    val loanStatus: String,
    val orderId: String,
    val payId: String,
    val transactionId: String,
    val txnNumber: String,
    val txnRef: String,
    val addRequest: String,
    val addRequestId: String,
    val createdAt: String,
    val updatedAt: String,
    val game: WinHistoryGameModel,
    val bidCart: AddTempBidModel,
)
