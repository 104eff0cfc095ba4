/*
 * Checks that the launcher opens SplashActivity and that, after its delay, it routes by the stored
 * login state. With no user it goes to the auth dashboard, with a user but no MPIN to MPIN
 * creation, and with an MPIN to MPIN login. routeFromLauncher starts a new splash from the launch
 * intent each time, so each call sees the state changed before it.
 */
package com.fenterio.app.auth

import android.os.Looper
import android.widget.TextView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.SplashActivity
import com.fenterio.app.appContext
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.utils.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {
    /** The launcher's screen, then after its delay the screen the stored state calls for. */
    private fun routeFromLauncher(): String {
        val launch = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)!!
        val splash = start(SplashActivity::class.java, launch).get()
        assertEquals("Fenterio\nv6", splash.findViewById<TextView>(R.id.versionTxt).text.toString())
        // Nothing starts at 2900 ms and the next screen starts by 3000 ms, which bounds the splash
        // delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun startRoutesByStoredLogin() {
        assertEquals(SplashActivity::class.java.name, appContext.packageManager
            .getLaunchIntentForPackage(appContext.packageName)!!.component!!.className)
        assertEquals(AuthDashboardActivity::class.java.name, routeFromLauncher())

        // Signing in with an empty MPIN changes the route to MPIN creation.
        signIn(Backend.newCustomer(), mpin = "")
        assertEquals(MpinCreateActivity::class.java.name, routeFromLauncher())

        // Storing an MPIN for the same signed-in user switches the route to MPIN login.
        AppPref.setMpin(appContext, "4321")
        assertEquals(MpinLoginActivity::class.java.name, routeFromLauncher())
    }
}
