/*
 * Pairs a status and msg text with one GamesDetails value.
 */
package com.fenterio.app.common.allModels

data class GameAllDataResponse (
    val status: String,
    val msg: String,
    val gamesdetails: GamesDetails
)
