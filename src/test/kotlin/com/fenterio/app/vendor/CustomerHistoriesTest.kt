/*
 * Checks the vendor's customer bid and win histories: paging in pages of ten with View More,
 * leaving out a customer who does not belong to the vendor, and filtering by a date range. In
 * setup, two of the vendor's customers and one outside customer place bids, and then an open
 * result is declared so that every bid on 8 wins. The vendor then signs in, and each history
 * screen is opened from its vendor dashboard card.
 */
package com.fenterio.app.vendor

import android.view.View
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.bids.answered
import com.fenterio.app.bids.openGame
import com.fenterio.app.bids.pickDate
import com.fenterio.app.bids.placeBids
import com.fenterio.app.bids.rows
import com.fenterio.app.bids.shown
import com.fenterio.app.next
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
class CustomerHistoriesTest : AppTest() {
    @Test
    fun customerBidsAndWinsArePagedAndFilteredByDate() {
        val (v, cs) = vendorWithCustomers(2)
        val game = openGame("MAIN", "Metro Evening")
        // Eleven bids on 8 plus one bid on 2 give the vendor's customers 12 bids, which means a
        // first page of 10 and 2 more after View More.
        placeBids(cs[0], game, "8", count = 11)
        placeBids(cs[1], game, "2")
        placeBids(Backend.newCustomer(wallet = 100), game, "8") // not the vendor's customer
        Backend.server.declareResult(game.id, "OPEN", "170") // open digit 8
        signIn(v)
        val vd = start(VendorDashboardActivity::class.java).get()

        vd.findViewById<View>(R.id.playCard).performClick()
        val bids = next(vd, CustomerBidsActivity::class.java)
        answered(bids)
        assertEquals(10, rows(bids, R.id.bidHistoryRecycler))
        val first = visibleTexts(bids.findViewById(R.id.bidHistoryRecycler))
        // Client 2's bid was placed last and still shows on the first page.
        assertTrue(first.toString(), first.containsAll(listOf("Metro Evening(Single Digit, OPEN)", "Customer Name: Client 2",
            "Mob. No: ${cs[1].phone}", "2")))
        bids.findViewById<View>(R.id.viewMoreTxt).performClick()
        answered(bids)
        // The outsider's bid is not counted, so the total stops at 12 and View More hides once
        // there are no further pages.
        assertEquals(12, rows(bids, R.id.bidHistoryRecycler))
        assertFalse(shown(bids, R.id.viewMoreTxt))
        // A range four days back, before any bid was placed, yields no rows and shows the empty
        // layout.
        val past = LocalDate.now().minusDays(4)
        pickDate(bids, R.id.fromDateLay, past)
        pickDate(bids, R.id.toDateLay, past)
        bids.findViewById<View>(R.id.applyBtn).performClick()
        answered(bids)
        assertEquals(0, rows(bids, R.id.bidHistoryRecycler))
        assertTrue(shown(bids, R.id.noResultLay))

        vd.findViewById<View>(R.id.winCard).performClick()
        val wins = next(vd, CustomerWinsActivity::class.java)
        answered(wins)
        // The eleven bids on 8 became eleven wins, of which the first page shows 10.
        assertEquals(10, rows(wins, R.id.winHistoryRecycler))
        val w = visibleTexts(wins.findViewById(R.id.winHistoryRecycler))
        assertTrue(w.toString(), w.containsAll(listOf("Won 95 points", "Customer Name: Client 1", "Mob. No: ${cs[0].phone}")))
        // Page 2 holds the eleventh win only, with no repeats of page 1.
        wins.findViewById<View>(R.id.viewMoreTxt).performClick()
        answered(wins)
        assertEquals(11, rows(wins, R.id.winHistoryRecycler))
        assertFalse(shown(wins, R.id.viewMoreTxt))
        // Applying today's range starts again from page one, so 10 of the 11 wins show and View
        // More comes back.
        pickDate(wins, R.id.fromDateLay, LocalDate.now())
        pickDate(wins, R.id.toDateLay, LocalDate.now())
        wins.findViewById<View>(R.id.applyBtn).performClick()
        answered(wins)
        assertEquals(10, rows(wins, R.id.winHistoryRecycler))
        assertTrue(shown(wins, R.id.viewMoreTxt))
    }
}
