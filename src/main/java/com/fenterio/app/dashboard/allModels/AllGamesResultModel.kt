/*
 * Holds one result's open and close panna and digit strings plus two publish flags; only _id may
 * be null.
 */
package com.fenterio.app.dashboard.allModels

data class AllGamesResultModel(
    val _id: String?,
    val gameId: String,
    val resultDate: String,
    val openPanna: String,
    val openDigitNo: String,
    val closePanna: String,
    val closeDigitNo: String,
    val isOpenPublished: Boolean,
    val isClosePublished: Boolean
)
