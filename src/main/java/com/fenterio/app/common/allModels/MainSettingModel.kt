/*
 * Holds app-wide settings as immutable values: bank and UPI payment details, app links, a
 * maintenance flag with its message, min/max amount limits, a withdrawal time window, betting and
 * payment gateway switches, and display text.
 */
package com.fenterio.app.common.allModels

/**
 * Amount limits come as Int min/max pairs, while times and timestamps stay plain strings.
 */
data class MainSettingModel(
    val id: String,
    val bankAccountHolderName: String,
    val bankAccountNo: String,
    val bankIfsc: String,
    val appLink: String,
    val shareMessageAppLink: String,
    val googleUpiId: String,
    val phonePeUpiId: String,
    val otherUpiId: String,
    val maintenanceMessage: String,
    val maintenanceStatus: Boolean,
    val minDeposit: Int,
    val maxDeposit: Int,
    val minWithdrawal: Int,
    val maxWithdrawal: Int,
    val minTransfer: Int,
    val maxTransfer: Int,
    val minBidAmount: Int,
    val maxBidAmount: Int,
    val withdrawOpenTime: String,
    val withdrawCloseTime: String,
    val globalBetting: Boolean,
    val welcomeBonus: Int,
    val createdAt: String,
    val updatedAt: String,
    val sliderText: String,
    val paymentGatewayEnabled: Boolean,
    val paymentGatewayAllowedValues: String,
    val paymentGatewayQrCodeImage: String
)
