/*
 * Holds a vendor's dashboard figures as one immutable value: request and customer counts, played,
 * won and profit-loss amounts for each game kind, and money movements.
 */
package com.fenterio.app.vendor.allModels

/**
 * Every amount is an Int, so fractional values cannot be held here.
 */
data class VendorStatsDataModel(
    val withdrawalRequests : Int,
    val totalCustomersCount : Int,
    val totalWalletAmount : Int,
    val totalMainGamesPlayedAmount : Int,
    val totalStarlineGamesPlayedAmount : Int,
    val totalJackpotGamesPlayedAmount : Int,
    val totalMainGamesWinAmount : Int,
    val totalStarlineGamesWinAmount : Int,
    val totalJackpotGamesWinAmount : Int,
    val mainGameProfitLoss : Int,
    val starlineGameProfitLoss : Int,
    val jackpotGameProfitLoss : Int,
    val moneyAddedManually : Int,
    val moneyWithdrawManually : Int,
    val moneyWithdrawViaRequest : Int,
    val moneyWithdrawRejected : Int,
    val totalDeposit : Int,
    val totalWithdrawal : Int,
)
