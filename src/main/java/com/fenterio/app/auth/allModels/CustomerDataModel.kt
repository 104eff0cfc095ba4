/*
 * Pairs token and type strings with a non-null CustomerModel in one immutable value.
 */
package com.fenterio.app.auth.allModels

data class CustomerDataModel(
    val token : String,
    val type: String,
    val customer: CustomerModel
)
