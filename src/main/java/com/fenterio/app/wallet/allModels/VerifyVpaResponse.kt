/*
 * Wraps a top-level status and message around one VerifyVpaDataModel result.
 */
package com.fenterio.app.wallet.allModels

data class VerifyVpaResponse(
    val status: String,
    val message: String,
    val data: VerifyVpaDataModel
)
