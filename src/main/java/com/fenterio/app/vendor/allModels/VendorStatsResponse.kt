/*
 * Wraps the vendor stats in a status and message envelope.
 */
package com.fenterio.app.vendor.allModels

data class VendorStatsResponse(
    val status : String,
    val message : String,
    val data : VendorStatsDataModel
)
