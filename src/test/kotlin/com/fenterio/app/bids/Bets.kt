/*
 * Places bids straight on the test server over HTTP, in the order the game screens use, and reads
 * screen state: picked dates, list rows, visibility and the loader. It can also reopen a game by
 * name. Tests set up bids with placeBids first, then start a screen and call answered before
 * reading it.
 */
package com.fenterio.app.bids

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.Backend
import com.fenterio.stubs.Customer
import com.fenterio.stubs.Game
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.LocalDate

/**
 * One client shared by every request these helpers send.
 */
private val http = HttpClient.newHttpClient()

private fun post(auth: String, path: String, body: Map<String, Any>): JsonObject {
    // Paths are relative to the customer API, so "game/cart/bid" becomes baseUrl +
    // "api/v2/customer/game/cart/bid". The map is sent as the JSON body.
    val req = HttpRequest.newBuilder(URI.create(Backend.server.baseUrl + "api/v2/customer/" + path))
        .header("Authorization", auth).header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(body))).build()
    val res = http.send(req, HttpResponse.BodyHandlers.ofString())
    // Any status but 200 fails the calling test with the path and the server's reply.
    if (res.statusCode() != 200) throw AssertionError("$path: ${res.body()}")
    return Gson().fromJson(res.body(), JsonObject::class.java)
}

/** A game of the stand-in by name, taking bets again ("Open"). */
fun openGame(type: String, name: String): Game =
    Backend.server.games(type).first { it.name == name }.also { Backend.server.setGameStatus(it.id, "Open") }

/** Places one cart of [count] rows the way the game screens do: temporary-bid adds, then cart/bid. */
fun placeBids(c: Customer, game: Game, digitNo: String, count: Int = 1, points: Int = 10,
              subGameName: String = "Single Digit"): String {
    val auth = Backend.server.authFor(c.id)
    // Empty for the first row; each reply's bidId is fed to the next row, so all rows join one
    // cart.
    var bidId = ""
    repeat(count) {
        val row = mapOf("gameId" to game.id, "points" to points, "gameType" to "OPEN", "digitNo" to digitNo,
            "subGameName" to subGameName, "gameDay" to LocalDate.now().dayOfWeek.name, "bidId" to bidId)
        bidId = post(auth, "game/cart/temporary-bid", row).getAsJsonObject("data").getAsJsonObject("bid").get("bidId").asString
    }
    // The cart is placed once, with the last id returned; with count 0 this sends the empty id.
    post(auth, "game/cart/bid", mapOf("bidId" to bidId))
    return bidId
}

/** Taps the date field [lay] and sets [date] in the picker it opens. */
fun pickDate(activity: Activity, lay: Int, date: LocalDate) {
    activity.findViewById<View>(lay).performClick()
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    // DatePicker months count from 0, so month 3 is passed as 2.
    shadowOf(dialog).onDateSetListenerCallback.onDateSet(dialog.datePicker, date.year, date.monthValue - 1, date.dayOfMonth)
    dialog.dismiss()
}

/**
 * Counts the adapter's items, not the laid-out children, so rows off screen count too.
 */
fun rows(activity: Activity, recycler: Int): Int = activity.findViewById<RecyclerView>(recycler).adapter!!.itemCount

fun shown(activity: Activity, id: Int): Boolean = activity.findViewById<View>(id).visibility == View.VISIBLE

/** Waits for the screen's request to be answered (its loader hides). */
fun answered(activity: Activity) = com.fenterio.app.waitUntil(what = "answer") { !shown(activity, com.fenterio.app.R.id.loaderAnimation) }
