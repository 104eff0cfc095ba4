/*
 * Wraps a mutable ArrayList of AllGamesModel entries, its only field.
 */
package com.fenterio.app.bids.allModels

import com.fenterio.app.dashboard.allModels.AllGamesModel

data class ResultHistDataModel(
    val games: ArrayList<AllGamesModel>,
)
