/*
 * Pairs a status and message with one CustomerWinsDataModel page.
 */
package com.fenterio.app.vendor.allModels

data class CustomerWinsResponse(
    val status: String,
    val message: String,
    val data: CustomerWinsDataModel
)
