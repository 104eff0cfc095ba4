/*
 * Pairs an image string with a text string as a single value.
 */
package com.fenterio.app.chat.models

data class RateModel(
    val image : String,
    val text : String
)
