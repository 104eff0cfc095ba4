/*
 * Wraps a status string, a message string and a DashboardDataModel payload in one immutable data
 * class.
 */
package com.fenterio.app.dashboard.allModels

data class DashboardResponse(
    val status: String,
    val message: String,
    val data: DashboardDataModel
)
