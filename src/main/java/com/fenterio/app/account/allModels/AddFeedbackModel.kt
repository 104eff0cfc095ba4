/*
 * Holds the title and description text of a feedback entry.
 */
package com.fenterio.app.account.allModels

data class AddFeedbackModel(
    val title: String,
    val description: String
)
