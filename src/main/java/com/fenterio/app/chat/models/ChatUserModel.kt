/*
 * Holds a user whose id is required, while type and every name field may be null.
 */
package com.fenterio.app.chat.models

data class ChatUserModel(
    val id : String,
    val userType : String?,
    val name : String?,
    val firstName : String?,
    val lastName : String?,
    val username : String?,
)
