/*
 * Holds one game's id, name, open days, bid and result times, icon, today's result and status
 * flags, with every value typed as a String, so any time or flag comparison needs the text parsed
 * first.
 */
package com.fenterio.app.dashboard.allModels

data class HomeGamesList(
    val id: String,
    val gamename: String,
    val open_days: String,
    val openbidtime: String,
    val closebidtime: String,
    val gameicon: String,
    val isopencheck: String,
    val todayresult: String,
    val resultstatus: String,
    val openresulttime: String,
    val closereulttime: String,
    val betting_status: String
)
