/*
 * Gathers a status, a message, notification text, contact numbers, flags and the banner and game
 * lists into one immutable record.
 */
package com.fenterio.app.dashboard.allModels

import java.util.ArrayList

data class HomePageResponse(
    val status: String,
    val msg: String,
    val apklink: String,
    val notiid: String,
    val notititle: String,
    val notidesc: String,
    val notidate: String,
    val bannertext: String,
    val blockflag: String,
    val phonenumber: String,
    val whatsappnumber: String,
    val mainnoti: String,
    val starlinenoti: String,
    val jackpotnoti: String,
    val bannerlist: ArrayList<HomeBannerList>,
    val gameslist: ArrayList<HomeGamesList>
)
