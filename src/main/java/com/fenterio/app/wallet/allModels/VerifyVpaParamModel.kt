/*
 * Holds only the vpaAddress, the sole parameter a verify request carries.
 */
package com.fenterio.app.wallet.allModels

data class VerifyVpaParamModel(
    val vpaAddress: String
)
