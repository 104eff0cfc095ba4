/*
 * Wraps a status string and message around one CustomerDataModel payload.
 */
package com.fenterio.app.auth.allModels

data class CustomerResponseModel(
    val status: String,
    val message: String,
    val data: CustomerDataModel
)
