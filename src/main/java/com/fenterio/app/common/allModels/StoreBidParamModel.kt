/*
 * Carries only a bidId string, with equality and copy generated by the data class.
 */
package com.fenterio.app.common.allModels

data class StoreBidParamModel(
    val bidId: String
)
