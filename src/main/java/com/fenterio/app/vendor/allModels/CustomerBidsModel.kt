/*
 * One customer bid: game details, the chosen digit and panna values, points, creation time and the
 * customer who placed it.
 */
package com.fenterio.app.vendor.allModels

import com.fenterio.app.auth.allModels.CustomerModel

data class CustomerBidsModel(
    val id: String,
    val bidId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String,
    val digitNo: String,
    val openPanna: String,
    val closePanna: String,
    val points: Int,
    val createdAt: String,
    val customer: CustomerModel
)
