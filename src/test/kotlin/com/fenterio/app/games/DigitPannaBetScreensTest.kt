/*
 * Robolectric tests for the digit, jodi and panna bet screens. Each test makes a customer, enters
 * a game on the main, starline or jackpot line and opens one bet screen from its menu. Rows are
 * added to the server cart, the on-screen summary is read, a row is deleted and the cart is
 * submitted. The server's wallet and placed bids are then checked. summary reads wallet left,
 * total points and row count, and submit reads bids, points and wallet after, so each value can be
 * traced by hand. The rule tests check the refusal messages and that a refused entry leaves the
 * cart unchanged.
 */
package com.fenterio.app.games

import android.view.View
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.allGames.AllGamesActivity
import com.fenterio.app.allGames.JackpotAllGamesActivity
import com.fenterio.app.allGames.StarlineAllGamesActivity
import com.fenterio.app.doubleDigit.DoubleDigitActivity
import com.fenterio.app.doubleDigit.DoubleDigitBulkActivity
import com.fenterio.app.doubleDigit.TwoDigitPanelActivity
import com.fenterio.app.doublePanna.DoublePannaActivity
import com.fenterio.app.doublePannaBulk.DoublePannaBulkActivity
import com.fenterio.app.lastToast
import com.fenterio.app.singleDigit.SingleDigitActivity
import com.fenterio.app.singleDigit.SingleDigitBulkActivity
import com.fenterio.app.singlePanna.SinglePannaActivity
import com.fenterio.app.singlePannaBulk.SinglePannaBulkActivity
import com.fenterio.app.triplePanna.TriplePannaActivity
import com.fenterio.app.type
import com.fenterio.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DigitPannaBetScreensTest : AppTest() {
    private val server = Backend.server
    /**
     * Main-line bet screens open from AllGamesActivity; starline and jackpot tests pass their own
     * menu class.
     */
    private val main = AllGamesActivity::class.java

    /**
     * Reads the balance from the server, not from the screen, so it shows what the submit really
     * took.
     */
    private fun wallet(c: com.fenterio.stubs.Customer) = server.customer(c.id).walletBalance

    @Test
    fun singleDigit() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.singleDigitCard, SingleDigitActivity::class.java)
        // The last argument is the expected row count after the add, counted over the whole cart.
        s.add("5", "20", 1)
        s.findViewById<View>(R.id.closeRadioButton).performClick()
        s.add("7", "30", 2)
        assertEquals(listOf("450", "50", "2"), s.summary())
        assertEquals(2, server.cart(c.id).size)
        s.deleteFirstRow()
        assertEquals(listOf("470", "30", "1"), s.summary())
        assertEquals(listOf("1", "30", "470"), s.submit())
        assertEquals(470, wallet(c))
        assertEquals(listOf("7 CLOSE 30"), placed(c))
    }

    @Test
    fun refusedSubmitFreesTheScreen() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.singleDigitCard, SingleDigitActivity::class.java)
        s.add("5", "20", 1)
        // The wallet is spent elsewhere meanwhile: the server refuses the cart.
        server.setWalletBalance(c.id, 10)
        s.findViewById<View>(R.id.submitCard).performClick()
        // Cleared just before confirming, so lastToast can only come from the submit.
        ShadowToast.reset()
        shownDialog(R.id.submitCardBtn)!!.findViewById<View>(R.id.submitCardBtn).performClick()
        waitUntil(what = "refusal") { lastToast() == "Insufficient wallet balance" }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(0, server.placedBids(c.id).size)
    }

    @Test
    fun singleDigitBulkOnStarline() {
        val c = Backend.newCustomer(500).also { enterGame(it, "STARLINE") }
        val s = openBetScreen(StarlineAllGamesActivity::class.java, R.id.singleDigitBulkCard, SingleDigitBulkActivity::class.java)
        s.type(R.id.pointEdit, "10")
        s.add(1) { s.findViewById<View>(R.id.btn3).performClick() }
        s.add(2) { s.findViewById<View>(R.id.btn8).performClick() }
        assertEquals(listOf("480", "20", "2"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("490", "10", "1"), s.summary())
        assertEquals(listOf("1", "10", "490"), s.submit())
        assertEquals(490, wallet(c))
        assertEquals(listOf("8  10"), placed(c))
    }

    @Test
    fun jodiDigit() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.doubleDigitCard, DoubleDigitActivity::class.java)
        s.add("47", "20", 1)
        s.add("05", "30", 2)
        assertEquals(listOf("450", "50", "2"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("1", "30", "470"), s.submit())
        assertEquals(470, wallet(c))
        assertEquals(listOf("05  30"), placed(c))
    }

    @Test
    fun jodiDigitBulkOnJackpot() {
        val c = Backend.newCustomer(500).also { enterGame(it, "JACKPOT") }
        val s = openBetScreen(JackpotAllGamesActivity::class.java, R.id.doubleDigitBulkCard, DoubleDigitBulkActivity::class.java)
        // Two typed digits add the jodi by themselves.
        s.add(1) { s.type(R.id.pointEdit, "15"); s.type(R.id.digitEdit, "47") }
        s.add(2) { s.type(R.id.pointEdit, "25"); s.type(R.id.digitEdit, "82") }
        assertEquals(listOf("460", "40", "2"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("475", "25", "1"), s.summary())
        assertEquals(listOf("1", "25", "475"), s.submit())
        assertEquals(475, wallet(c))
        assertEquals(listOf("82  25"), placed(c))
    }

    @Test
    fun twoDigitPanelTotalsMixedStakes() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.twoDigitPanelCard, TwoDigitPanelActivity::class.java)
        s.add("12", "10", 10)
        s.add("34", "20", 20)
        assertEquals(listOf("300", "20"), s.summary().drop(1))
        s.deleteFirstRow()
        assertEquals(listOf("290", "19"), s.summary().drop(1))
        assertEquals(listOf("19", "290", "210"), s.submit())
        assertEquals(210, wallet(c))
        assertEquals(290, server.placedBids(c.id).sumOf { it.points })
    }

    @Test
    fun singlePanna() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.singlePannaCard, SinglePannaActivity::class.java)
        s.add("128", "20", 1)
        s.findViewById<View>(R.id.closeRadioButton).performClick()
        s.add("370", "30", 2)
        assertEquals(listOf("450", "50", "2"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("1", "30", "470"), s.submit())
        assertEquals(470, wallet(c))
        assertEquals(listOf("370 CLOSE 30"), placed(c))
    }

    @Test
    fun singlePannaBulk() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.spPannaAllCard, SinglePannaBulkActivity::class.java)
        s.add("1", "10", 12)
        s.findViewById<View>(R.id.closeRadioButton).performClick()
        s.add("2", "20", 24)
        assertEquals(listOf("140", "360", "24"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("150", "350", "23"), s.summary())
        assertEquals(listOf("23", "350", "150"), s.submit())
        assertEquals(150, wallet(c))
        assertEquals(12, placed(c).count { it.endsWith("CLOSE 20") })
    }

    @Test
    fun doublePanna() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.doublePannaCard, DoublePannaActivity::class.java)
        s.add("112", "20", 1)
        s.findViewById<View>(R.id.closeRadioButton).performClick()
        s.add("550", "30", 2)
        assertEquals(listOf("450", "50", "2"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("1", "30", "470"), s.submit())
        assertEquals(470, wallet(c))
        assertEquals(listOf("550 CLOSE 30"), placed(c))
    }

    @Test
    fun doublePannaBulk() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val s = openBetScreen(main, R.id.dpPannaAllCard, DoublePannaBulkActivity::class.java)
        s.add("4", "10", 9)
        s.findViewById<View>(R.id.closeRadioButton).performClick()
        s.add("5", "20", 18)
        assertEquals(listOf("230", "270", "18"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("240", "260", "17"), s.summary())
        assertEquals(listOf("17", "260", "240"), s.submit())
        assertEquals(240, wallet(c))
        assertEquals(9, placed(c).count { it.endsWith("CLOSE 20") })
    }

    @Test
    fun triplePannaOnStarline() {
        val c = Backend.newCustomer(500).also { enterGame(it, "STARLINE") }
        val s = openBetScreen(StarlineAllGamesActivity::class.java, R.id.triplePannaCard, TriplePannaActivity::class.java)
        s.add("777", "20", 1)
        s.add("000", "30", 2)
        assertEquals(listOf("450", "50", "2"), s.summary())
        s.deleteFirstRow()
        assertEquals(listOf("1", "30", "470"), s.submit())
        assertEquals(470, wallet(c))
        assertEquals(listOf("000  30"), placed(c))
    }

    @Test
    fun digitAndPointRules() {
        // Wallet 25. An empty digit, points under 10 and points over the wallet are each refused.
        val c = Backend.newCustomer(25).also { enterGame(it) }
        val s = openBetScreen(main, R.id.singleDigitCard, SingleDigitActivity::class.java)
        assertEquals("Enter Digit", s.refused("", "20"))
        assertEquals("Point should not be less than 10", s.refused("5", "5"))
        assertEquals("Cannot enter points more than available over wallet", s.refused("5", "30"))
        // The points field keeps 5 digits of a longer entry: a number, not a crash.
        assertEquals("Cannot enter points more than available over wallet", s.refused("5", "50000000000"))
        s.add("5", "20", 1)
        // The wallet left on the screen counts the points already in the cart.
        assertEquals("Cannot enter points more than available over wallet", s.refused("6", "10"))
        assertEquals(1, server.cart(c.id).size)
    }

    @Test
    fun pannaAndJodiRules() {
        val c = Backend.newCustomer(500).also { enterGame(it) }
        val sp = openBetScreen(main, R.id.singlePannaCard, SinglePannaActivity::class.java)
        assertEquals("Enter single panna to add", sp.refused("12", "10"))
        assertEquals("Enter valid single panna", sp.refused("321", "10"))
        assertEquals("Enter valid double panna",
            openBetScreen(main, R.id.doublePannaCard, DoublePannaActivity::class.java).refused("123", "10"))
        assertEquals("Enter valid triple panna",
            openBetScreen(main, R.id.triplePannaCard, TriplePannaActivity::class.java).refused("112", "10"))
        assertEquals("Enter jodi digit to add",
            openBetScreen(main, R.id.doubleDigitCard, DoubleDigitActivity::class.java).refused("4", "10"))
        assertEquals(0, server.cart(c.id).size)
    }

    @Test
    fun bulkAndPanelWalletRules() {
        val c = Backend.newCustomer(100).also { enterGame(it) }
        // 12 single pannas at 10 cost 120.
        val spb = openBetScreen(main, R.id.spPannaAllCard, SinglePannaBulkActivity::class.java)
        assertEquals("Cannot enter more points", spb.refused("1", "10"))
        // Ten pannas at 10 take the whole wallet, and the cart is placed.
        val tdp = openBetScreen(main, R.id.twoDigitPanelCard, TwoDigitPanelActivity::class.java)
        tdp.add("12", "10", 10)
        // Submitting 10 rows at 10 from a wallet of 100 returns 10 bids, 100 points and 0 left.
        assertEquals(listOf("10", "100", "0"), tdp.submit())
        assertEquals(0, wallet(c))
        assertEquals(10, server.placedBids(c.id).size)
    }
}
