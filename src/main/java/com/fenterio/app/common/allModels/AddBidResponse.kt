/*
 * Pairs status and message strings with a bid string and its list of AddBidData entries.
 */
package com.fenterio.app.common.allModels

data class AddBidResponse(
    val status: String,
    val msg: String,
    val bid: String,
    val biddetail: ArrayList<AddBidData>
)
