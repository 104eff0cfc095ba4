/*
 * Response envelope pairing status and message strings with a non-null AllTempBidDataModel of
 * temporary bids.
 */
package com.fenterio.app.common.allModels

data class AllTempBidResponse(
    val status: String,
    val message: String,
    val data: AllTempBidDataModel,
)
