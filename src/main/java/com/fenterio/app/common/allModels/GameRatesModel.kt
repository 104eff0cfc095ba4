/*
 * Plain data holder for one rates record: a string id plus two Int values, a first and a second,
 * for each of seven categories.
 */
package com.fenterio.app.common.allModels

data class GameRatesModel(
    val id: String,
    val singleDigitValue1: Int,
    val singleDigitValue2: Int,
    val jodiDigitValue1: Int,
    val jodiDigitValue2: Int,
    val singlePanaValue1: Int,
    val singlePanaValue2: Int,
    val doublePanaValue1: Int,
    val doublePanaValue2: Int,
    val triplePanaValue1: Int,
    val triplePanaValue2: Int,
    val halfSangamValue1: Int,
    val halfSangamValue2: Int,
    val fullSangamValue1: Int,
    val fullSangamValue2: Int
)
