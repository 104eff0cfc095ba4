/*
 * Top-level bids reply: a status and message wrapping the paged bid data.
 */
package com.fenterio.app.vendor.allModels

data class CustomerBidsResponse(
    val status: String,
    val message: String,
    val data: CustomerBidsDataModel
)
