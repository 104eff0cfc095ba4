/*
 * Holds immutable temporary bid parameters with only the shared fields, and bidId and gameType may
 * be null.
 */
package com.fenterio.app.common.allModels

data class AddTempBidPanelGrpParamModel(
    val bidId: String?,
    val customerId: String,
    val gameId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String?,
    val digitNo: String,
    val points: Int
)
