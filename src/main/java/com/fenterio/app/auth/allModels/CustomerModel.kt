/*
 * Holds one customer's profile, vendor and betting flags, bank and payment-app details, device
 * token and account totals as read-only values, with no nullable fields; the data class derives
 * equality, hashing and copy from every field.
 */
package com.fenterio.app.auth.allModels

/**
 * Wallet balance and deposit or withdrawal totals are whole Int values, while acceptance times
 * stay as String.
 */
data class CustomerModel(
    val id: String,
    val vendorCode: String,
    val isVendor: Boolean,
    val enableVendorRequest: Boolean,
    val vendorRequestAcceptedAt:String,
    val name: String,
    val phone: String,
    val country: String,
    val state: String,
    val city: String,
    val pincode: String,
    val address: String,
    val bankName: String,
    val bankAccountNo: String,
    val bankIfsc: String,
    val bankAccountName: String,
    val paytmNo: String,
    val googlePayNo: String,
    val phonePeNo: String,
    val walletBalance: Int,
    val firebaseToken: String,
    val deviceType: String,
    val profilePhoto: String,
    val isLoggedIn: Boolean,
    val isBettingEnabled:Boolean,
    val bettingEnableRequest:Boolean,
    val bettingEnableRequestAcceptedAt:String,
    val isActive: Boolean,
    val isBlocked: Boolean,
    val totalDeposit: Int,
    val totalWithdrawal: Int
)
