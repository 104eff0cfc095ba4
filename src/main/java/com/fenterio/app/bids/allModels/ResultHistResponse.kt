/*
 * Pairs a status and message string with a ResultHistDataModel payload.
 */
package com.fenterio.app.bids.allModels

data class ResultHistResponse(
    val status: String,
    val message: String,
    val data: ResultHistDataModel
)
