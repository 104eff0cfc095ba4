/*
 * Checks the feedback screen opened from the side menu. Empty or blank input is refused locally
 * with a toast and never reaches the server. A valid title and message close the screen and are
 * stored once on the server.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackTest : AppTest() {
    @Test
    fun sendsTitleAndMessageAndRefusesEmptyOnes() {
        val c = Backend.newCustomer()
        signIn(c)
        val dash = start(DashboardActivity::class.java).get()
        tapMenu(dash, "Query/Feedback")
        val screen = next(dash, SubmitIdeaActivity::class.java)
        val title = screen.findViewById<EditText>(R.id.ideaTitleEdit)
        val idea = screen.findViewById<EditText>(R.id.ideaEdit)
        val submit = screen.findViewById<View>(R.id.submitBtn)
        submit.performClick()
        assertEquals("Title Required", lastToast())
        title.setText("Faster results")
        // A message of spaces only is refused like an empty one, and the next assertion shows that
        // no feedback for this customer reached the server.
        idea.setText("   ")
        submit.performClick()
        assertEquals("Message or Description Required", lastToast())
        synchronized(Backend.server.state) { assertTrue(Backend.server.state.feedback.none { it.first == c.id }) }

        // The leading and trailing spaces are trimmed before sending, and the server keeps the
        // entry as "title: message", as the assertion below shows.
        idea.setText(" Publish them as soon as declared ")
        submit.performClick()
        waitUntil(what = "screen closed") { screen.isFinishing }
        assertEquals("Thank you for your feedback", lastToast())
        synchronized(Backend.server.state) {
            assertEquals(listOf("Faster results: Publish them as soon as declared"),
                Backend.server.state.feedback.filter { it.first == c.id }.map { it.second })
        }
    }
}
