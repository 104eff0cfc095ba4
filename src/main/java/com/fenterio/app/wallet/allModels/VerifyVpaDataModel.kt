/*
 * Result code, status and message for a vpaAddress check, plus the matching VpaDataModel.
 */
package com.fenterio.app.wallet.allModels

data class VerifyVpaDataModel(
    val resultCode: String,
    val resultStatus: String,
    val resultMessage: String,
    val data: VpaDataModel
)
