/*
 * Pairs status and message strings with a non-null AddTempBidDataModel payload.
 */
package com.fenterio.app.common.allModels

data class AddTempBidResponse(
    val status: String,
    val message: String,
    val data: AddTempBidDataModel
)
