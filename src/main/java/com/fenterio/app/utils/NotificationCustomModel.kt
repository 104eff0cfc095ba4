/*
 * Pairs a notification's main model with its data model, so both travel together as one value.
 */
package com.fenterio.app.utils

data class NotificationCustomModel(val notification: NotificationMainModel, val data: NotificationMainDataModel)
