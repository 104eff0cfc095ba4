/*
 * Status reply whose gameslist carries one GameStatusModel per game, beside status and msg.
 */
package com.fenterio.app.allGames.allModels

data class GameStatusResponse(
    val status: String,
    val msg: String,
    val gameslist: ArrayList<GameStatusModel>
)
