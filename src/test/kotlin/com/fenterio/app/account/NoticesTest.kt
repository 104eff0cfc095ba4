/*
 * Checks the unread badge on the dashboard and the notices list against the stub server. Opening
 * the list marks every notice read on the server, so later visits show read rows. A later badge
 * then counts only notices added afterwards.
 */
package com.fenterio.app.account

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.visibleTexts
import com.fenterio.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NoticesTest : AppTest() {
    /**
     * Each call starts a fresh dashboard; the badge stays hidden until the unread count has been
     * loaded.
     */
    private fun badgeOfNewDashboard(): TextView {
        val badge = start(DashboardActivity::class.java).get().findViewById<TextView>(R.id.notCountTxt)
        waitUntil(what = "unread badge") { badge.visibility == View.VISIBLE }
        return badge
    }

    /**
     * The card's background colour is how a row shows whether its notice is read or unread.
     */
    private fun cardOf(list: RecyclerView, title: String) =
        rowWith(list, title).findViewById<CardView>(R.id.notificationCard).cardBackgroundColor.defaultColor

    @Test
    fun unreadBadgeCountsNoticesAndTheListShowsThemReadOrUnread() {
        val c = Backend.newCustomer()
        signIn(c)
        val holiday = Backend.server.addNotice("Holiday", "<b>No games</b> on Sunday")
        val total = synchronized(Backend.server.state) { Backend.server.state.notices.size }
        val badge = badgeOfNewDashboard()
        // The badge shows the count up to nine and "9+" above that, for example 12 unread gives
        // "9+".
        assertEquals(if (total > 9) "9+" else "$total", badge.text.toString())

        val dash = badge.context as DashboardActivity
        dash.findViewById<View>(R.id.notificationImage).performClick()
        val notices = next(dash, NotificationsActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.notificationRecycler)
        waitUntil(what = "notice rows") { list.childCount > 0 }
        // The first 19 characters of createdAt are a date and time without zone or fraction,
        // reformatted the way the row shows them, for example "2024-05-05T18:30:00" becomes "05
        // May 2024 06:30 PM".
        val shown = LocalDateTime.parse(holiday.createdAt.take(19)).format(DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH))
        // The notice body's HTML is rendered, so the bold tags do not appear in the row text.
        assertTrue(visibleTexts(rowWith(list, "Holiday")).containsAll(listOf("No games on Sunday", shown)))
        assertEquals(ContextCompat.getColor(appContext, R.color.gray5), cardOf(list, "Holiday"))
        // Reading the list is what marks them read on the server.
        synchronized(Backend.server.state) { assertTrue(Backend.server.state.notices.all { c.id in it.readBy }) }

        // Seen again they are read rows, and the badge counts only the notice added since.
        val again = start(NotificationsActivity::class.java).get().findViewById<RecyclerView>(R.id.notificationRecycler)
        waitUntil(what = "notice rows") { again.childCount > 0 }
        // After the first visit marked the notices read, the same row uses white instead of gray5.
        assertEquals(ContextCompat.getColor(appContext, R.color.white), cardOf(again, "Holiday"))
        Backend.server.addNotice("Timings", "Results at 9 PM")
        // Only the notice added after the list was read is unread, so the badge shows "1".
        assertEquals("1", badgeOfNewDashboard().text.toString())
    }
}
