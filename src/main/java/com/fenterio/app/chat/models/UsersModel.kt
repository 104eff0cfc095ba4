/*
 * Groups the three strings userId, userModel and _id, which data-class equality compares together.
 */
package com.fenterio.app.chat.models

data class UsersModel(
    val userId : String,
    val userModel : String,
    val _id : String
)
