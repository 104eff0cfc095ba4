/*
 * Pairs a banner id with its banner image string; both fields are non-null Strings.
 */
package com.fenterio.app.dashboard.allModels

data class HomeBannerList(
    val id: String,
    val banner_image: String
)
