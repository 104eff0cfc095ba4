/*
 * Each test opens a bet screen with BetSteps.open for a fresh customer with a known wallet, then
 * types digits and points. It either reads the refusal toast through refused or adds to the cart
 * and checks the backend's cart, the wallet shown and the placed bids. The last tests follow
 * Submit through the confirm dialog, where server refusals, a short wallet or disabled betting
 * must leave the wallet untouched.
 */
package com.fenterio.app.betting

import android.view.View
import com.fenterio.app.AppTest
import com.fenterio.app.appContext
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.betting.BetSteps.add
import com.fenterio.app.betting.BetSteps.check
import com.fenterio.app.betting.BetSteps.confirm
import com.fenterio.app.betting.BetSteps.open
import com.fenterio.app.betting.BetSteps.refused
import com.fenterio.app.betting.BetSteps.server
import com.fenterio.app.betting.BetSteps.text
import com.fenterio.app.betting.BetSteps.type
import com.fenterio.app.allGames.StarlineAllGamesActivity
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.digitBasedJodi.DigitBasedJodiActivity
import com.fenterio.app.games.enterGame
import com.fenterio.app.games.openBetScreen
import com.fenterio.app.dpMotor.DpMotorActivity
import com.fenterio.app.fullSangam.FullSangamActivity
import com.fenterio.app.grpJodi.GroupJodiActivity
import com.fenterio.app.halfSangam.HalfSangamActivity
import com.fenterio.app.lastToast
import com.fenterio.app.settle
import com.fenterio.app.start
import com.fenterio.app.utils.AppPref
import com.fenterio.app.oddEven.OddEvenActivity
import com.fenterio.app.panelGroup.PanelGroupActivity
import com.fenterio.app.redBracket.RedBracketActivity
import com.fenterio.app.spMotor.SpMotorActivity
import com.fenterio.app.spdptp.SpDpTpActivity
import com.fenterio.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the motor, panna, jodi and sangam screens check before anything reaches the cart. */
@RunWith(RobolectricTestRunner::class)
class PannaJodiBetRulesTest : AppTest() {

    @Test
    fun motorDigitsAndCost() {
        val c = Backend.newCustomer(wallet = 150)
        // SP Motor refuses fewer than 4 digits, a repeated digit, and pannas that cost more than
        // the wallet.
        val sp = open(c, R.id.spMotorCard, SpMotorActivity::class.java)
        type(sp, R.id.pointEdit, "10")
        type(sp, R.id.digitEdit, "123")
        assertEquals("Minimum 4 digits required", refused(sp))
        type(sp, R.id.digitEdit, "1123")
        assertEquals("Each digit should be unique", refused(sp))
        // 6 digits make C(6,3) = 20 pannas: 200 points, more than the 150 held
        type(sp, R.id.digitEdit, "123456")
        assertEquals("Cannot enter more points", refused(sp))
        // 5 distinct digits make C(5,3) = 10 pannas at 10 points each, so the cart takes 100 and
        // the wallet shows 150 − 100 = 50.
        type(sp, R.id.digitEdit, "12345")
        add(sp, 10)
        assertEquals("100", text(sp, R.id.bidPointsTxt))
        assertEquals("50", text(sp, R.id.walletValueTxt))

        // The DP screen starts again from the wallet of 150, because the SP rows are only in the
        // cart and not placed: 4 digits give 4 × 3 = 12 pannas, 120 points, leaving 30.
        val dp = open(c, R.id.dpMotorCard, DpMotorActivity::class.java)
        type(dp, R.id.pointEdit, "10")
        type(dp, R.id.digitEdit, "1223")
        assertEquals("Each digit should be unique", refused(dp))
        // 5 digits make 5 × 4 = 20 double pannas: 200 points
        type(dp, R.id.digitEdit, "12345")
        assertEquals("Cannot enter more points", refused(dp))
        type(dp, R.id.digitEdit, "1234")
        add(dp, 12)
        assertEquals("30", text(dp, R.id.walletValueTxt))
        // The cart holds both groups, 10 rows and 12 rows, each under its own bidId.
        assertEquals(listOf(10, 12), server.cart(c.id).groupBy { it.bidId }.values.map { it.size })
    }

    @Test
    fun validPannasAndBrackets() {
        val c = Backend.newCustomer(wallet = 500)
        // Panel group needs 3 digits and then a valid panna, and 321 is refused as not valid.
        val pg = open(c, R.id.panelGroupCard, PanelGroupActivity::class.java)
        type(pg, R.id.pointEdit, "10")
        type(pg, R.id.digitEdit, "12")
        assertEquals("Minimum 3 digits required", refused(pg))
        type(pg, R.id.digitEdit, "321")
        assertEquals("Enter valid panna", refused(pg))

        // Half and full sangam check their panna fields in the same way, refusing 321 as the open
        // panna and 654 as the close panna.
        val hs = open(c, R.id.halfSangamCard, HalfSangamActivity::class.java)
        type(hs, R.id.openPannaFullEdit, "321")
        type(hs, R.id.closeDigitFullEdit, "5")
        type(hs, R.id.pointEdit, "10")
        assertEquals("Enter valid open panna", refused(hs))

        val fs = open(c, R.id.fullSangamCard, FullSangamActivity::class.java)
        type(fs, R.id.openPannaFullEdit, "123")
        type(fs, R.id.closePannaFullEdit, "654")
        type(fs, R.id.pointEdit, "10")
        assertEquals("Enter valid close panna", refused(fs))

        val rb = open(c, R.id.redBracketCard, RedBracketActivity::class.java)
        type(rb, R.id.pointEdit, "10")
        type(rb, R.id.digitEdit, "12")
        assertEquals("Enter valid Red Bracket", refused(rb))
        // None of these refusals puts anything in the backend's cart.
        assertTrue(server.cart(c.id).isEmpty())
    }

    @Test
    fun addTakesWhatTheScreenShows() {
        // Starline Half Sangam: the open panna row, sent with starline's empty session.
        val c = Backend.newCustomer(wallet = 500)
        enterGame(c, "STARLINE")
        val hs = openBetScreen(StarlineAllGamesActivity::class.java, R.id.halfSangamCard, HalfSangamActivity::class.java)
        type(hs, R.id.openPannaFullEdit, "123")
        type(hs, R.id.closeDigitFullEdit, "5")
        type(hs, R.id.pointEdit, "15")
        add(hs, 1)
        // Each cart row is flattened as subGameName, gameType, open panna, digit and points; the
        // double space is the empty gameType.
        assertEquals(listOf("Half Sangam  123 5 15"), server.cart(c.id).map { "${it.subGameName} ${it.gameType} ${it.openPanna} ${it.digitNo} ${it.points}" })

        // Digit Based Jodi: a digit typed and deleted again leaves nothing to bet on.
        val dj = open(c, R.id.digitBasedJodiCard, DigitBasedJodiActivity::class.java)
        type(dj, R.id.rightDigitEdit, "5")
        // Clearing the field after typing leaves no digit, and the one earlier cart row stays the
        // only one.
        type(dj, R.id.rightDigitEdit, "")
        type(dj, R.id.pointEdit, "10")
        assertEquals("Enter Digit", refused(dj))
        assertEquals(1, server.cart(c.id).size)
    }

    @Test
    fun doubleTapOnAddMakesOneGroup() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.groupJodiCard, GroupJodiActivity::class.java)
        type(a, R.id.digitEdit, "12")
        type(a, R.id.pointEdit, "10")
        // The second tap comes before the first add has been answered.
        a.findViewById<View>(R.id.addMoreBtn).performClick()
        // add taps again and waits for 8 rows: the two digits make 8 jodis, held under one bidId,
        // and the wallet shows 500 − 8 × 10 = 420.
        add(a, 8)
        settle()
        assertEquals(1, server.cart(c.id).map { it.bidId }.toSet().size)
        assertEquals(8, server.cart(c.id).size)
        assertEquals("420", text(a, R.id.walletValueTxt))
    }

    @Test
    fun redBracketServerErrorsHideProgress() {
        val c = Backend.newCustomer(wallet = 500)
        val g = BetSteps.game()
        // The game is kept so it can be closed by id after the row is added.
        val rb = open(c, R.id.redBracketCard, RedBracketActivity::class.java, g)
        type(rb, R.id.digitEdit, "16")
        type(rb, R.id.pointEdit, "10")
        add(rb, 1)
        // The game closes before Submit, so the store is refused.
        server.setGameStatus(g.id, "Closed")
        confirm(rb).findViewById<View>(R.id.submitCardBtn).performClick()
        settle()
        assertEquals("Betting is closed for ${g.name}", lastToast())
        // After the refused store, the progress dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A game the server does not know: its details are refused.
        AppPref.setGameID(appContext, "missing")
        start(RedBracketActivity::class.java)
        settle()
        assertEquals("Game not found", lastToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun minimumBet() {
        val c = Backend.newCustomer(wallet = 500)
        val oe = open(c, R.id.oddEvenCard, OddEvenActivity::class.java)
        check(oe, R.id.evenDigitCheck)
        // Zero and values below the minimum bet of 10 give separate toasts; red bracket checks the
        // same minimum.
        type(oe, R.id.pointEdit, "0")
        assertEquals("Point should not be zero", refused(oe))
        type(oe, R.id.pointEdit, "9")
        assertEquals("Point should not be less than 10", refused(oe))

        val rb = open(c, R.id.redBracketCard, RedBracketActivity::class.java)
        type(rb, R.id.digitEdit, "05")
        type(rb, R.id.pointEdit, "9")
        assertEquals("Point should not be less than 10", refused(rb))
        assertTrue(server.cart(c.id).isEmpty())
    }

    @Test
    fun walletCheck() {
        val c = Backend.newCustomer(wallet = 100)
        val gj = open(c, R.id.groupJodiCard, GroupJodiActivity::class.java)
        type(gj, R.id.digitEdit, "12")
        // 200 on one stake exceeds the 100 wallet on its own, while 20 passes that check but the 8
        // jodis together cost 160.
        type(gj, R.id.pointEdit, "200")
        assertEquals("Cannot enter points more than available over wallet", refused(gj))
        // 8 jodis at 20 points: 160
        type(gj, R.id.pointEdit, "20")
        assertEquals("Cannot enter more points", refused(gj))
        assertTrue(server.cart(c.id).isEmpty())

        // SP DP TP checks one stake on Add; the confirm dialog checks the cart's total (12 × 10 = 120)
        val st = open(c, R.id.spdptpCard, SpDpTpActivity::class.java)
        check(st, R.id.spCheck)
        type(st, R.id.digitEdit, "7")
        type(st, R.id.pointEdit, "10")
        // 12 rows at 10 points are added even though they total 120 against a wallet of 100.
        add(st, 12)
        val d = confirm(st)
        // The dialog shows 100 − 120 = −20, and Submit is refused with no bids placed and the
        // wallet unchanged.
        assertEquals("-20", text(d, R.id.currentWalletValueTxt))
        ShadowToast.reset()
        d.findViewById<View>(R.id.submitCardBtn).performClick()
        assertEquals("Insufficient wallet balance", lastToast())
        assertTrue(server.placedBids(c.id).isEmpty())
        assertEquals(100, server.customer(c.id).walletBalance)
    }

    @Test
    fun bettingDisabledAtSubmit() {
        val c = Backend.newCustomer(wallet = 500)
        val gj = open(c, R.id.groupJodiCard, GroupJodiActivity::class.java)
        type(gj, R.id.digitEdit, "05")
        type(gj, R.id.pointEdit, "10")
        add(gj, 4)
        // Betting is disabled on the backend after adding, so Submit goes to DashboardTwoActivity
        // and finishes the screen, placing nothing.
        server.setBettingEnabled(c.id, false)
        confirm(gj).findViewById<View>(R.id.submitCardBtn).performClick()
        waitUntil(what = "dashboard") { shadowOf(gj).peekNextStartedActivity() != null }
        assertEquals(DashboardTwoActivity::class.java.name, shadowOf(gj).nextStartedActivity.component!!.className)
        assertTrue(gj.isFinishing)
        assertTrue(server.placedBids(c.id).isEmpty())
        assertEquals(500, server.customer(c.id).walletBalance)
    }
}
