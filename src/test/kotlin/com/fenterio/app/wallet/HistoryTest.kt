/*
 * Checks the wallet history screens under Robolectric against entries posted straight into
 * Backend.server's state. The account statement pages ten entries at a time and ends with the
 * opening balance. It is filtered by a from/to range picked through DatePickerDialog. The deposit
 * and withdraw histories each keep only their own type of entry. Entries are posted under the
 * state's lock before any screen opens, so the first load already sees them.
 */
package com.fenterio.app.wallet

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.bids.ApproveCreditHisActivity
import com.fenterio.app.bids.ApproveDebitHisActivity
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.next
import com.fenterio.app.settle
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tap
import com.fenterio.app.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HistoryTest : AppTest() {

    /**
     * Counts the adapter's items rather than laid-out children, so rows that are off screen still
     * count.
     */
    private fun rows(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter!!.itemCount

    private fun pick(a: Activity, lay: Int, date: LocalDate) {
        a.findViewById<View>(lay).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0 while LocalDate months start at 1, so March (3) is
        // passed as 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the date listener's work finish before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun accountStatementPagesAndFiltersByDate() {
        val c = Backend.newCustomer(wallet = 100)
        signIn(c)
        val st = Backend.server.state
        synchronized(st) {
            // Odd entries credit 10 and even entries debit 5. So the two newest, Entry 11 and
            // Entry 10, are a credit and a debit.
            for (i in 1..11) st.post(c, if (i % 2 == 0) -5 else 10, "BID_PLACED", "Entry $i")
        }
        val add = start(AddFundDashActivity::class.java).get()
        add.tap(R.id.accountStatementLay)
        val statement = next(add, AccountStatementActivity::class.java)
        settle()
        // Eleven posted entries plus the opening entry make 12 rows, and the first page shows 10
        // of them.
        assertEquals(10, rows(statement, R.id.accountStatementRecycler))
        assertTrue(visibleTexts(statement.window.decorView).containsAll(listOf("Entry 11", "CREDIT: 10", "Entry 10", "DEBIT: 5")))
        val more = statement.findViewById<View>(R.id.viewMoreTxt)
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        settle()
        // The second page adds the last two rows, and there is nothing more to load.
        assertEquals(12, rows(statement, R.id.accountStatementRecycler))
        assertEquals(View.GONE, more.visibility)
        // Position 11 is the last item, and scrolling to it binds it so its texts can be read.
        statement.findViewById<RecyclerView>(R.id.accountStatementRecycler).scrollToPosition(11)
        settle()
        // The last row is the opening credit of 100 that the customer was created with.
        assertTrue(visibleTexts(statement.window.decorView).containsAll(listOf("Opening balance", "CREDIT: 100")))

        // A range that ends yesterday holds none of today's entries; today's holds them all again.
        pick(statement, R.id.toDateLay, LocalDate.now().minusDays(1))
        statement.tap(R.id.applyBtn)
        settle()
        // Every entry is dated today, so a range that ends yesterday is empty.
        assertEquals(0, rows(statement, R.id.accountStatementRecycler))
        pick(statement, R.id.fromDateLay, LocalDate.now())
        pick(statement, R.id.toDateLay, LocalDate.now())
        // The label shows the date in LocalDate's ISO form, yyyy-MM-dd.
        assertTrue(visibleTexts(statement.window.decorView).contains("To: ${LocalDate.now()}"))
        statement.tap(R.id.applyBtn)
        settle()
        // With today's range, the list holds one page of ten again.
        assertEquals(10, rows(statement, R.id.accountStatementRecycler))
    }

    @Test
    fun accountTabShowsDepositAndWithdrawHistories() {
        val c = Backend.newCustomer()
        signIn(c)
        val st = Backend.server.state
        synchronized(st) {
            // Three types of entry are posted. The deposit history must keep only the wallet
            // top-up, the withdraw history only the bank withdrawal, and neither may show the bid.
            st.post(c, 700, "MONEY_ADDED_TO_WALLET", "Money added via UPI", orderId = "ORD1", txnRef = "UTR777")
            st.post(c, -300, "MONEY_WITHDRAW_TO_USER_ACCOUNT", "Withdrawal request to bank account")
            st.post(c, -50, "BID_PLACED", "Bid")
        }
        val dash = start(DashboardActivity::class.java).get()
        dash.findViewById<View>(R.id.dashAccountLay).performClick()
        settle()

        dash.findViewById<View>(R.id.fundDepositCardBtn).performClick()
        val deposits = next(dash, ApproveCreditHisActivity::class.java)
        settle()
        assertEquals(1, rows(deposits, R.id.creditHisRecycler))
        val shown = visibleTexts(deposits.window.decorView)
        // The deposit row shows the amount and the UTR reference, and the screen's from-date
        // defaults to one month before today.
        assertTrue(shown.containsAll(listOf("Fund Deposit History", "₹700", "UTR777", "From: ${LocalDate.now().minusMonths(1)}")))
        // The approval time is matched by its prefix only, since it carries a timestamp.
        assertTrue(shown.any { it.startsWith("Request Approved on ") })

        dash.findViewById<View>(R.id.fundWithdrawCardBtn).performClick()
        val withdrawals = next(dash, ApproveDebitHisActivity::class.java)
        settle()
        assertEquals(1, rows(withdrawals, R.id.debitHisRecycler))
        assertTrue(visibleTexts(withdrawals.window.decorView).containsAll(listOf("Fund Withdraw History", "₹300")))
    }
}
