/*
 * Tests the dashboard's account tab against the stub server. One test checks that the tab shows
 * the signed-in customer and opens the wallet and history screens. The other checks that server
 * settings for the withdrawal window and the payment gateway change what the buttons do, and that
 * logout clears the session on both sides. accountTab() opens the dashboard on this tab and waits
 * for the main-settings answer, so later taps see loaded settings. started() taps a view and
 * returns the intent that tap started, or null.
 */
package com.fenterio.app.account

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.bids.ApproveCreditHisActivity
import com.fenterio.app.bids.ApproveDebitHisActivity
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.visibleTexts
import com.fenterio.app.waitUntil
import com.fenterio.app.wallet.AddFundDashActivity
import com.fenterio.app.wallet.GatewayDisabledActivity
import com.fenterio.app.wallet.WithdrawFundDashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTabTest : AppTest() {
    /** The dashboard opened on its account tab, once the tab's main-settings call has been answered. */
    private fun accountTab(): Pair<DashboardActivity, Fragment> {
        CommonUtil.setMinimumWithdraw("") // as in a new process; only the account tab's call sets it here
        val dash = start(DashboardActivity::class.java, Intent(appContext, DashboardActivity::class.java).putExtra("from", "account")).get()
        // Reads the server's setting under the state's lock, because the server updates that state
        // on its own threads.
        val expected = synchronized(Backend.server.state) { Backend.server.state.settings.minWithdrawal.toString() }
        // Waits for the exact server value, not just a non-empty one, so the wait ends only when
        // this tab's own answer has been applied.
        waitUntil(what = "main settings") { CommonUtil.minimumWithdraw == expected }
        // The fragment currently in dashboardFrame is the account tab; the !! fails the test if
        // the container is empty.
        return dash to dash.supportFragmentManager.findFragmentById(R.id.dashboardFrame)!!
    }

    private fun started(dash: DashboardActivity, tap: Int): Intent? {
        // Clearing earlier intents means nextStartedActivity returns only what this tap started,
        // or null when it started nothing, as the closed-window case expects.
        shadowOf(dash).clearNextStartedActivities()
        dash.findViewById<View>(tap).performClick()
        return shadowOf(dash).nextStartedActivity
    }

    @Test
    fun showsTheCustomerAndOpensTheWalletScreens() {
        val c = Backend.newCustomer(wallet = 800, name = "Asha Rao")
        signIn(c)
        val (dash, tab) = accountTab()
        assertTrue(tab is AccountFragment)
        assertTrue(visibleTexts(tab.requireView()).containsAll(listOf("Asha Rao", c.phone)))
        assertEquals(AddFundDashActivity::class.java.name, started(dash, R.id.addFundCardBtn)!!.component!!.className)
        assertEquals(WithdrawFundDashActivity::class.java.name, started(dash, R.id.withdrawFundCardBtn)!!.component!!.className)
        val deposits = started(dash, R.id.fundDepositCardBtn)
        assertEquals(ApproveCreditHisActivity::class.java.name, deposits!!.component!!.className)
        // Both history screens are told apart by their headerTxt extra as well as by their class.
        assertEquals("Fund Deposit History", deposits.getStringExtra("headerTxt"))
        val withdrawals = started(dash, R.id.fundWithdrawCardBtn)
        assertEquals(ApproveDebitHisActivity::class.java.name, withdrawals!!.component!!.className)
        assertEquals("Fund Withdraw History", withdrawals.getStringExtra("headerTxt"))
        dash.findViewById<View>(R.id.addBankLay).performClick()
        // The bank sheet is added to the tab's child fragment manager; the wait covers the fact
        // that its transaction is committed later, not during the click.
        waitUntil(what = "bank details sheet") { tab.childFragmentManager.fragments.any { it is AddBankBottomFragment } }
    }

    @Test
    fun closedWindowAndGatewayOffThenLogout() {
        val c = Backend.newCustomer()
        signIn(c)
        val token = AppPref.getUserToken(appContext)
        val s = Backend.server.state
        // With open and close time both 00:00 the withdrawal window has no length, so the withdraw
        // tap shows a closed dialog instead of a screen; gateway off sends add-fund to
        // GatewayDisabledActivity.
        synchronized(s) { s.settings.withdrawOpenTime = "00:00"; s.settings.withdrawCloseTime = "00:00"; s.settings.paymentGatewayEnabled = false }
        try {
            val (dash, _) = accountTab()
            assertEquals(GatewayDisabledActivity::class.java.name, started(dash, R.id.addFundCardBtn)!!.component!!.className)
            assertEquals(null, started(dash, R.id.withdrawFundCardBtn))
            val closed = ShadowDialog.getLatestDialog()
            assertTrue(closed.isShowing)
            assertTrue(visibleTexts(closed.window!!.decorView).any { it.startsWith("Withdrawal is closed") })
            closed.findViewById<TextView>(R.id.closeBtn).performClick()
            assertFalse(closed.isShowing)

            dash.findViewById<View>(R.id.logoutLay).performClick()
            val ask = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("Do you want to logout?", shadowOf(ask).message)
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil(what = "logout") { dash.isFinishing }
            assertEquals(AuthDashboardActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
            assertEquals("", AppPref.getUserId(appContext))
            assertEquals("", AppPref.getUserToken(appContext))
            // The app stores the token with a "Bearer " prefix while the server keys its tokens
            // without it, so this checks that the server dropped the session.
            synchronized(s) { assertFalse(s.tokens.containsKey(token.removePrefix("Bearer "))) }
        } finally {
            // Backend.server is shared by every test in the sandbox, so its settings are put back
            // to an open 00:00–23:59 window and an enabled gateway even when an assertion fails.
            synchronized(s) { s.settings.withdrawOpenTime = "00:00"; s.settings.withdrawCloseTime = "23:59"; s.settings.paymentGatewayEnabled = true }
        }
    }
}
