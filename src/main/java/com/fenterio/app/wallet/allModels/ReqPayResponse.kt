/*
 * Wraps a top-level status and message around one ReqPayDataModel result.
 */
package com.fenterio.app.wallet.allModels

data class ReqPayResponse(
    val status: String,
    val message: String,
    val data: ReqPayDataModel
)
