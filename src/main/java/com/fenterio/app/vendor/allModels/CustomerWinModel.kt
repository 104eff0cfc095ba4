/*
 * Holds one win record as immutable values: wallet entry identifiers, amounts and timestamps, plus
 * the customer, game and bid cart it refers to as nested models.
 */
package com.fenterio.app.vendor.allModels

import com.fenterio.app.auth.allModels.CustomerModel
import com.fenterio.app.bids.allModels.WinHistoryGameModel
import com.fenterio.app.common.allModels.AddTempBidModel

/**
 * All 24 properties are non-null; amounts are Int, while gameDate, createdAt and updatedAt stay
 * unparsed Strings.
 */
data class CustomerWinModel(
    val id: String,
    val type: String,
    val walletType: String,
    val amount: Int,
    val previousAmount: Int,
    val customerId: String,
    val gameId: String,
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
    val customer: CustomerModel,
    val game: WinHistoryGameModel,
    val bidCart: AddTempBidModel
)
