/*
 * Holds one page's id, title, slug and content; createdAt and updatedAt are also kept as plain
 * strings.
 */
package com.fenterio.app.common.allModels

data class StaticPageModel(
    val id: String,
    val title: String,
    val slug: String,
    val content: String,
    val createdAt: String,
    val updatedAt: String
)
