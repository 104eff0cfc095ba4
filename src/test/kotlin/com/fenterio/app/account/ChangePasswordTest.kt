/*
 * Checks the change-password screen reached from the side menu. Local validation is checked first,
 * in order: current, new and confirm fields, then a match between the new password and its
 * confirmation. After that it checks the server's answer. submit() fills all three fields and taps
 * submit, and each result is read from the latest toast.
 */
package com.fenterio.app.account

import android.view.View
import android.widget.EditText
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.lastToast
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tapMenu
import com.fenterio.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest : AppTest() {
    @Test
    fun changesThePasswordOnlyWhenFilledConfirmedAndCurrentIsRight() {
        val c = Backend.newCustomer()
        signIn(c)
        val dash = start(DashboardActivity::class.java).get()
        tapMenu(dash, "Change Password")
        val screen = next(dash, ChangePasswordActivity::class.java)
        fun submit(old: String, new: String, confirm: String) {
            screen.findViewById<EditText>(R.id.passwordEdit).setText(old)
            screen.findViewById<EditText>(R.id.newPasswordEdit).setText(new)
            screen.findViewById<EditText>(R.id.confirmPasswordEdit).setText(confirm)
            screen.findViewById<View>(R.id.submitBtn).performClick()
        }
        submit("", "", "")
        assertEquals("Your current password required", lastToast())
        // A new password of one space counts as missing, so the check treats blank text as empty.
        submit("secret123", " ", "")
        assertEquals("New password required", lastToast())
        submit("secret123", "newpass99", "")
        assertEquals("Confirm password required", lastToast())
        submit("secret123", "newpass99", "newpass98")
        assertEquals("Confirm your new password", lastToast())

        // A wrong current password passes every local check, so the server's refusal is what keeps
        // the screen open and the stored password unchanged.
        submit("wrong-one", "newpass99", "newpass99")
        waitUntil(what = "server refusal") { lastToast() == "Old password is incorrect" }
        assertFalse(screen.isFinishing)
        assertEquals("secret123", Backend.server.customer(c.id).password)

        submit("secret123", "newpass99", "newpass99")
        // Success shows as the screen finishing, and the server then holds the new password.
        waitUntil(what = "screen closed") { screen.isFinishing }
        assertEquals("Password updated successfully", lastToast())
        assertEquals("newpass99", Backend.server.customer(c.id).password)
    }
}
