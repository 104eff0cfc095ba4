/*
 * Pairs status and message strings with the data object that holds the notices list.
 */
package com.fenterio.app.account.allModels

data class NotificationResponseModel(
    val status: String,
    val message: String,
    val data: NotificationDataModel
)
