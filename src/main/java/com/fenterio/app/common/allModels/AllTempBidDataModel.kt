/*
 * Holds the list of AddTempBidModel entries carried in AllTempBidResponse's data property.
 */
package com.fenterio.app.common.allModels

data class AllTempBidDataModel(
    val bids: ArrayList<AddTempBidModel>,
)
