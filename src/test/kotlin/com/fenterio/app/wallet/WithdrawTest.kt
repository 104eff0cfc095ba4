/*
 * Covers withdrawals and the payout-detail sheets under Robolectric. This includes the dashboard's
 * Funds and account tabs, the withdraw screen's amount checks, its confirmation and paged history,
 * and the closed-window dialog. It also covers the bank and UPI sheets that save profile details
 * to Backend.server. Private helpers open the account tab, find the newest DialogFragment, fill or
 * read its EditTexts, and list a customer's four bank fields. Customer data is set under a lock on
 * the server state before sign-in, and each save is checked on the server, including that fields a
 * sheet does not edit keep their values.
 */
package com.fenterio.app.wallet

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.account.AccountFragment
import com.fenterio.app.account.AddBankBottomFragment
import com.fenterio.app.account.AddUpiBottomFragment
import com.fenterio.app.appContext
import com.fenterio.app.bids.ApproveCreditHisActivity
import com.fenterio.app.bids.ApproveDebitHisActivity
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.lastToast
import com.fenterio.app.next
import com.fenterio.app.settle
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tap
import com.fenterio.app.visibleTexts
import com.fenterio.app.waitUntil
import com.fenterio.stubs.Customer
import com.fenterio.stubs.Withdrawal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WithdrawTest : AppTest() {

    /** The dashboard with its account tab open and loaded. */
    private fun accountTab(): DashboardActivity {
        val dash = start(DashboardActivity::class.java).get()
        dash.findViewById<android.view.View>(R.id.dashAccountLay).performClick()
        settle()
        // Clears the starts recorded so far, so that the next nextStartedActivity shows only what
        // the test triggers.
        shadowOf(dash).clearNextStartedActivities()
        return dash
    }

    private fun sheet(host: FragmentActivity): DialogFragment =
        host.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().last()

    private fun DialogFragment.fill(vararg pairs: Pair<Int, String>) {
        // Each pair maps a view id to the text to set, and the pairs are applied in the order
        // given.
        for ((id, text) in pairs) requireView().findViewById<EditText>(id).setText(text)
    }

    /** Fills the bank sheet with one set of details and taps its Submit. */
    private fun DialogFragment.saveBank() {
        fill(R.id.bankNameEdit to "State Bank", R.id.ifsCodeEdit to "SBIN0000123",
            R.id.accHolderEdit to "Test User", R.id.acNoEdit to "12345678901")
        requireView().findViewById<TextView>(R.id.submitBtn).performClick()
        settle()
    }

    private fun DialogFragment.texts(vararg ids: Int) = ids.map { requireView().findViewById<EditText>(it).text.toString() }

    /**
     * Lists the bank fields in the same order as the sheet's ids: name, IFSC, holder, then number.
     */
    private fun bank(c: Customer) = listOf(c.bankName, c.bankIfsc, c.bankAccountName, c.bankAccountNo)

    /**
     * Only the newest alert dialog is returned.
     */
    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun fundsTabOpensWalletScreens() {
        val c = Backend.newCustomer(wallet = 100)
        signIn(c)
        val dash = start(DashboardActivity::class.java,
            Intent(appContext, DashboardActivity::class.java).putExtra("from", "wallet")).get()
        // "wallet" opens the Funds tab with the header's wallet, whose tap finds the gateway on.
        waitUntil(what = "header wallet") { dash.findViewById<TextView>(R.id.walletValueHome_tV).text.toString() == "100" }
        settle()
        dash.tap(R.id.walletInfoLay)
        // With the gateway on, the wallet tap opens add fund rather than the gateway-off screen.
        assertEquals(AddFundDashActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        shadowOf(dash).clearNextStartedActivities()
        val funds = dash.supportFragmentManager.findFragmentById(R.id.dashboardFrame) as FundsDashFragment
        assertTrue(visibleTexts(funds.requireView()).containsAll(
            listOf("Funds", "Add Fund", "Withdraw Fund", "Bank Details", "Deposit History", "Withdraw History")))
        // Each card is clicked in turn and the start it made is taken from the queue, so the
        // resulting list lines up with the ids.
        val opened = listOf(R.id.addFundCardBtn, R.id.withdrawFundCardBtn, R.id.fundDepositCardBtn, R.id.fundWithdrawCardBtn).map {
            funds.requireView().findViewById<android.view.View>(it).performClick()
            shadowOf(dash).nextStartedActivity
        }
        assertEquals(listOf(AddFundDashActivity::class.java.name, WithdrawFundDashActivity::class.java.name,
            ApproveCreditHisActivity::class.java.name, ApproveDebitHisActivity::class.java.name), opened.map { it.component!!.className })
        // Only the two history screens get a headerTxt extra, while the add and withdraw screens
        // get null.
        assertEquals(listOf(null, null, "Fund Deposit History", "Fund Withdraw History"), opened.map { it.getStringExtra("headerTxt") })

        funds.requireView().findViewById<android.view.View>(R.id.addBankDetailCardBtn).performClick()
        settle()
        assertTrue(sheet(dash) is AddBankBottomFragment)
    }

    @Test
    fun withdrawChecksAmountAsksForBankAndListsRequest() {
        val c = Backend.newCustomer(wallet = 1000)
        signIn(c)
        val dash = accountTab()
        dash.findViewById<android.view.View>(R.id.withdrawFundCardBtn).performClick()
        val screen = next(dash, WithdrawFundDashActivity::class.java)
        settle()
        assertTrue(visibleTexts(screen.window.decorView).contains("₹1000"))
        val amount = screen.findViewById<EditText>(R.id.pointEdit)
        // Each pair is an input and the toast it must produce. The inputs are an empty field,
        // zero, more than the 1000 wallet, a value beyond Int range that still counts as too much,
        // and 100, which is below the 500 minimum.
        for ((typed, message) in listOf("" to "Enter points", "0" to "Point should not be zero",
                "1500" to "Cannot withdraw points more than available over wallet",
                "99999999999" to "Cannot withdraw points more than available over wallet",
                "100" to "Minimum Withdraw Amt: 500\nMaximum Withdraw Amt: 20000")) {
            amount.setText(typed)
            screen.tap(R.id.submitReqBtn)
            assertEquals(message, lastToast())
        }

        // No bank details yet: the bank sheet is offered and saves them.
        amount.setText("600")
        screen.tap(R.id.submitReqBtn)
        // With a valid amount of 600 but no bank details, a dialog asks for them, and its positive
        // button opens the bank sheet.
        assertEquals("Please fill up bank details first before withdrawing the amount",
            shadowOf(latestDialog()).message.toString())
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        val bankSheet = sheet(screen)
        assertTrue(bankSheet is AddBankWalletBottomFragment)
        bankSheet.saveBank()
        assertEquals("Profile updated successfully", lastToast())
        assertEquals(listOf("State Bank", "SBIN0000123", "Test User", "12345678901"), bank(Backend.server.customer(c.id)))

        screen.tap(R.id.submitReqBtn)
        // Once the bank details are saved, the same tap asks to confirm the amount instead.
        assertEquals("Please confirm withdrawal amount of 600", shadowOf(latestDialog()).message.toString())
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("Withdrawal request submitted", lastToast())
        assertTrue(screen.isFinishing)
        assertEquals(listOf(600 to "PENDING"), Backend.server.withdrawals(c.id).map { it.amount to it.status })
        // The 600 request stays PENDING, yet it takes 1000 − 600 = 400 out of the wallet straight
        // away.
        assertEquals(400, Backend.server.customer(c.id).walletBalance)

        val again = start(WithdrawFundDashActivity::class.java).get()
        settle()
        // A fresh screen shows the new balance and lists the request in its history.
        assertTrue(visibleTexts(again.window.decorView).containsAll(listOf("₹400", "₹600", "PENDING")))
    }

    @Test
    fun bankSheetOpenedOfflineKeepsSavedNumbers() {
        val c = Backend.newCustomer(wallet = 1000)
        // The paytmNo field is set first, so the checks can show whether a bank save clears it.
        synchronized(Backend.server.state) { c.paytmNo = "9000000101" }
        signIn(c)
        val dash = accountTab()
        // Each sheet opens while the phone is offline, so its profile is not loaded.
        val network = shadowOf(appContext.getSystemService(ConnectivityManager::class.java))
        // The network is reported down only while the sheet opens and is back up before saving, so
        // the save itself still reaches the server.
        network.setDefaultNetworkActive(false)
        dash.findViewById<android.view.View>(R.id.addBankLay).performClick()
        settle()
        network.setDefaultNetworkActive(true)
        val accountSheet = sheet(dash)
        accountSheet.saveBank()
        // A sheet that never loaded the profile must still leave the saved paytmNo untouched.
        assertEquals("9000000101", Backend.server.customer(c.id).paytmNo)

        dash.findViewById<android.view.View>(R.id.withdrawFundCardBtn).performClick()
        val screen = next(dash, WithdrawFundDashActivity::class.java)
        settle()
        screen.findViewById<EditText>(R.id.pointEdit).setText("600")
        screen.tap(R.id.submitReqBtn)
        // The network is offline while the dialog's positive button is pressed and online again
        // before the save.
        network.setDefaultNetworkActive(false)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        network.setDefaultNetworkActive(true)
        val bankSheet = sheet(screen)
        bankSheet.saveBank()
        // The same rule holds for the sheet on the withdraw screen.
        assertEquals("9000000101", Backend.server.customer(c.id).paytmNo)
    }

    @Test
    fun bankSheetSurvivesRotation() {
        val c = Backend.newCustomer(wallet = 1000)
        signIn(c)
        accountTab()
        val controller = start(WithdrawFundDashActivity::class.java)
        settle()
        // An amount of 600 from a customer with no bank details leads to the bank dialog, whose
        // positive button shows the sheet.
        controller.get().findViewById<EditText>(R.id.pointEdit).setText("600")
        controller.get().tap(R.id.submitReqBtn)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // The system makes the sheet again, without arguments, for the new screen.
        controller.recreate()
        settle()
        // The sheet is looked up again on the recreated activity, because the old one is gone.
        val bankSheet = sheet(controller.get())
        bankSheet.saveBank()
        assertEquals("State Bank", Backend.server.customer(c.id).bankName)
        // A successful save dismisses the recreated sheet as well.
        assertFalse(bankSheet.isAdded)
    }

    @Test
    fun withdrawHistoryPagesWithoutRepeats() {
        val c = Backend.newCustomer(wallet = 100)
        signIn(c)
        val st = Backend.server.state
        // Eleven withdrawals of 501 to 511 are added directly to server state, with ids taken from
        // newId.
        synchronized(st) { for (i in 1..11) st.withdrawals += Withdrawal(st.newId(), c.id, 500 + i) }
        val screen = start(WithdrawFundDashActivity::class.java).get()
        settle()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.debitHisRecycler)
        assertEquals(10, list.adapter!!.itemCount)
        screen.tap(R.id.viewMoreTxt)
        settle()
        // Eleven items after View More, rather than 20 or 21, shows that the second page added
        // only the unseen row.
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(R.id.viewMoreTxt).visibility)
    }

    @Test
    fun accountTabShowsClosedDialogOutsideWithdrawWindow() {
        val c = Backend.newCustomer(wallet = 1000)
        signIn(c)
        val st = Backend.server.state
        // Equal open and close times of 00:00 make the window closed.
        synchronized(st) { st.settings.withdrawOpenTime = "00:00"; st.settings.withdrawCloseTime = "00:00" }
        try {
            val dash = accountTab()
            assertTrue(dash.supportFragmentManager.findFragmentById(R.id.dashboardFrame) is AccountFragment)
            dash.findViewById<android.view.View>(R.id.withdrawFundCardBtn).performClick()
            // No screen starts, and the closed dialog is shown instead.
            assertNull(shadowOf(dash).nextStartedActivity)
            val dialog = latestDialog()
            assertTrue(dialog.isShowing)
            assertTrue(visibleTexts(dialog.window!!.decorView).any { it.startsWith("Withdrawal is closed") })
            dialog.findViewById<TextView>(R.id.closeBtn).performClick()
            assertFalse(dialog.isShowing)
        } finally {
            // The window is reset to 00:00–23:59 even when an assertion fails.
            synchronized(st) { st.settings.withdrawOpenTime = "00:00"; st.settings.withdrawCloseTime = "23:59" }
        }
        // No withdrawal was created while the window was closed.
        assertTrue(Backend.server.withdrawals(c.id).isEmpty())
    }

    @Test
    fun bankSheetLoadsProfileRequiresAllFieldsAndSaves() {
        val c = Backend.newCustomer()
        synchronized(Backend.server.state) {
            // Bank details and a paytmNo are stored first, so the sheet must load the former and
            // keep the latter.
            c.bankName = "Old Bank"; c.bankIfsc = "OLDB0000001"; c.bankAccountName = "Old Name"; c.bankAccountNo = "111"
            c.paytmNo = "9000000101"
        }
        signIn(c)
        val dash = accountTab()
        dash.findViewById<android.view.View>(R.id.addBankLay).performClick()
        settle()
        val form = sheet(dash) as AddBankBottomFragment
        val ids = intArrayOf(R.id.bankNameEdit, R.id.ifsCodeEdit, R.id.accHolderEdit, R.id.acNoEdit)
        assertEquals(listOf("Old Bank", "OLDB0000001", "Old Name", "111"), form.texts(*ids))

        // A holder made only of spaces counts as missing, so the toast appears and the server
        // keeps the old name.
        form.fill(R.id.accHolderEdit to "  ")
        form.requireView().findViewById<TextView>(R.id.submitBtn).performClick()
        assertEquals("Input All Fields", lastToast())
        assertEquals("Old Name", Backend.server.customer(c.id).bankAccountName)

        form.fill(R.id.bankNameEdit to "New Bank", R.id.ifsCodeEdit to "NEWB0000002", R.id.accHolderEdit to "New Name", R.id.acNoEdit to "222")
        form.requireView().findViewById<TextView>(R.id.submitBtn).performClick()
        settle()
        assertEquals("Profile updated successfully", lastToast())
        val saved = Backend.server.customer(c.id)
        assertEquals(listOf("New Bank", "NEWB0000002", "New Name", "222"), bank(saved))
        // paytmNo is not edited by this sheet and must survive the save.
        assertEquals("9000000101", saved.paytmNo)
        // A successful save dismisses the sheet.
        assertFalse(form.isAdded)
    }

    @Test
    fun upiSheetLoadsProfileRequiresAllNumbersAndSaves() {
        val c = Backend.newCustomer()
        synchronized(Backend.server.state) {
            c.bankName = "Keep Bank"; c.bankIfsc = "KEEP0000001"; c.bankAccountName = "Keep Name"; c.bankAccountNo = "333"
            // Only googlePayNo is set, so the other two numbers load empty.
            c.googlePayNo = "9000000202"
        }
        signIn(c)
        // Nothing in the app shows this sheet; a host shows it as a bottom sheet is shown.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val form = AddUpiBottomFragment()
        form.show(host.supportFragmentManager, null)
        settle()
        val ids = intArrayOf(R.id.paytmEdit, R.id.gPayEdit, R.id.phonePeEdit)
        assertEquals(listOf("", "9000000202", ""), form.texts(*ids))

        // phonePeEdit is still empty at this point, so the save is refused.
        form.fill(R.id.paytmEdit to "9000000301")
        form.requireView().findViewById<TextView>(R.id.submitBtn).performClick()
        assertEquals("Input All Fields", lastToast())

        form.fill(R.id.phonePeEdit to "9000000303")
        form.requireView().findViewById<TextView>(R.id.submitBtn).performClick()
        settle()
        assertEquals("Profile updated successfully", lastToast())
        val saved = Backend.server.customer(c.id)
        // The loaded googlePayNo is kept and the two typed numbers are saved, while the bank
        // fields stay as they were.
        assertEquals(listOf("9000000301", "9000000202", "9000000303"), listOf(saved.paytmNo, saved.googlePayNo, saved.phonePeNo))
        assertEquals(listOf("Keep Bank", "KEEP0000001", "Keep Name", "333"), bank(saved))
        assertFalse(form.isAdded)
    }
}
