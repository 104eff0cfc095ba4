/*
 * Holds a notification's data as five read-only strings, compared by value as a data class.
 */
package com.fenterio.app.utils

data class NotificationMainDataModel(
    val publishDateTime: String,
    val openPanna: String,
    val openDigitNo: String,
    val closePanna: String,
    val closeDigitNo: String
)
