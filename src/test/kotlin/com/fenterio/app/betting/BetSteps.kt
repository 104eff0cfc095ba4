package com.fenterio.app.betting

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.allGames.AllGamesActivity
import com.fenterio.app.appContext
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.lastToast
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.waitUntil
import com.fenterio.stubs.Customer
import com.fenterio.stubs.Game
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Steps of the bet-screen tests: dashboard card, game menu card, then the bet screen's own views. */
internal object BetSteps {
    val server get() = Backend.server

    /** A MAIN game of the stand-in, put in [status]. */
    fun game(status: String = "Open", name: String = "Night Star"): Game {
        val g = server.games("MAIN").first { it.name == name }
        server.setGameStatus(g.id, status)
        return g
    }

    /**
     * Signs [c] in, sets the minimum bet as LoaderActivity does from main-settings, stores the game as the
     * dashboard's game card does (MainGamesAdapter) and opens the game menu it starts.
     */
    fun menu(c: Customer, g: Game): AllGamesActivity {
        signIn(c)
        CommonUtil.setMinimumBet(server.state.settings.minBidAmount)
        val json = synchronized(server.state) { server.gson.toJson(server.state.view(g)) }
        AppPref.setGameID(appContext, g.id)
        AppPref.setGameName(appContext, g.name)
        AppPref.setMainGame(appContext, "normal")
        AppPref.setGameData(appContext, Gson().toJson(Gson().fromJson(json, AllGamesModel::class.java)))
        return start(AllGamesActivity::class.java).get()
    }

    /** Taps the menu card and opens the screen it starts, once that screen has loaded the game. */
    fun <T : Activity> open(c: Customer, card: Int, cls: Class<T>, g: Game = game()): T {
        val menu = menu(c, g)
        menu.findViewById<View>(card).performClick()
        waitUntil(what = "bet screen") { shadowOf(menu).peekNextStartedActivity() != null }
        val a = next(menu, cls)
        waitUntil(what = "game detail") { text(a, R.id.gameStatusHeadLineTxt).contains("BET OPEN") }
        return a
    }

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    fun text(d: Dialog, id: Int) = d.findViewById<TextView>(id).text.toString()
    fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)
    fun check(a: Activity, id: Int) { a.findViewById<CompoundButton>(id).isChecked = true }

    /** The toast the Add button gives, with nothing sent. */
    fun refused(a: Activity): String? {
        ShadowToast.reset()
        a.findViewById<View>(R.id.addMoreBtn).performClick()
        return lastToast()
    }

    /** Taps Add and waits until the cart shows [rows] rows. */
    fun add(a: Activity, rows: Int) {
        a.findViewById<View>(R.id.addMoreBtn).performClick()
        waitUntil(what = "$rows rows") { text(a, R.id.bidCountNoTxt) == "$rows" && recycler(a).adapter!!.itemCount == rows }
    }

    private fun recycler(a: Activity) = a.findViewById<RecyclerView>(R.id.gameAddRecycler)

    /** The digit texts of the cart rows on screen. */
    fun rows(a: Activity): List<String> {
        val rv = recycler(a)
        val spec = View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), spec)
        rv.layout(0, 0, 1080, 100000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.gameDigitTxt).text.toString() }
    }

    /** Deletes the first cart row through its trash icon. */
    fun deleteFirst(a: Activity) {
        val n = rows(a).size
        recycler(a).getChildAt(0).findViewById<View>(R.id.gameDeleteIcon).performClick()
        waitUntil(what = "row deleted") { recycler(a).adapter!!.itemCount == n - 1 }
    }

    /** The confirm dialog Submit opens. */
    fun confirm(a: Activity): Dialog {
        a.findViewById<View>(R.id.submitCard).performClick()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Submits through the confirm dialog, which must show [rows] bids of [total] points and the wallet
     * going from [wallet] to wallet − total; then the success dialog shows, and the stand-in has placed
     * the rows and debited the wallet.
     */
    fun submit(a: Activity, c: Customer, wallet: Int, rows: Int, total: Int) {
        val d = confirm(a)
        assertEquals("$rows", text(d, R.id.totalBids))
        assertEquals("$total", text(d, R.id.totalBidPoints))
        assertEquals("$wallet", text(d, R.id.initialWalletValueTxt))
        assertEquals("${wallet - total}", text(d, R.id.currentWalletValueTxt))
        d.findViewById<View>(R.id.submitCardBtn).performClick()
        waitUntil(what = "success dialog") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.okCardBtn) != null }
        assertEquals(rows, server.placedBids(c.id).size)
        assertEquals(wallet - total, server.customer(c.id).walletBalance)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okCardBtn).performClick()
        assertTrue(a.isFinishing)
    }
}
