/*
 * Exercises MyFirebaseMessagingService under Robolectric by calling its callbacks directly. Each
 * data message goes to onMessageReceived, and the single notification it posts is checked for its
 * title, text and channel and for the activity its tap opens. The second test checks that
 * onNewToken stores the token in AppPref. It also seeds Firebase's private token store through
 * reflection, so that starting DashboardActivity reads a known token and sends it to the backend
 * server, and then polls the server until it arrives.
 */
package com.fenterio.app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.SplashActivity
import com.fenterio.app.appContext
import com.fenterio.app.chat.ChatActivity
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.startProcess
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.MyFirebaseMessagingService
import com.fenterio.app.waitUntil
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest : AppTest() {
    /** Delivers a data message to the service as Firebase does and returns what it posted. */
    private fun deliver(data: Map<String, String>): Notification {
        // The manager is emptied before each delivery so that single() sees only this message's
        // notification; it throws if the service posted none or more than one.
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        // setupService creates the service and runs its onCreate before the message is handed
        // over, as the platform would.
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("x").setData(data).build())
        return shadowOf(manager).allNotifications.single()
    }

    /**
     * A missing extra becomes the text "null" through Kotlin's nullable toString, so the
     * assertions would fail on it.
     */
    private fun text(n: Notification, key: String) = n.extras.getCharSequence(key).toString()

    /**
     * For a pending intent over several activities the last saved intent is the one shown on top,
     * so that is what a tap opens.
     */
    private fun tapOpens(n: Notification) = shadowOf(n.contentIntent).savedIntents.last().component!!.className

    @Test
    fun dataMessagesBecomeNotificationsThatOpenSplashOrChat() {
        // A main result joins open panna, the open and close digits written together ("1" and "0"
        // give "10") and close panna, then the publish time reformatted to day, month name, year
        // and a 12-hour clock.
        val main = deliver(mapOf("type" to "RESULT", "gameType" to "MAIN", "title" to "Metro Evening",
            "openPanna" to "128", "openDigitNo" to "1", "closeDigitNo" to "0", "closePanna" to "370",
            "publishDateTime" to "2026-12-16 18:05:00"))
        assertEquals("Metro Evening", text(main, Notification.EXTRA_TITLE))
        assertEquals("128-10-370 16 Dec 2026 06:05 PM", text(main, Notification.EXTRA_TEXT))
        assertEquals(SplashActivity::class.java.name, tapOpens(main))
        assertEquals("com.fenterio.app", main.channelId)

        // A starline result has only the open half, so the text is panna and digit with no close
        // part.
        val starline = deliver(mapOf("type" to "RESULT", "gameType" to "STARLINE", "title" to "Star 3 PM",
            "openPanna" to "245", "openDigitNo" to "1", "publishDateTime" to "2026-12-16 15:05:00"))
        assertEquals("245-1 16 Dec 2026 03:05 PM", text(starline, Notification.EXTRA_TEXT))
        // A jackpot result shows only its digit number before the time.
        val jackpot = deliver(mapOf("type" to "RESULT", "gameType" to "JACKPOT", "title" to "Jackpot 7 PM",
            "openDigitNo" to "47", "publishDateTime" to "2026-12-16 19:05:00"))
        assertEquals("47 16 Dec 2026 07:05 PM", text(jackpot, Notification.EXTRA_TEXT))

        // The notice body is HTML; its tags are dropped and only the text remains, which may be
        // padded with whitespace, hence the trim.
        val notice = deliver(mapOf("type" to "NOTICE", "title" to "Holiday", "body" to "<p><b>No games</b> on Sunday</p>"))
        assertEquals("No games on Sunday", text(notice, Notification.EXTRA_TEXT).trim())
        assertEquals(SplashActivity::class.java.name, tapOpens(notice))

        // Chat messages are the only kind here whose tap opens ChatActivity instead of the splash
        // screen.
        val chat = deliver(mapOf("type" to "CHAT", "title" to "Support", "body" to "How can we help?"))
        assertEquals("How can we help?", text(chat, Notification.EXTRA_TEXT))
        assertEquals(ChatActivity::class.java.name, tapOpens(chat))
    }

    @Test
    fun newTokenIsStoredAndTheDashboardSendsFirebasesTokenToTheServer() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-from-refresh")
        assertEquals("token-from-refresh", AppPref.getFireToken(appContext))

        val c = Backend.newCustomer()
        signIn(c)
        // Firebase's servers are the host: put the token they would have issued in Firebase's own token
        // store (default app, the sender id, versionCode 6), from which getToken() answers.
        startProcess()
        // getStore is private and static, so reflection opens it and it is invoked without a
        // receiver.
        val getStore = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }
        val store = getStore.invoke(null, appContext)
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", appContext.getString(R.string.gcm_defaultSenderId), "token-${c.id}", "6")

        // The dashboard fetches the token and uploads it in the background, so the test polls the
        // server instead of checking at once.
        start(DashboardActivity::class.java)
        waitUntil(what = "token on the server") { Backend.server.customer(c.id).firebaseToken == "token-${c.id}" }
        assertEquals("android", Backend.server.customer(c.id).deviceType)
        // The dashboard replaces the token that onNewToken stored earlier with the one Firebase
        // handed back.
        assertEquals("token-${c.id}", AppPref.getFireToken(appContext))
    }
}
