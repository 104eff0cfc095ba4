/*
 * Registers a new customer from the auth dashboard. The register form's checks are walked in
 * order, then a valid form with a vendor's code goes to OTP. Only the right OTP creates the
 * customer on the backend and stores the session before MPIN creation. The vendor comes from
 * another fresh customer, so its code is one the backend knows.
 */
package com.fenterio.app.auth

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppTest() {
    @Test
    fun registerWithOtpLeadsToMpinCreation() {
        val server = Backend.server
        val vendorCode = server.makeVendor(Backend.newCustomer(name = "Vendor").id)
        val dash = start(AuthDashboardActivity::class.java).get()
        dash.tap(R.id.createAccountDashboardBtn)
        val reg = awaitNext(dash, RegisterActivity::class.java)
        val phone = Backend.freshPhone()

        reg.tap(R.id.registerBtn)
        assertEquals("Your Name required", lastToast())
        // The name is padded with spaces and the vendor code is lowercased and padded, and the
        // saved customer shows both trimmed and the code matched as issued.
        reg.type(R.id.fNameEdit, "  Asha Rao ")
        // Five digits fail the 10-digit mobile check.
        reg.type(R.id.mobEdit, "98765")
        reg.tap(R.id.registerBtn)
        assertEquals("10 digit mobile number required", lastToast())
        reg.type(R.id.mobEdit, phone)
        reg.type(R.id.passwordEdit, "short")
        reg.tap(R.id.registerBtn)
        assertEquals("Minimum password length should be 8 characters", lastToast())
        reg.type(R.id.passwordEdit, "asha12345")
        reg.type(R.id.vendorCodeEdit, " ${vendorCode.lowercase()} ")
        reg.tap(R.id.registerBtn)

        val otp = awaitNext(reg, OtpActivity::class.java)
        assertEquals("OTP sent to $phone", lastToast())
        val code = server.lastOtp(phone)!!
        // The wrong code is chosen to differ from whatever OTP was issued: 2222 when the OTP is
        // 1111, otherwise 1111.
        otp.typeCode(R.id.otpView, if (code == "1111") "2222" else "1111")
        assertEquals("Incorrect OTP", lastToast())
        // A wrong OTP creates no customer.
        assertNull(server.customerByPhone(phone))
        otp.typeCode(R.id.otpView, code)

        awaitNext(otp, MpinCreateActivity::class.java)
        val c = server.customerByPhone(phone)!!
        assertEquals("Asha Rao", c.name)
        assertEquals("asha12345", c.password)
        assertEquals(vendorCode, c.vendorCode)
        assertEquals(c.id, AppPref.getUserId(appContext))
        assertEquals("Asha Rao", AppPref.getUserName(appContext))
        assertNotNull(server.state.byAuth(AppPref.getUserToken(appContext)))
    }
}
