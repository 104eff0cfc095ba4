/*
 * Exercises the MPIN screens: creating an MPIN, logging in with it through LoaderActivity to a
 * dashboard, fingerprint login against the shadowed biometric sensor, logging out through "login
 * again", and the forced update when the backend reports another app version. Each test signs a
 * customer in directly with signIn rather than through the login screen. It then drives the
 * activities and moves the main looper's clock forward with idle, so that delayed work on screen
 * runs.
 */
package com.fenterio.app.auth

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.awaitNext
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.LoaderActivity
import com.fenterio.app.lastToast
import com.fenterio.app.settle
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tap
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MpinTest : AppTest() {
    /**
     * Moves the main looper's clock forward by ms milliseconds and runs the posts due within that
     * time; it is used where a screen acts after a delay rather than on a server answer.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun createMpinTwiceThenMpinLogin() {
        // An empty mpin signs the customer in with no stored MPIN, the state that leads to MPIN
        // creation.
        signIn(Backend.newCustomer(), mpin = "")
        val create = start(MpinCreateActivity::class.java).get()
        // Tapping create with both fields empty is refused.
        create.tap(R.id.createMpinCard)
        assertEquals("Enter 4 digit MPIN", lastToast())
        create.typeCode(R.id.mPinEdit, "2580")
        // A confirm code that differs toasts as soon as it is typed, and tapping create again
        // gives the same refusal and stores nothing.
        create.typeCode(R.id.mPinConfirmEdit, "2581")
        assertEquals("Confirm 4 digit MPIN", lastToast())
        create.tap(R.id.createMpinCard)
        assertEquals("Confirm 4 digit MPIN", lastToast())
        assertEquals("", AppPref.getMpin(appContext))
        create.typeCode(R.id.mPinConfirmEdit, "2580")
        // Once the confirm code matches, the test moves the clock 1500 ms before checking that the
        // MPIN was saved and MpinLoginActivity was started.
        idle(1500)
        assertEquals("2580", AppPref.getMpin(appContext))
        awaitNext(create, MpinLoginActivity::class.java)
        assertTrue(create.isFinishing)
    }

    /** The MPIN screen, once its app-settings answer has come back. */
    private fun mpinScreen(): MpinLoginActivity {
        val screen = start(MpinLoginActivity::class.java).get()
        settle()
        return screen
    }

    @Test
    fun mpinLoginLoadsSettingsAndProfileThenPicksDashboard() {
        val c = Backend.newCustomer(wallet = 300)
        signIn(c)
        val mpin = mpinScreen()
        // A wrong code is refused as soon as its fourth digit is typed, and tapping login again
        // gives the same toast.
        mpin.typeCode(R.id.mPinEdit, "9999")
        assertEquals("Incorrect MPIN", lastToast())
        mpin.tap(R.id.mPinLoginCard)
        assertEquals("Incorrect MPIN", lastToast())
        // The correct code logs in after a delay, which the 1000 ms idle covers, and opens
        // LoaderActivity.
        mpin.typeCode(R.id.mPinEdit, "1234")
        idle(1000)
        val loader = awaitNext(mpin, LoaderActivity::class.java)
        // The loader starts its dashboard only after its requests answer, so the test waits for a
        // started activity and then checks its class.
        waitUntil(what = "dashboard") { shadowOf(loader).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(loader).nextStartedActivity.component!!.className)
        // The loader copies the backend's minimum bid into the app's minimum bet and saves the
        // profile JSON, here with walletBalance 300.
        assertEquals(Backend.server.state.settings.minBidAmount, CommonUtil.getMinimumBet())
        assertTrue(AppPref.getUserData(appContext).contains("\"walletBalance\":300"))

        // With betting disabled for the customer, a fresh loader routes to DashboardTwoActivity,
        // and the stored profile shows isBettingEnabled false.
        Backend.server.setBettingEnabled(c.id, false)
        val loader2 = start(LoaderActivity::class.java).get()
        waitUntil(what = "second dashboard") { shadowOf(loader2).peekNextStartedActivity() != null }
        assertEquals(DashboardTwoActivity::class.java.name, shadowOf(loader2).nextStartedActivity.component!!.className)
        assertTrue(AppPref.getUserData(appContext).contains("\"isBettingEnabled\":false"))
    }

    @Test
    fun fingerprintChecksTheDeviceSensor() {
        signIn(Backend.newCustomer())
        val mpin = mpinScreen()
        val button = mpin.findViewById<View>(R.id.fingerPrintButton)
        assertTrue(button.isShown)
        // The BiometricManager shadow decides whether the sensor can authenticate; with it off,
        // the button only toasts and shows no prompt.
        val sensor = Shadow.extract<ShadowBiometricManager>(appContext.getSystemService(BiometricManager::class.java))
        sensor.setCanAuthenticate(false)
        button.performClick()
        assertEquals("Fingerprint sensor not available on this device", lastToast())
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())

        sensor.setCanAuthenticate(true)
        button.performClick()
        idle(100)
        assertEquals("Fingerprint Required", ShadowBiometricPrompt.getCurrentPrompt()?.title)
        // One failed attempt toasts and starts nothing, and the same prompt then succeeds and
        // opens LoaderActivity.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        idle(100)
        assertEquals("Fingerprint not recognized", lastToast())
        assertNull(shadowOf(mpin).nextStartedActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle(100)
        awaitNext(mpin, LoaderActivity::class.java)
    }

    @Test
    fun loginAgainLogsOutAndClearsStoredLogin() {
        val c = Backend.newCustomer()
        signIn(c)
        val token = AppPref.getUserToken(appContext)
        val mpin = mpinScreen()
        // "Login again" clears the stored user id and MPIN and ends the session on the backend as
        // well, so the old token no longer resolves and the customer is logged out.
        mpin.tap(R.id.goLoginAgainTxt)
        awaitNext(mpin, LoginActivity::class.java)
        assertTrue(mpin.isFinishing)
        assertEquals("", AppPref.getUserId(appContext))
        assertEquals("", AppPref.getMpin(appContext))
        assertNull(Backend.server.state.byAuth(token))
        assertFalse(c.isLoggedIn)
    }

    @Test
    fun otherAppVersionForcesDownloadAndInstall() {
        // The backend reports version 7 for this test only, and the finally block sets it back to
        // 6 for the tests after it.
        Backend.server.setAppVersion("7")
        try {
            signIn(Backend.newCustomer())
            // The screen is started without settle, and the test waits until the update panel
            // shows once the reported version differs.
            val screen = start(MpinLoginActivity::class.java)
            val mpin = screen.get()
            waitUntil(what = "update panel") { mpin.findViewById<View>(R.id.updateLayout).isShown }
            assertEquals("App V7", mpin.findViewById<TextView>(R.id.appVersion).text.toString())
            val dm = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val shadowDm = shadowOf(dm)
            // Exactly one download is queued: the APK from the backend's base URL, saved into the
            // app's external Downloads directory.
            assertEquals(1, shadowDm.requestCount)
            val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowDm.getRequest(0))
            assertEquals(Backend.server.baseUrl + "app.apk", request.uri.toString())
            val apk = File(request.destination.path!!)
            assertEquals(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apk.parentFile)

            // While the update panel is up, neither the right MPIN nor a successful fingerprint
            // moves the screen on.
            mpin.typeCode(R.id.mPinEdit, "1234")
            mpin.tap(R.id.fingerPrintButton)
            idle(1000)
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            idle(100)
            assertNull(shadowOf(mpin).nextStartedActivity)

            // Progress is read from the download after looper time passes: 1000 of 2000 bytes
            // shows as 50%.
            request.totalSize = 2000
            request.bytesSoFar = 1000
            idle(500)
            assertEquals("Downloaded 50%", mpin.findViewById<TextView>(R.id.progressUpdateTxt).text.toString())
            request.bytesSoFar = 2000
            // On success, while installs from unknown sources are not allowed, the screen first
            // sends the user to that settings page.
            request.status = DownloadManager.STATUS_SUCCESSFUL
            idle(500)
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(mpin).nextStartedActivity.action)
            // Once the permission is granted, pausing and resuming the screen makes it start the
            // install, a VIEW intent for the APK through the app's content provider with read
            // permission granted.
            shadowOf(appContext.packageManager).setCanRequestPackageInstalls(true)
            screen.pause().resume()
            val install = shadowOf(mpin).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("content://com.fenterio.app.provider/downloads/" + apk.name, install.data.toString())
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        } finally {
            Backend.server.setAppVersion("6")
        }
    }
}
