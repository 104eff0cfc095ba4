/*
 * Wraps an AllGamesDataModel payload with status and message strings.
 */
package com.fenterio.app.dashboard.allModels

data class AllGamesResponse(
    val status: String,
    val message: String,
    val data: AllGamesDataModel
)
