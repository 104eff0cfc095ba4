/*
 * Holds a single non-nullable Boolean flag, firstWalletAddTransaction.
 */
package com.fenterio.app.wallet.allModels

data class OfferSettingDataModel(
    val firstWalletAddTransaction :Boolean
)
