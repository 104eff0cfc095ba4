/*
 * Holds holder name, MCC and EntityType as strings, nested inside VerifyVpaDataModel.
 */
package com.fenterio.app.wallet.allModels

data class VpaDataModel(
    val vpaHolderName: String,
    val MCC: String,
    val EntityType: String
)
