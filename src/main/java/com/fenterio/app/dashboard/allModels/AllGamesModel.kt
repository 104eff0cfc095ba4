/*
 * Holds one game's name strings, time strings kept unparsed, open days, an active flag and a
 * nested AllGamesResultModel.
 */
package com.fenterio.app.dashboard.allModels

data class AllGamesModel(
    val id: String,
    val name: String,
    val nameInHindi: String,
    val openTime: String,
    val openResultTime: String,
    val closeTime: String,
    val closeResultTime: String,
    val daysOpen: List<String>,
    val type: String,
    val isActive: Boolean,
    val gameStatus: String,
    val createdAt: String,
    val updatedAt: String,
    val result: AllGamesResultModel
)
