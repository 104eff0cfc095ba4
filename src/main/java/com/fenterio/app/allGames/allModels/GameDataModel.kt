/*
 * Wraps one AllGamesModel under game, forming the data payload of GameDetailResponse.
 */
package com.fenterio.app.allGames.allModels

import com.fenterio.app.dashboard.allModels.AllGamesModel

data class GameDataModel(
    val game: AllGamesModel
)
