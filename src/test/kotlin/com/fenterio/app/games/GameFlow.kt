package com.fenterio.app.games

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.lastToast
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.type
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.waitUntil
import com.fenterio.stubs.Customer
import com.fenterio.stubs.Game
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Signs the customer in, stores the game as the dashboard's game card leaves it (MainGamesAdapter,
 * StarlineGamesAdapter, JackpotGamesAdapter) and the minimum bet as LoaderActivity sets it.
 */
fun enterGame(c: Customer, type: String = "MAIN", status: String = "Open"): Game {
    signIn(c)
    val server = Backend.server
    val g = server.games(type).first { it.gameStatus == status }
    AppPref.setGameID(appContext, g.id)
    AppPref.setGameName(appContext, g.name)
    AppPref.setMainGame(appContext, mapOf("MAIN" to "normal", "STARLINE" to "starline", "JACKPOT" to "jackpot")[type]!!)
    AppPref.setGameData(appContext, Gson().toJson(synchronized(server.state) { server.state.view(g) }))
    CommonUtil.setMinimumBet(server.state.settings.minBidAmount)
    return g
}

/** Taps a menu card and returns what the menu then started, or null after a toast. */
fun tapCard(menu: Activity, cardId: Int): String? {
    ShadowToast.reset()
    menu.findViewById<View>(cardId).performClick()
    waitUntil { shadowOf(menu).peekNextStartedActivity() != null || lastToast() != null }
    return shadowOf(menu).nextStartedActivity?.component?.className
}

/** Starts the menu, taps the card and returns the bet screen once its game detail has arrived. */
fun <T : Activity> openBetScreen(menu: Class<out Activity>, cardId: Int, cls: Class<T>): T {
    val m = start(menu).get()
    m.findViewById<View>(cardId).performClick()
    waitUntil { shadowOf(m).peekNextStartedActivity() != null }
    val screen = next(m, cls)
    waitUntil { screen.findViewById<TextView>(R.id.gameStatusHeadLineTxt).text.contains("BET") }
    return screen
}

fun Activity.shown(id: Int): String = findViewById<TextView>(id).text.toString()
fun Activity.rows(): Int = findViewById<RecyclerView>(R.id.gameAddRecycler).adapter!!.itemCount

/** Runs an add (typing or tapping) and waits until the cart list holds [rowsAfter] rows. */
fun Activity.add(rowsAfter: Int, action: () -> Unit) {
    action()
    waitUntil(what = "$rowsAfter rows") { rows() == rowsAfter }
}

/** Types digit and points and taps Add. */
fun Activity.add(digit: String, points: String, rowsAfter: Int) = add(rowsAfter) {
    type(R.id.pointEdit, points)
    type(R.id.digitEdit, digit)
    findViewById<View>(R.id.addMoreBtn).performClick()
}

/** Toast of an add that the screen refuses (nothing is sent). */
fun Activity.refused(digit: String, points: String): String? {
    ShadowToast.reset()
    type(R.id.pointEdit, points)
    type(R.id.digitEdit, digit)
    findViewById<View>(R.id.addMoreBtn).performClick()
    return lastToast()
}

/** Taps the delete icon of the first cart row and waits for the server's answer. */
fun Activity.deleteFirstRow() {
    val rv = findViewById<RecyclerView>(R.id.gameAddRecycler)
    val before = rows()
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.gameDeleteIcon).performClick()
    waitUntil(what = "row deleted") { rows() == before - 1 }
}

fun shownDialog(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

/**
 * Taps Submit, reads the confirm dialog (bids, total points, wallet after), confirms and waits for
 * the success dialog. Returns the confirm dialog's figures.
 */
fun Activity.submit(): List<String> {
    findViewById<View>(R.id.submitCard).performClick()
    val confirm = shownDialog(R.id.submitCardBtn)!!
    val shown = listOf(R.id.totalBids, R.id.totalBidPoints, R.id.currentWalletValueTxt)
        .map { confirm.findViewById<TextView>(it).text.toString() }
    confirm.findViewById<View>(R.id.submitCardBtn).performClick()
    waitUntil(what = "success dialog") { shownDialog(R.id.okCardBtn) != null }
    return shown
}

/** Wallet, total points and row count as the bet screen shows them. */
fun Activity.summary() = listOf(shown(R.id.walletValueTxt), shown(R.id.bidPointsTxt), shown(R.id.bidCountNoTxt))

/** The customer's placed bids on the stand-in, as "digit session points". */
fun placed(c: Customer) = Backend.server.placedBids(c.id).map { "${it.digitNo} ${it.gameType} ${it.points}" }
