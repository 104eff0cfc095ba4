/*
 * Checks the win history screen after a main result is declared. The test server credits winning
 * bids, the screen pages wins ten at a time without listing one twice, and an empty date range
 * shows the empty state.
 */
package com.fenterio.app.bids

import android.view.View
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WinningHisTest : AppTest() {
    @Test
    fun winsOfADeclaredResultArePagedWithoutRepeats() {
        val c = Backend.newCustomer(wallet = 1000)
        val game = openGame("MAIN", "Metro Evening")
        // 11 bids on digit 8, plus one on 2 below: 12 × 10 = 120 points leave the wallet.
        val bidId = placeBids(c, game, "8", count = 11)
        placeBids(c, game, "2")
        Backend.server.declareResult(game.id, "OPEN", "170") // open digit 8
        // Only the 11 bids on 8 win, at 95 points each: 1000 − 120 + 1045 = 1925.
        assertEquals(1000 - 120 + 11 * 95, Backend.server.customer(c.id).walletBalance)
        signIn(c)

        val act = start(WinningHisActivity::class.java).get()
        answered(act)
        assertEquals(10, rows(act, R.id.winHistoryRecycler))
        val texts = visibleTexts(act.findViewById(R.id.winHistoryRecycler))
        assertTrue(texts.toString(), texts.containsAll(listOf("Metro Evening(Single Digit, OPEN)", bidId, "8", "10",
            "Congrats! You Won 95 points")))
        // Page 2 holds the eleventh win only, and then no more pages are offered.
        act.findViewById<View>(R.id.viewMoreTxt).performClick()
        answered(act)
        // 11 rows in all, so no win from page 1 was repeated.
        assertEquals(11, rows(act, R.id.winHistoryRecycler))
        assertFalse(shown(act, R.id.viewMoreTxt))

        val past = LocalDate.now().minusDays(5)
        pickDate(act, R.id.fromDateLay, past)
        pickDate(act, R.id.toDateLay, past)
        act.findViewById<View>(R.id.applyBtn).performClick()
        answered(act)
        assertEquals(0, rows(act, R.id.winHistoryRecycler))
        assertTrue(shown(act, R.id.noResultLay))
    }
}
