/*
 * Pairs a status and message with one GameRatesDataModel payload.
 */
package com.fenterio.app.common.allModels

data class GameRatesResponse(
        val status: String,
        val message: String,
        val data: GameRatesDataModel
    )
