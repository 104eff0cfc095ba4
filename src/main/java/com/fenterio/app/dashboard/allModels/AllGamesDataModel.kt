/*
 * Groups an ArrayList of AllGamesModel entries with four integer counters.
 */
package com.fenterio.app.dashboard.allModels

data class AllGamesDataModel(
    val games: ArrayList<AllGamesModel>,
    val total: Int,
    val totalPages: Int,
    val page: Int,
    val limit: Int
)
