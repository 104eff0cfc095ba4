/*
 * Exercises the wallet top-up flow under Robolectric. It validates and places an add-fund order,
 * hands the order to a UPI app through the system chooser, and reads the payment result back from
 * both the UPI app and Backend.server. Helpers open the wallet from the dashboard, register a
 * chooser so the UPI hand-off can resolve, and pull the chooser intent out of what the screen
 * started for a result. Each order is completed or declined on the server before the UPI outcome
 * is delivered, so the server's answer decides the result. Other cases cover polling on the
 * progress screen, the success screen and the gateway-off screen.
 */
package com.fenterio.app.wallet

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.lastToast
import com.fenterio.app.next
import com.fenterio.app.settle
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tap
import com.fenterio.app.utils.AppPref
import com.fenterio.app.visibleTexts
import com.fenterio.app.waitUntil
import com.fenterio.app.wallet.allModels.GeneratePayParamModel
import com.fenterio.app.api.RestManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DepositTest : AppTest() {

    /** The dashboard, with its settings loaded, opens the wallet (add fund or gateway-off screen). */
    private fun openWalletFromDashboard(): Activity {
        val dash = start(DashboardActivity::class.java).get()
        settle()
        dash.tap(R.id.walletInfoLay)
        // The dashboard is returned rather than the new screen, so callers read what it started
        // from its recorded starts.
        return dash
    }

    /** The device's system chooser, which the "Pay with" chooser intent resolves to. */
    private fun deviceChooser() {
        // Without this registration the chooser intent resolves to nothing and the screen takes
        // its no-UPI-app path. addFundIsOfferedAgainWhenNoUpiAppOpens depends on that path by
        // leaving this call out.
        val pm = shadowOf(appContext.packageManager)
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        pm.addActivityIfNotPresent(chooser)
        // The filter matches ACTION_CHOOSER with the default category, which implicit activity
        // starts need in order to resolve.
        pm.addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The chooser the screen started for its result, once it has been started. */
    private fun upiStarted(screen: Activity): Intent {
        var upi: Intent? = null
        waitUntil(what = "the UPI app") {
            // Each call pops one recorded start-for-result, so the sequence drains the queue until
            // it gets null. Starts that come before the first chooser are dropped, and the whole
            // search repeats until a chooser appears.
            upi = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == Intent.ACTION_CHOOSER }
            upi != null
        }
        return upi!!
    }

    @Test
    fun addFundPaysThroughUpiAppAndShowsSuccess() {
        deviceChooser()
        val c = Backend.newCustomer(wallet = 50)
        signIn(c)
        val dash = openWalletFromDashboard()
        val add = next(dash, AddFundDashActivity::class.java)
        settle()
        // The screen must show the customer's name, phone and wallet of 50.
        assertTrue(visibleTexts(add.window.decorView).containsAll(listOf(c.name, c.phone, "₹50")))
        val amount = add.findViewById<EditText>(R.id.pointEdit)

        // Three amounts are rejected in turn: an empty field, 50 (below the minimum of 100), and a
        // value beyond Int range, which must still give the maximum message for 50000.
        amount.setText("")
        add.tap(R.id.addFundLay)
        assertEquals("Enter funds to add", lastToast())
        amount.setText("50")
        add.tap(R.id.addFundLay)
        assertEquals("Minimum deposit amount is: 100", lastToast())
        amount.setText("99999999999")
        add.tap(R.id.addFundLay)
        assertEquals("Maximum deposit amount is: 50000", lastToast())
        // None of the rejected amounts may create an order on the server.
        assertTrue(Backend.server.orders(c.id).isEmpty())

        // The allowed values are offered as chips; the third is 500.
        val chips = add.findViewById<RecyclerView>(R.id.amtOptRecycler)
        // The chip adapter must hold five values, and tapping a chip copies its value into the
        // amount field.
        assertEquals(5, chips.adapter!!.itemCount)
        chips.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.amtOptItem).performClick()
        assertEquals("500", amount.text.toString())
        add.tap(R.id.addFundLay)

        val upi = upiStarted(add)
        // single() fails unless exactly one order exists, so the tap must create one order and no
        // more.
        val order = Backend.server.orders(c.id).single()
        assertEquals(500, order.amount)
        @Suppress("DEPRECATION")
        assertEquals(order.intentUrl, upi.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        // The provider confirms the payment, then the UPI app returns to the app.
        Backend.server.completeOrder(order.orderId)
        // The response carries txnId, Status and txnRef as a query-style string. Delivering it to
        // the recorded request completes the startActivityForResult round trip.
        shadowOf(add).receiveResult(upi, Activity.RESULT_OK,
            Intent().putExtra("response", "txnId=${order.txnId}&Status=SUCCESS&txnRef=${order.orderId}"))
        waitUntil(what = "the order's status") { add.isFinishing }
        assertEquals("Payment Success", lastToast())
        next(add, PaySuccessActivity::class.java)
        // The wallet of 50 plus the order of 500 gives 550.
        assertEquals(550, Backend.server.customer(c.id).walletBalance)
    }

    @Test
    fun addFundIsOfferedAgainWhenNoUpiAppOpens() {
        val c = Backend.newCustomer(wallet = 0)
        signIn(c)
        val add = start(AddFundDashActivity::class.java).get()
        settle()
        add.findViewById<EditText>(R.id.pointEdit).setText("200")
        add.tap(R.id.addFundLay)
        settle()
        // No chooser was registered in this case, so the hand-off cannot start. The screen must
        // toast and leave the add button enabled for another try.
        assertEquals("No UPI app found, please install one to continue", lastToast())
        assertTrue(add.findViewById<View>(R.id.addFundLay).isEnabled)
    }

    @Test
    fun addFundReportsCancelAndFailure() {
        deviceChooser()
        val c = Backend.newCustomer(wallet = 0)
        signIn(c)
        val add = start(AddFundDashActivity::class.java).get()
        settle()
        // Sets an amount, taps add and returns the chooser intent, so each call makes one new
        // order.
        fun pay(amt: String): Intent {
            add.findViewById<EditText>(R.id.pointEdit).setText(amt)
            add.tap(R.id.addFundLay)
            return upiStarted(add)
        }
        // The UPI app reports a failure, then a cancel: nothing is asked of the server.
        shadowOf(add).receiveResult(pay("200"), Activity.RESULT_OK, Intent().putExtra("response", "Status=FAILURE"))
        assertEquals("Payment Failed", lastToast())
        // A canceled result with no data gives its own message, distinct from the failure message.
        shadowOf(add).receiveResult(pay("300"), Activity.RESULT_CANCELED, null)
        assertEquals("Payment cancelled or failed", lastToast())

        // The UPI app says success but the provider declined it: the server's answer decides.
        val upi = pay("400")
        // last() picks the newest order, which is the one for 400.
        val order = Backend.server.orders(c.id).last()
        Backend.server.completeOrder(order.orderId, success = false)
        shadowOf(add).receiveResult(upi, Activity.RESULT_OK, Intent().putExtra("response", "Status=SUCCESS"))
        // The wait checks that the newest alert dialog has dialogTxt, so only the app's failure
        // dialog ends it.
        waitUntil(what = "the failure dialog") {
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && it.findViewById<View>(R.id.dialogTxt) != null } == true
        }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Payment Failed", dialog.findViewById<TextView>(R.id.dialogTxt).text.toString())
        // All three attempts left an order on the server in the order they were placed, yet none
        // of them credited the wallet of 0.
        assertEquals(listOf(200, 300, 400), Backend.server.orders(c.id).map { it.amount })
        assertEquals(0, Backend.server.customer(c.id).walletBalance)
        dialog.findViewById<TextView>(R.id.closeBtn).performClick()
        assertTrue(add.isFinishing)
        // Draining every recorded start confirms that no success screen opened for the declined
        // payment.
        assertTrue(generateSequence { shadowOf(add).nextStartedActivity }.none { it.component?.className == PaySuccessActivity::class.java.name })
    }

    @Test
    fun paySuccessOkReturnsToDashboard() {
        val success = start(PaySuccessActivity::class.java).get()
        assertTrue(visibleTexts(success.window.decorView).contains("Payment Successful"))
        success.tap(R.id.okCardBtn)
        val back = shadowOf(success).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, back.component!!.className)
        // The flags are masked with FLAG_ACTIVITY_CLEAR_TOP to check that this flag is set.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(success.isFinishing)
    }

    @Test
    fun payProgressPollsOrderUntilItEnds() {
        val c = Backend.newCustomer(wallet = 20)
        signIn(c)
        // Creates an order through the app's own REST client, run synchronously with execute(),
        // and returns the order id for the progress screen.
        fun order(amount: Int) = RestManager.getInstance()
            .generateUpiReq(AppPref.getUserToken(appContext), GeneratePayParamModel(amount))
            .execute().body()!!.data.orderId
        // Starts the progress screen with the order id under "transactionId" and the amount text
        // under "amt".
        fun progress(orderId: String, amt: String) = start(PayProgessActivity::class.java,
            Intent(appContext, PayProgessActivity::class.java).putExtra("transactionId", orderId).putExtra("amt", amt))
        // Advances the main looper's clock by ten seconds, which fires any delayed work due in
        // that span.
        fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        val paid = order(300)
        val first = progress(paid, "300")
        val screen = first.get()
        assertTrue(visibleTexts(screen.window.decorView).contains("Wallet Recharge: ₹300"))
        // Back is ignored while the payment is in progress, so the screen stays open.
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)
        // Two ticks while the order is PENDING: its chain asks again at once, the ticks start no other.
        repeat(2) {
            tick()
            // Waits 300 ms of real time after each tick, so that whatever the tick set off has
            // time to run.
            val until = System.currentTimeMillis() + 300
            waitUntil { System.currentTimeMillis() > until }
        }
        Backend.server.completeOrder(paid)
        waitUntil(what = "the order's status") { screen.isFinishing }
        settle()
        assertEquals("Payment Success", lastToast())
        next(screen, PaySuccessActivity::class.java)
        // Once next has taken the success screen, no other start may remain, so only one success
        // screen was started.
        assertNull("one success screen", shadowOf(screen).nextStartedActivity)
        // The wallet of 20 plus the order of 300 gives 320.
        assertEquals(320, Backend.server.customer(c.id).walletBalance)
        // The first screen is torn down before the declined case, so it plays no part in the
        // second part.
        first.pause().stop().destroy()

        val declined = order(500)
        val second = progress(declined, "500").get()
        Backend.server.completeOrder(declined, success = false)
        tick()
        waitUntil(what = "the order's status") { second.isFinishing }
        // A declined order finishes the screen without starting another, and the balance stays at
        // 320.
        assertNull(shadowOf(second).nextStartedActivity)
        assertEquals(320, Backend.server.customer(c.id).walletBalance)
    }

    @Test
    fun gatewayOffShowsQrAndWhatsappContact() {
        val c = Backend.newCustomer()
        signIn(c)
        val st = Backend.server.state
        // The setting is changed under the state's lock, like the other writes to server state
        // here.
        synchronized(st) { st.settings.paymentGatewayEnabled = false }
        try {
            val dash = openWalletFromDashboard()
            val off = next(dash, GatewayDisabledActivity::class.java)
            settle()
            // The contact number from the server's settings shows on the screen and is used in the
            // chat link checked below.
            assertTrue(visibleTexts(off.window.decorView).contains("9000000003"))
            // The QR image URL is read from the static CommonUtil.qrImage field and is built from
            // the server's base URL.
            assertEquals(st.baseUrl + "images/qr.png", com.fenterio.app.utils.CommonUtil.qrImage)
            off.tap(R.id.whatsappLay)
            val chat = shadowOf(off).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, chat.action)
            assertEquals("https://api.whatsapp.com/send?phone=+91 9000000003", chat.dataString)
        } finally {
            // Turns the gateway back on even when an assertion fails, so later cases are not sent
            // to this screen.
            synchronized(st) { st.settings.paymentGatewayEnabled = true }
        }
    }
}
