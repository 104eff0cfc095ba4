/*
 * Wraps exactly one GameRatesModel under the gameRate field.
 */
package com.fenterio.app.common.allModels

data class GameRatesDataModel(
    val gameRate: GameRatesModel
)
