/*
 * Wraps one page of vendor customers with a status and message.
 */
package com.fenterio.app.vendor.allModels

data class VendorUsersResponse(
    val status:String,
    val message : String,
    val data : VendorUsersDataModel
)
