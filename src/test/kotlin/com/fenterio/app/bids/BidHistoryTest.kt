/*
 * Checks the three bid history screens against bids placed on the test server. The main history
 * pages its rows ten at a time and filters by a date range. The starline and jackpot screens list
 * only bids of their own game type. Each request is awaited with answered before rows are counted.
 */
package com.fenterio.app.bids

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
class BidHistoryTest : AppTest() {
    @Test
    fun mainHistoryPagesFiltersByDateAndShowsEmptyRange() {
        val c = Backend.newCustomer(wallet = 1000)
        // One cart of 11 single-digit bids on 7, all sharing the returned bidId.
        val bidId = placeBids(c, openGame("MAIN", "Metro Evening"), "7", count = 11)
        // A starline bid from the same customer, which the main list must leave out.
        placeBids(c, openGame("STARLINE", "Star 3 PM"), "5")
        signIn(c)
        val act = start(BidHistoryActivity::class.java).get()
        answered(act)
        // Page 1 of the 11 main rows; the starline bid is not listed.
        assertEquals(10, rows(act, R.id.bidHistoryRecycler))
        val texts = visibleTexts(act.findViewById(R.id.bidHistoryRecycler))
        assertTrue(texts.contains("Metro Evening(Single Digit, OPEN)"))
        assertTrue(texts.contains(bidId))
        assertTrue(texts.contains("7"))
        // View more loads page 2, which holds only the eleventh row; the link then hides.
        act.findViewById<android.view.View>(R.id.viewMoreTxt).performClick()
        answered(act)
        assertEquals(11, rows(act, R.id.bidHistoryRecycler))
        assertFalse(shown(act, R.id.viewMoreTxt))
        // The server holds all 11 main bids, the same count the screen reached.
        assertEquals(11, Backend.server.placedBids(c.id).count { it.game.type == "MAIN" })

        // A range with no bids shows the empty state.
        val past = LocalDate.now().minusDays(3)
        pickDate(act, R.id.fromDateLay, past)
        // The range runs from three days ago to two days ago, which holds none of today's bids.
        pickDate(act, R.id.toDateLay, past.plusDays(1))
        // The from label is the prefix From: followed by LocalDate's yyyy-MM-dd form.
        assertEquals("From: $past", act.findViewById<android.widget.TextView>(R.id.fromDateTxt).text.toString())
        act.findViewById<android.view.View>(R.id.applyBtn).performClick()
        answered(act)
        assertEquals(0, rows(act, R.id.bidHistoryRecycler))
        assertTrue(shown(act, R.id.noResultLay))

        // Today's range lists them again.
        pickDate(act, R.id.fromDateLay, LocalDate.now())
        pickDate(act, R.id.toDateLay, LocalDate.now())
        act.findViewById<android.view.View>(R.id.applyBtn).performClick()
        answered(act)
        // Back on page 1: 10 rows, with the view more link offered again.
        assertEquals(10, rows(act, R.id.bidHistoryRecycler))
        assertFalse(shown(act, R.id.noResultLay))
        assertTrue(shown(act, R.id.viewMoreTxt))
    }

    @Test
    fun starlineAndJackpotHistoriesListOnlyTheirGames() {
        val c = Backend.newCustomer(wallet = 1000)
        placeBids(c, openGame("MAIN", "Metro Evening"), "3")
        placeBids(c, openGame("STARLINE", "Star 8 PM"), "127", subGameName = "Single Panna")
        placeBids(c, openGame("JACKPOT", "Jackpot 7 PM"), "47", subGameName = "Jodi Digit")
        signIn(c)

        val star = start(StarlineBidHisActivity::class.java).get()
        answered(star)
        // The customer has one bid of each type, and this screen lists only the starline one.
        assertEquals(1, rows(star, R.id.starlineBidHisRecycler))
        val starTexts = visibleTexts(star.findViewById(R.id.starlineBidHisRecycler))
        // The row shows the game with its sub-game in brackets, and the panna bid on.
        assertTrue(starTexts.toString(), starTexts.contains("Star 8 PM(Single Panna)") && starTexts.contains("127"))

        val jack = start(JackpotBidHisActivity::class.java).get()
        answered(jack)
        // The jackpot screen likewise lists only its one bid.
        assertEquals(1, rows(jack, R.id.jackpotBidHisRecycler))
        val jackTexts = visibleTexts(jack.findViewById(R.id.jackpotBidHisRecycler))
        assertTrue(jackTexts.toString(), jackTexts.contains("Jackpot 7 PM(Jodi Digit)") && jackTexts.contains("47"))

        // An empty range empties the list and shows the empty state.
        val past = LocalDate.now().minusDays(2)
        // From and to are the same day, two days ago.
        pickDate(jack, R.id.fromDateLay, past)
        pickDate(jack, R.id.toDateLay, past)
        jack.findViewById<android.view.View>(R.id.applyBtn).performClick()
        answered(jack)
        assertEquals(0, rows(jack, R.id.jackpotBidHisRecycler))
        assertTrue(shown(jack, R.id.noResultLay))
    }
}
