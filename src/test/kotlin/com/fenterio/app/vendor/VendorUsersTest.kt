/*
 * Drives the vendor's customer list under Robolectric: a vendor with eleven registered customers
 * signs in, opens the users screen from the dashboard card, and the test checks paging, row
 * contents and the block toggle. Customer totals are written to Backend.server inside a lock on
 * its state. The result of each block or unblock is read back from the same server. The steps must
 * run in this order, because each toggle acts on the first row that the step before it left.
 */
package com.fenterio.app.vendor

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.bids.answered
import com.fenterio.app.bids.rows
import com.fenterio.app.bids.shown
import com.fenterio.app.lastToast
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VendorUsersTest : AppTest() {
    @Test
    fun customersArePagedAndBlockToggles() {
        // Eleven customers fill one page of ten plus one more row, and vendorWithCustomers gives
        // each of them a wallet of 1000.
        val (v, cs) = vendorWithCustomers(11)
        // Under the state lock, Client 1 gets deposits of 1500 and withdrawals of 400, and Client
        // 2 gets only withdrawals of 300. The row checks below turn these into profit and loss.
        synchronized(Backend.server.state) { cs[0].totalDeposit = 1500; cs[0].totalWithdrawal = 400; cs[1].totalWithdrawal = 300 }
        // This customer is created without the vendor's code, so it must not appear. That is why
        // the full list stops at 11 rows and not 12.
        Backend.newCustomer(name = "Someone Else", wallet = 100)
        signIn(v)
        val vd = start(VendorDashboardActivity::class.java).get()
        vd.findViewById<View>(R.id.usersCard).performClick()
        val act = com.fenterio.app.next(vd, VendorUsersActivity::class.java)
        answered(act)
        assertEquals(10, rows(act, R.id.usersRecycler))
        act.findViewById<View>(R.id.viewMoreTxt).performClick()
        answered(act)
        assertEquals(11, rows(act, R.id.usersRecycler))
        assertFalse(shown(act, R.id.viewMoreTxt))
        val list = act.findViewById<RecyclerView>(R.id.usersRecycler)
        // Row 1 shows the wallet of 1000 as its third amount, and 1500 − 400 = 1100 as a gain with
        // a plus sign.
        assertEquals(listOf("Name: Client 1", "Mob. No: ${cs[0].phone}", "Block User", "₹ 1500", "₹ 400", "₹ 1000", "+₹ 1100"),
            visibleTexts(list.getChildAt(0)))
        // Client 2 has no deposits, so 0 − 300 gives a loss shown with a minus sign.
        assertEquals("-₹ 300", list.getChildAt(1).findViewById<TextView>(R.id.profitLossUserItemTxt).text.toString())

        // Taps Block on the first row, confirms with the dialog's positive button, and then waits
        // until the expected toast shows and the loader is hidden, so the list has been rebuilt
        // before the next check.
        fun toggleFirst(expectedToast: String) {
            act.findViewById<RecyclerView>(R.id.usersRecycler).getChildAt(0).findViewById<View>(R.id.blockUnblockUserItem).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            com.fenterio.app.waitUntil(what = "toggle") { lastToast() == expectedToast && !shown(act, R.id.loaderAnimation) }
        }
        toggleFirst("Customer blocked")
        assertTrue(Backend.server.customer(cs[0].id).isBlocked)
        // After a toggle the list holds one page of ten again, not the eleven rows shown before
        // it.
        assertEquals(10, rows(act, R.id.usersRecycler))
        // The button label follows the blocked state, so the same row now offers Unblock.
        assertEquals("Unblock User", act.findViewById<RecyclerView>(R.id.usersRecycler).getChildAt(0)
            .findViewById<TextView>(R.id.blockUnblockUserItem).text.toString())
        toggleFirst("Customer unblocked")
        assertFalse(Backend.server.customer(cs[0].id).isBlocked)
        assertEquals("Block User", act.findViewById<RecyclerView>(R.id.usersRecycler).getChildAt(0)
            .findViewById<TextView>(R.id.blockUnblockUserItem).text.toString())
    }
}
