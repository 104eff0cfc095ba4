/*
 * Checks two information pages opened from the side menu. The rules page shows its string
 * resources, returns to the dashboard from its home icon and closes from its back icon. The
 * withdraw policy page shows a banner image and closes on back.
 */
package com.fenterio.app.account

import android.view.View
import android.widget.ImageView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.MoneyWithdrawActivity
import com.fenterio.app.R
import com.fenterio.app.RulesRegulationsActivity
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tapMenu
import com.fenterio.app.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest : AppTest() {
    @Test
    fun rulesAndWithdrawPolicyOpenFromTheMenuAndLeadHomeOrBack() {
        signIn(Backend.newCustomer())
        val dash = start(DashboardActivity::class.java).get()
        tapMenu(dash, "Rules & Regulations")
        val rules = next(dash, RulesRegulationsActivity::class.java)
        // The page shows the rule texts that R names for it.
        assertTrue(visibleTexts(rules.window.decorView).containsAll(
            listOf("Rules", rules.getString(R.string.title_1), rules.getString(R.string.desc_7), rules.getString(R.string.desc_note))))
        rules.findViewById<View>(R.id.homeIcon).performClick()
        // The home icon starts the dashboard instead of only finishing, so the intent it started
        // is checked.
        assertEquals(DashboardActivity::class.java.name, shadowOf(rules).nextStartedActivity.component!!.className)
        rules.findViewById<View>(R.id.backIcon).performClick()
        assertTrue(rules.isFinishing)

        tapMenu(dash, "Money Withdraw Policy")
        val policy = next(dash, MoneyWithdrawActivity::class.java)
        assertTrue(policy.findViewById<View>(R.id.bannerImage).isShown)
        // A non-null drawable shows that the banner image was actually set, not just that its view
        // is visible.
        assertNotNull(policy.findViewById<ImageView>(R.id.bannerImage).drawable)
        // Back goes through the dispatcher, so any callback the activity registered is run before
        // it finishes.
        policy.onBackPressedDispatcher.onBackPressed()
        assertTrue(policy.isFinishing)
    }
}
