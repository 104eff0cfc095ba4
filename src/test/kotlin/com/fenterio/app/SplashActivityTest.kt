package com.fenterio.app

import android.os.Looper
import com.fenterio.app.auth.AuthDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun showsVersionAndRoutesToAuthWithoutUser() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val version = splash.findViewById<android.widget.TextView>(R.id.versionTxt).text.toString()
        assertEquals("Fenterio\nv6", version)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthDashboardActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
