/*
 * Holds one AddTempBidModel next to a list of AddTempBidModel entries.
 */
package com.fenterio.app.common.allModels

data class AddTempBidDataModel(
    val bid: AddTempBidModel,
    val bids: ArrayList<AddTempBidModel>
)
