/*
 * Immutable data class holding a user id, an integer rating and a free-text review.
 */
package com.fenterio.app.auth.allModels

data class RateParamModel(
    val userId : String,
    val rating : Int,
    val review: String
)
