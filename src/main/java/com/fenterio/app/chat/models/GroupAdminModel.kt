/*
 * Holds a group admin's id, names, type and username, none of them nullable.
 */
package com.fenterio.app.chat.models

data class GroupAdminModel(
    val id : String,
    val firstName : String,
    val lastName : String,
    val userType : String,
    val username : String,
)
