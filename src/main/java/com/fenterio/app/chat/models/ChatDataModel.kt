/*
 * Holds one chat's id, name, user list and group admin as read-only properties, though the users
 * list itself stays mutable.
 */
package com.fenterio.app.chat.models

data class ChatDataModel(
    val id : String,
    val name : String,
    val users : ArrayList<ChatUserModel>,
    val groupAdmin : GroupAdminModel,
)
