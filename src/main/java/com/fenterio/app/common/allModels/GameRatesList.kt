/*
 * Holds one game type with its bid and win amounts, both kept as strings.
 */
package com.fenterio.app.common.allModels

data class GameRatesList(
    val gameType: String,
    val bidAmt: String,
    val winAmt: String
)
