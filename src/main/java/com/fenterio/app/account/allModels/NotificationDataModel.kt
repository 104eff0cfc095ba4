/*
 * Wraps the list of notices carried inside a notification response.
 */
package com.fenterio.app.account.allModels

import java.util.ArrayList

data class NotificationDataModel(
    val notices: ArrayList<NoticesModel>
)
