/*
 * Game-detail reply: status and message strings, with the game reached through data.game.
 */
package com.fenterio.app.allGames.allModels

data class GameDetailResponse(
    val status: String,
    val message: String,
    val data: GameDataModel
)
