/*
 * Holds one user's profile: contact, bank and payment-app details, wallet balance, and withdrawal
 * limits and time window.
 */
package com.fenterio.app.account.allModels

/**
 * Every field is a String, numbers and times included, so callers convert before comparing.
 */
data class ProfileData(
    val id: String,
    val fullname: String,
    val mobileno: String,
    val password: String,
    val address: String,
    val city: String,
    val pincode: String,
    val accno: String,
    val bankname: String,
    val ifsccode: String,
    val accholdername: String,
    val paytmno: String,
    val googlepayno: String,
    val phonepayno: String,
    val member_wallet: String,
    val withdrawalflag: String,
    val withdrawalstarttime: String,
    val withdrawallasttime: String,
    val minimumdeposite:String,
    val minimumwithdrawal:String,
    val maximumwithdrawal:String,
    val upiid:String


)
