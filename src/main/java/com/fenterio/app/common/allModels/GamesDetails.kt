/*
 * Describes one game entry (name, open days, bid times, date, day and a check flag), with every
 * field held as a string.
 */
package com.fenterio.app.common.allModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills gameString from the JSON key "string", while the other fields use their own property
 * names as keys.
 */
data class GamesDetails(val id: String,
                        val gamename: String,
                        val open_days: String,
                        val openbidtime: String,
                        val closebidtime: String,
                        val game_date: String,
                        val game_day: String,
                        val bettingcheck: String,
                        @Expose @SerializedName(value = "string") val gameString: String)
