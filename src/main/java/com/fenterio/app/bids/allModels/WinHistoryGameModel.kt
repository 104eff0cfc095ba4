/*
 * A data class holding one name string, compared and copied by value.
 */
package com.fenterio.app.bids.allModels

data class WinHistoryGameModel(
    val name: String
)
