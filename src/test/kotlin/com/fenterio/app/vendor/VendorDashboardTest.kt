/*
 * Checks the vendor dashboard, which is reached from the customer dashboard's side menu. The first
 * test checks the totals it shows for the vendor's customers, how a picked date filters them and
 * how refresh clears that filter. The second test checks where each card and side menu entry
 * leads, how the sound toggle flips, and how logout ends the session both on the server and on the
 * device. The third test checks that a web page entry shows its header and loads its page. Each
 * test creates a vendor through vendorWithCustomers and signs in as it; answered waits for the
 * screen's server reply before any assertion.
 */
package com.fenterio.app.vendor

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.app.AlertDialog
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.account.ChangePasswordActivity
import com.fenterio.app.account.SubmitIdeaActivity
import com.fenterio.app.appContext
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.bids.answered
import com.fenterio.app.bids.openGame
import com.fenterio.app.bids.pickDate
import com.fenterio.app.bids.placeBids
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.dashboard.WebPageActivity
import com.fenterio.app.menuTitles
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tapMenu
import com.fenterio.app.utils.AppPref
import com.fenterio.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class VendorDashboardTest : AppTest() {
    @Test
    fun statsOfTheVendorsCustomersFromTheDashboardMenu() {
        val (v, cs) = vendorWithCustomers(2)
        // The second customer's balance is set to 500, so the two wallets in the sum below can be
        // told apart.
        Backend.server.setWalletBalance(cs[1].id, 500)
        val game = openGame("MAIN", "Metro Evening")
        // Two main bids and one starline bid at 10 points each: 20 for main, 10 for starline and
        // 30 in all.
        placeBids(cs[0], game, "8", count = 2)
        placeBids(cs[1], openGame("STARLINE", "Star 3 PM"), "4")
        Backend.server.declareResult(game.id, "OPEN", "170") // open digit 8: two wins of 95
        signIn(v)

        val dash = start(DashboardActivity::class.java).get()
        // The vendor entry appears only after the dashboard has loaded the menu, hence the wait.
        waitUntil(what = "vendor menu") { "Vendor Performance" in menuTitles(dash) }
        tapMenu(dash, "Vendor Performance")
        val act = next(dash, VendorDashboardActivity::class.java)
        answered(act)
        assertEquals("2", text(act, R.id.usersTxt))
        assertEquals("₹2000", text(act, R.id.totalDepositTxt))
        assertEquals("₹0", text(act, R.id.totalWithdrawTxt))
        // Profit or loss carries a sign and a space after the rupee symbol, unlike the other
        // amounts.
        assertEquals("+₹ 2000", text(act, R.id.profitLossTxt))
        // 1000 minus two bids of 10, plus two wins of 95, plus 500 minus one bid of 10, gives
        // 1660.
        assertEquals("₹" + (1000 - 20 + 190 + 500 - 10), text(act, R.id.walletAmtTxt))
        assertEquals(listOf("20", "10", "0", "30"), listOf(R.id.matkaPlayTxt, R.id.starlinePlayTxt, R.id.jackpotPlayTxt, R.id.totalPlayTxt).map { text(act, it) })
        assertEquals(listOf("190", "0", "190"), listOf(R.id.matkaWinTxt, R.id.starlineWinTxt, R.id.totalWinTxt).map { text(act, it) })

        // A picked date with nothing after it: Apply sends it and the sums drop to zero.
        val tomorrow = LocalDate.now().plusDays(1)
        // The chosen date is shown as dd/MM/yyyy with a "Date: " prefix before Apply is tapped.
        pickDate(act, R.id.dateLay, tomorrow)
        assertEquals("Date: " + tomorrow.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(act, R.id.fromDateTxt))
        act.findViewById<View>(R.id.applyBtn).performClick()
        answered(act)
        // A zero profit shows no sign but keeps the space after the rupee symbol.
        assertEquals(listOf("₹0", "₹ 0", "0", "0"), listOf(R.id.totalDepositTxt, R.id.profitLossTxt, R.id.totalPlayTxt, R.id.totalWinTxt).map { text(act, it) })
        // Refresh drops the date filter, and the totals return to the unfiltered 30.
        act.findViewById<View>(R.id.refreshIcon).performClick()
        answered(act)
        assertEquals("30", text(act, R.id.totalPlayTxt))
    }

    @Test
    fun cardsAndSideMenuLeadWhereTheySay() {
        val (v, _) = vendorWithCustomers(0)
        signIn(v)
        val act = start(VendorDashboardActivity::class.java).get()
        answered(act)
        assertEquals(listOf(v.name, v.phone), listOf(text(act, R.id.sideUserName), text(act, R.id.sideUserMob)))
        // Each call takes the next started intent off the queue, so every assertion sees only the
        // tap that was just made.
        fun opened(): Intent = shadowOf(act).nextStartedActivity
        val cards = mapOf(R.id.usersCard to VendorUsersActivity::class.java, R.id.playCard to CustomerBidsActivity::class.java,
            R.id.winCard to CustomerWinsActivity::class.java)
        for ((card, cls) in cards) {
            act.findViewById<View>(card).performClick()
            assertEquals(cls.name, opened().component!!.className)
        }
        val menu = mapOf("Home" to DashboardActivity::class.java, "Bid History" to CustomerBidsActivity::class.java,
            "Win History" to CustomerWinsActivity::class.java, "Vendor Code" to VendorCodeActivity::class.java,
            "Change Password" to ChangePasswordActivity::class.java, "Submit your Idea" to SubmitIdeaActivity::class.java)
        for ((title, cls) in menu) {
            tapMenu(act, title)
            // The title is the assertion message, so a failure names the menu entry at fault.
            assertEquals(title, cls.name, opened().component!!.className)
        }
        tapMenu(act, "Money Withdraw Policy")
        val policy = opened()
        // Web page entries pass their header and address as extras rather than loading the page
        // themselves.
        assertEquals("Money Withdraw Policy", policy.getStringExtra("header"))
        assertEquals("https://pages.example/webpage.php?id=2", policy.getStringExtra("url"))
        tapMenu(act, "Share Application")
        // Share Application opens the system chooser instead of a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, opened().action)

        // Sound: the entry offers the opposite of the stored state and flips it.
        assertEquals("Disable Sound", text(act, R.id.muteUnmuteTxt))
        // One tap switches the label and stores the muted state.
        act.findViewById<View>(R.id.muteUnmuteLay).performClick()
        assertEquals("Enable Sound", text(act, R.id.muteUnmuteTxt))
        assertTrue(AppPref.getIsAudioMuted(appContext))

        // Logout: Yes ends the session on the server and on the device.
        val token = AppPref.getUserToken(appContext)
        tapMenu(act, "Logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "logout") { act.isFinishing }
        assertEquals(AuthDashboardActivity::class.java.name, opened().component!!.className)
        // The stored user token is cleared on the device.
        assertEquals("", AppPref.getUserToken(appContext))
        // The server keys its tokens without the "Bearer " prefix that the stored token carries,
        // so the prefix is removed before the lookup.
        assertFalse(Backend.server.state.tokens.containsKey(token.removePrefix("Bearer ")))
    }

    @Test
    fun pagesShowTheirHeaderAndLoadTheirUrl() {
        val (v, _) = vendorWithCustomers(0)
        signIn(v)
        val act = start(VendorDashboardActivity::class.java).get()
        tapMenu(act, "Rules & Regulations")
        // WebPageActivity shows the header from its extra and loads the address into its WebView;
        // the shadow records the last address loaded.
        val page = next(act, WebPageActivity::class.java)
        assertEquals("Rules & Regulations", text(page, R.id.headerName))
        assertEquals("https://pages.example/webpage.php?id=1",
            shadowOf(page.findViewById<android.webkit.WebView>(R.id.staticPageWeb)).lastLoadedUrl)
    }
}
