/*
 * Holds one page of a vendor's customers together with the total, page count, current page and
 * limit used for paging.
 */
package com.fenterio.app.vendor.allModels

import com.fenterio.app.auth.allModels.CustomerModel
import java.util.ArrayList

data class VendorUsersDataModel(
    val customers: ArrayList<CustomerModel>,
    val total : Int,
    val totalPages : Int,
    val page : Int,
    val limit : Int
)
