/*
 * Carries bank account details and three more phone numbers as non-null strings, compared by
 * value.
 */
package com.fenterio.app.account.allModels

data class UpdateProfileModel(
    val bankName: String,
    val bankAccountNo: String,
    val bankIfsc: String,
    val bankAccountName: String,
    val paytmNo: String,
    val googlePayNo: String,
    val phonePeNo: String,
)
