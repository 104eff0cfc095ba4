/*
 * Checks that the dashboard's Bids tab can be reached in two ways and that each of its six rows
 * starts the right screen. The three history rows open their own activities with no resultType
 * extra. The three result rows all open GameResultActivity with the game type as resultType.
 */
package com.fenterio.app.bids

import android.content.Intent
import android.os.Looper
import android.view.View
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.signIn
import com.fenterio.app.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BidsTabTest : AppTest() {
    @Test
    fun bidsTabRowsOpenHistoriesAndResults() {
        signIn(Backend.newCustomer())
        // Opened with "from"="bids" the dashboard shows the tab at once.
        val fromBids = start(DashboardActivity::class.java,
            Intent(appContext, DashboardActivity::class.java).putExtra("from", "bids")).get()
        // The fragment is in place without any click.
        assertTrue(fromBids.supportFragmentManager.findFragmentById(R.id.dashboardFrame) is BidsDashboardFragment)
        // From home, the bottom navigation's Bids entry shows it.
        val dash = start(DashboardActivity::class.java).get()
        dash.findViewById<View>(R.id.dashBidsLay).performClick()
        // Runs the queued fragment transaction so the tab is in the frame before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = dash.supportFragmentManager.findFragmentById(R.id.dashboardFrame) as BidsDashboardFragment
        val expected = listOf(
            R.id.bidHisLay to (BidHistoryActivity::class.java to null),
            R.id.starlineBidLay to (StarlineBidHisActivity::class.java to null),
            R.id.jackpotBidLay to (JackpotBidHisActivity::class.java to null),
            R.id.bidResultLay to (GameResultActivity::class.java to "MAIN"),
            R.id.starlineResultLay to (GameResultActivity::class.java to "STARLINE"),
            R.id.jackpotResultLay to (GameResultActivity::class.java to "JACKPOT"))
        for ((row, target) in expected) {
            // Clears earlier intents, so each loop step checks only the one its own click started.
            shadowOf(dash).clearNextStartedActivities()
            tab.requireView().findViewById<View>(row).performClick()
            val started = shadowOf(dash).nextStartedActivity
            assertEquals(target.first.name, started.component!!.className)
            // getStringExtra gives null when the extra is missing, which matches the history rows'
            // null.
            assertEquals(target.second, started.getStringExtra("resultType"))
        }
    }
}
