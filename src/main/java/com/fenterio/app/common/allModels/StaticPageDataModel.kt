/*
 * Single-field wrapper holding one StaticPageModel, used as the data field of StaticPageResponse.
 */
package com.fenterio.app.common.allModels

data class StaticPageDataModel(
    val staticPage: StaticPageModel
)
