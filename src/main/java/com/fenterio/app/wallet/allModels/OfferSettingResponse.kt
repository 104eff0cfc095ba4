/*
 * Wraps a non-nullable OfferSettingDataModel alongside status and message strings.
 */
package com.fenterio.app.wallet.allModels

data class OfferSettingResponse(
    val status       :String,
    val message      :String,
    val data         :OfferSettingDataModel
)
