/*
 * Status and message strings around a StaticPageDataModel, which in turn wraps the page.
 */
package com.fenterio.app.common.allModels

data class StaticPageResponse(
    val status: String,
    val message: String,
    val data: StaticPageDataModel
)
