/*
 * Wraps a win history page with a status string and message.
 */
package com.fenterio.app.bids.allModels

data class WinHistoryResponse(
    val status: String,
    val message: String,
    val data: WinHistoryData
)
