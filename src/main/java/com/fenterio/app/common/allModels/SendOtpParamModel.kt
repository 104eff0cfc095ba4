/*
 * Wraps a single phone string, the only value this parameter carries.
 */
package com.fenterio.app.common.allModels

data class SendOtpParamModel(
    val phone: String
)
