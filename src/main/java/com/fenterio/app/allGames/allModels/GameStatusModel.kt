/*
 * One gameslist entry pairing a game's id and name with integer open and close betting statuses.
 */
package com.fenterio.app.allGames.allModels

data class GameStatusModel(
    val id: String,
    val gamename: String,
    val openbetting_status: Int,
    val closebetting_status: Int
)
