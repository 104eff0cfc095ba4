/*
 * Checks that the vendor code screen shows the signed-in vendor's code, copies it to the clipboard
 * with a toast and shares it through a send intent aimed at one app. It also checks that
 * VendorTransActivity fills its transaction list when it is started directly while an ordinary
 * customer is signed in.
 */
package com.fenterio.app.vendor

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.lastToast
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tapMenu
import com.fenterio.app.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VendorCodeTest : AppTest() {
    @Test
    fun vendorCodeIsShownCopiedAndShared() {
        // A vendor with no customers is enough, since only its own code is read.
        val (v, _) = vendorWithCustomers(0)
        signIn(v)
        val vd = start(VendorDashboardActivity::class.java).get()
        tapMenu(vd, "Vendor Code")
        val act = next(vd, VendorCodeActivity::class.java)
        assertEquals(v.vendorCode, text(act, R.id.vendorTxtView))

        act.findViewById<View>(R.id.copyTxt).performClick()
        // The `!!` fails the test if copying left no clip.
        val clip = (appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(v.vendorCode, clip.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", lastToast())

        // Sharing starts an ACTION_SEND intent tied to one app package, with the code set as its
        // text extra.
        act.findViewById<View>(R.id.whatsAppShare).performClick()
        val share = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        assertEquals("My Vendor Code: ${v.vendorCode}", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun vendorTransStartedDirectlyListsItsRows() {
        signIn(Backend.newCustomer())
        val act = start(VendorTransActivity::class.java).get()
        val list = act.findViewById<RecyclerView>(R.id.transactionRecycler)
        // The row count is read right after start, with no wait.
        assertEquals(10, list.adapter!!.itemCount)
        val texts = visibleTexts(list)
        // The first won and lost lines must appear in this order, with these amounts.
        assertEquals(listOf("Won: ₹200", "Lost: ₹20"), texts.filter { it.startsWith("Won") || it.startsWith("Lost") }.take(2))
    }
}
