/*
 * Walks the login screen end to end. Each test makes a customer through Backend and reaches
 * LoginActivity from the auth dashboard with openLogin. It then types and taps as a user would and
 * checks the toasts, the started activities, the stored AppPref values and the backend's customer
 * record. Checks made on the device are asserted right after the tap, while server answers are
 * polled with waitUntil.
 */
package com.fenterio.app.auth

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.awaitNext
import com.fenterio.app.lastToast
import com.fenterio.app.start
import com.fenterio.app.tap
import com.fenterio.app.type
import com.fenterio.app.utils.AppPref
import com.fenterio.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * Taps the dashboard's login button and returns the LoginActivity that the tap started, so
     * each test begins on a fresh login screen.
     */
    private fun openLogin(): LoginActivity {
        val dash = start(AuthDashboardActivity::class.java).get()
        dash.tap(R.id.loginDashboardBtn)
        return awaitNext(dash, LoginActivity::class.java)
    }

    @Test
    fun loginStoresSessionAndCallRowDialsSupport() {
        val c = Backend.newCustomer(wallet = 250)
        val login = openLogin()
        // The call row only shows once the support number has loaded, so the test polls for it
        // before reading the number.
        waitUntil(what = "support number") { login.findViewById<View>(R.id.callLay).visibility == View.VISIBLE }
        assertEquals("9000000001", login.findViewById<TextView>(R.id.numberTxt).text.toString())
        login.tap(R.id.callLay)
        val dial = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9000000001", dial.data.toString())

        // Empty fields are checked in order, mobile before password, and each is refused at once
        // with no server round trip.
        login.tap(R.id.loginBtn)
        assertEquals("Mobile number required", lastToast())
        login.type(R.id.mobEdit, c.phone)
        login.tap(R.id.loginBtn)
        assertEquals("Password required", lastToast())
        login.type(R.id.passwordEdit, "wrongpass")
        login.tap(R.id.loginBtn)
        waitUntil(what = "refusal") { lastToast() == "Invalid phone number or password" }
        // A wrong password must leave the customer logged out on the backend.
        assertFalse(c.isLoggedIn)

        // The customer is changed while holding the lock on the server state, as the other direct
        // changes in these tests are.
        synchronized(Backend.server.state) { c.isActive = false }
        login.type(R.id.passwordEdit, "secret123")
        login.tap(R.id.loginBtn)
        waitUntil(what = "refusal") { lastToast() == "Account Disabled! Please Contact Admin" }
        // A disabled account stores no session, so the user id stays empty.
        assertEquals("", AppPref.getUserId(appContext))
        synchronized(Backend.server.state) { c.isActive = true }
        // After reactivation, the same typed credentials log in, the app moves on to MPIN creation
        // and the login screen finishes.
        login.tap(R.id.loginBtn)
        awaitNext(login, MpinCreateActivity::class.java)
        assertTrue(login.isFinishing)
        assertEquals(c.id, AppPref.getUserId(appContext))
        assertEquals(c.phone, AppPref.getUserMob(appContext))
        // The wallet is stored as text, so the 250 given to newCustomer reads back as "250".
        assertEquals("250", AppPref.getUserWallet(appContext))
        assertEquals(c.id, Backend.server.state.byAuth(AppPref.getUserToken(appContext))!!.id)
        assertTrue(c.isLoggedIn)
        // The login records the device's ANDROID_ID on the customer.
        assertEquals(Settings.Secure.getString(login.contentResolver, Settings.Secure.ANDROID_ID), c.deviceId)
    }

    @Test
    fun forgotPasswordThroughOtpSetsNewPassword() {
        val c = Backend.newCustomer()
        val login = openLogin()
        login.tap(R.id.forgotPassword)
        // Forgot password opens an alert dialog with its own mobEdit, so the phone goes there, not
        // into the login form.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.mobEdit).setText(c.phone)
        dialog.findViewById<View>(R.id.okBtnForgot).performClick()

        val otp = awaitNext(login, OtpActivity::class.java)
        // The OTP that the backend last issued for this phone is read back and entered, which
        // opens the reset screen.
        otp.typeCode(R.id.otpView, Backend.server.lastOtp(c.phone)!!)
        val reset = awaitNext(otp, ForgotPasswordActivity::class.java)
        reset.type(R.id.newPasswordEdit, "newpass88")
        reset.tap(R.id.submitBtn)
        // An empty confirm field and then a mismatch (newpass89 against newpass88) are each
        // refused with their own toast.
        assertEquals("Confirm password required", lastToast())
        reset.type(R.id.confirmPasswordEdit, "newpass89")
        reset.tap(R.id.submitBtn)
        assertEquals("Confirm your new password", lastToast())
        reset.type(R.id.confirmPasswordEdit, "newpass88")
        reset.tap(R.id.submitBtn)

        // Waits for both the new password on the backend and the success dialog's OK button on
        // screen; the safe call covers a latest dialog without that button.
        waitUntil(what = "success dialog") { c.password == "newpass88" && ShadowAlertDialog.getLatestAlertDialog()
            .findViewById<View>(R.id.okCardBtn)?.isShown == true }
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.okCardBtn).performClick()
        // OK opens a new LoginActivity and finishes the reset screen, and logging in there with
        // the new password shows it took effect.
        val again = awaitNext(reset, LoginActivity::class.java)
        assertTrue(reset.isFinishing)
        again.type(R.id.mobEdit, c.phone)
        again.type(R.id.passwordEdit, "newpass88")
        again.tap(R.id.loginBtn)
        awaitNext(again, MpinCreateActivity::class.java)
        assertEquals(c.id, AppPref.getUserId(appContext))
    }
}
