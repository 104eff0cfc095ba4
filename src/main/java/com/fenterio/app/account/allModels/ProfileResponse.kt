/*
 * Pairs a reply's status and message with the user's ProfileData.
 */
package com.fenterio.app.account.allModels

data class ProfileResponse(
    val status: String,
    val msg: String,
    val mobilenumber: String,
    val userdeta: ProfileData
)
