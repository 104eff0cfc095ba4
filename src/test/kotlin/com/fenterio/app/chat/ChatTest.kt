/*
 * Runs the support chat screen against the test server's chat socket and file store. Agent
 * messages, typing and read events are pushed from the server helpers. The customer's sends,
 * joins, receipts and reviews are read back from server.chat. Server data is read under
 * server.state's lock, and every assertion on socket traffic waits through waitUntil. Each test
 * keeps its ChatActivity controller in screen so leave can pause, stop and destroy it afterwards.
 */
package com.fenterio.app.chat

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.dashboard.LoaderActivity
import com.fenterio.app.lastToast
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.visibleTexts
import com.fenterio.app.waitUntil
import com.fenterio.app.utils.AudioPlayerManager
import com.fenterio.stubs.Chat
import com.fenterio.stubs.agentReads
import com.fenterio.stubs.agentSays
import com.fenterio.stubs.agentTyping
import com.fenterio.stubs.chat
import com.fenterio.stubs.png
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {
    /**
     * Read on each access, so the backend of the running test is used.
     */
    private val server get() = Backend.server
    /**
     * Set by open or openChat; it stays null when a test never reaches the chat screen, and leave
     * then does nothing.
     */
    private var screen: ActivityController<ChatActivity>? = null
    /**
     * Throws if no chat screen has been opened.
     */
    private val opened get() = screen!!.get()

    @After
    fun leave() {
        // The app's socket lives as long as the process: leave the chat as the screen does.
        screen?.pause()?.stop()?.destroy()
    }

    /** The chat as [from] started it. */
    private fun open(from: Activity): ChatActivity {
        // Takes the intent the calling screen actually started, so any extras it added are kept.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        // setup takes the activity through creation to a resumed, visible state, as a real launch
        // would.
        screen = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        return opened
    }

    private fun texts() = visibleTexts(opened.window.decorView)

    /** A customer with a support chat on the stand-in, signed in, the chat screen opened as the support entry opens it. */
    private fun openChat(vararg fromAgent: String): Chat {
        val c = Backend.newCustomer()
        signIn(c)
        // chatOf is called under the same lock the server's own threads hold.
        val ch = synchronized(server.state) { server.chat.chatOf(c) }
        // Agent messages are stored before the screen starts, so they arrive as history rather
        // than as live events.
        fromAgent.forEach { server.agentSays(ch.id, it) }
        screen = start(ChatActivity::class.java)
        // The screen is ready for the test once the server has taken a chat:join for this chat.
        waitUntil(what = "chat joined") { joins(ch) > 0 }
        return ch
    }

    /** How many chat:join the stand-in has taken (and answered, under the same lock) for [ch]. */
    private fun joins(ch: Chat) =
        synchronized(server.state) { server.chat.received.count { it.first == "chat:join" && (it.second as Map<*, *>)["chatId"] == ch.id } }

    /**
     * Copies the list under the lock, so the test never iterates it while the server is adding to
     * it.
     */
    private fun stored(ch: Chat) = synchronized(server.state) { ch.messages.toList() }

    private fun rowOf(text: String): View {
        val list = opened.findViewById<RecyclerView>(R.id.chatRecycler)
        // Only rows laid out now are searched; first throws if the text is not on screen.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(text) }
    }

    @Test
    fun openChatFromDashboardShowsHistory() {
        val c = Backend.newCustomer()
        signIn(c)
        val ch = synchronized(server.state) { server.chat.chatOf(c) }
        server.agentSays(ch.id, "Hello, how can we help?")
        val loader = start(LoaderActivity::class.java).get()
        // Waits until the loader starts its next screen, then follows it to the dashboard.
        waitUntil { shadowOf(loader).peekNextStartedActivity() != null }
        val dash = next(loader, DashboardActivity::class.java)
        waitUntil { visibleTexts(dash.window.decorView).isNotEmpty() }
        dash.findViewById<View>(R.id.dashWalletLay).performClick()
        // Once the stand-in's contact numbers have arrived the entry shows the support dialog.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.chatLay)?.performClick()
        open(dash)
        waitUntil(what = "history") { texts().contains("Hello, how can we help?") }
        assertTrue(texts().contains("Support Agent"))
        // Events whose payload carries this customer's id, read afresh on each call.
        val joins = { synchronized(server.state) { server.chat.received.filter { (it.second as? Map<*, *>)?.get("userId") == c.id } } }
        waitUntil(what = "joins") { joins().map { it.first }.containsAll(listOf("user:join", "chat:join")) }
        // The latest chat:join names the customer's own chat.
        assertEquals(ch.id, (joins().last { it.first == "chat:join" }.second as Map<*, *>)["chatId"])
    }

    @Test
    fun typingBeforeTheChatLoadsDoesNotCrash() {
        val c = Backend.newCustomer()
        signIn(c)
        val ch = synchronized(server.state) { server.chat.chatOf(c) }
        screen = start(ChatActivity::class.java)
        // Text typed before the join is answered must not throw; the test passes once the join
        // arrives.
        opened.findViewById<EditText>(R.id.msgEdit).setText("Hi")
        waitUntil(what = "chat joined") { joins(ch) > 0 }
    }

    @Test
    fun sendTextAndReplyToAgent() {
        val ch = openChat("Which game?")
        waitUntil { texts().contains("Which game?") }
        // The message is shown and stored trimmed, as "Hello support".
        opened.findViewById<EditText>(R.id.msgEdit).setText("  Hello support  ")
        opened.findViewById<View>(R.id.sendImg).performClick()
        waitUntil(what = "own row") { texts().contains("Hello support") }
        assertEquals("CUSTOMER" to "Hello support", stored(ch).last().let { it.sentBy to it.content })

        // Swiping the agent's bubble right picks it for the reply.
        val bubble = rowOf("Which game?").findViewById<View>(R.id.bubbleLay)
        // Down at x 10, moved to 250, then released: a 240-pixel swipe to the right with 2 pixels
        // of drift.
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 250f, 12f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 250f, 12f, 0))
        waitUntil { opened.findViewById<View>(R.id.replyCardLay).visibility == View.VISIBLE }
        assertTrue(texts().containsAll(listOf("Support Agent", "Which game?")))
        opened.findViewById<EditText>(R.id.msgEdit).setText("Night Star")
        opened.findViewById<View>(R.id.sendImg).performClick()
        waitUntil(what = "reply row") { texts().contains("Night Star") }
        val reply = stored(ch).last()
        // The reply points at the agent's message, which was the first one stored.
        assertEquals(stored(ch).first().id, reply.replyTo!!["messageId"])
        val row = rowOf("Night Star")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.replyLayout).visibility)
        assertTrue(visibleTexts(row).containsAll(listOf("Support Agent", "Which game?")))
        // The reply card closes once the reply has been sent.
        waitUntil { opened.findViewById<View>(R.id.replyCardLay).visibility != View.VISIBLE }
    }

    @Test
    fun receiveAgentMessagesTypingReadsAndOlderPages() {
        // m1 to m12 are stored before the screen opens.
        val ch = openChat(*Array(12) { "m${it + 1}" })
        waitUntil { texts().contains("m12") }
        // The first page holds m3 to m12 only; m1 and m2 wait for the older page.
        assertFalse(texts().contains("m2"))
        // The loaded page is read: each message got the customer's receipt.
        waitUntil(what = "receipts") { stored(ch).drop(2).all { m -> m.readBy.any { it.id == ch.customer.id } } }
        // The two messages not loaded stay unread.
        assertTrue(stored(ch).take(2).all { it.readBy.isEmpty() })

        val list = opened.findViewById<RecyclerView>(R.id.chatRecycler)
        // Scrolling to the top asks for the older page, which brings the adapter to all 12
        // messages.
        list.scrollToPosition(0)
        waitUntil(what = "older page") { list.adapter!!.itemCount == 12 }
        // Scrolls again so m1's newly added row gets laid out.
        list.scrollToPosition(0)
        waitUntil { texts().contains("m1") }
        // The older page joins again and its presence answer rewrites the typing row's text: the
        // agent types after that answer was sent, so it reaches the app before typing:start.
        waitUntil(what = "the older page's join") { joins(ch) == 2 }

        server.agentTyping(ch.id, true)
        waitUntil(what = "typing row") {
            opened.findViewById<View>(R.id.typingLay).visibility == View.VISIBLE && texts().contains("Typing...")
        }
        server.agentTyping(ch.id, false)
        waitUntil { opened.findViewById<View>(R.id.typingLay).visibility == View.GONE }
        server.agentSays(ch.id, "Anything else?")
        waitUntil { texts().contains("Anything else?") }

        opened.findViewById<EditText>(R.id.msgEdit).setText("No thanks")
        opened.findViewById<View>(R.id.sendImg).performClick()
        waitUntil { texts().contains("No thanks") }
        // Reads which drawable the row's tick was made from, fetched again on each call because
        // the row can be rebound.
        val tick = { shadowOf(rowOf("No thanks").findViewById<ImageView>(R.id.chatReadImage).drawable).createdFromResId }
        assertEquals(R.drawable.sent_done, tick())
        server.agentReads(ch.id)
        // The agent's read event turns the sent tick into the read tick.
        waitUntil(what = "read tick") { tick() == R.drawable.read_done }
    }

    @Test
    fun rateChatStoresReviewAndReturnsToDashboard() {
        val ch = openChat("Glad to help")
        waitUntil { texts().contains("Support Agent") }
        opened.findViewById<View>(R.id.rateChatTxt).performClick()
        val rate = next(opened, RateChatActivity::class.java)
        rate.findViewById<View>(R.id.submitBtn).performClick()
        // Submitting with nothing picked only shows the toast.
        assertEquals("Please select an option", lastToast())
        val rows = rate.findViewById<RecyclerView>(R.id.rateChatRecycler)
        // The fourth option, stored as rating 4 with the review Satisfied.
        rows.getChildAt(3).findViewById<View>(R.id.rateLayoutItem).performClick()
        rate.findViewById<View>(R.id.submitBtn).performClick()
        waitUntil(what = "success dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.okCardBtn) != null } == true
        }
        val review = synchronized(server.state) { server.chat.reviews.single { it.customerId == ch.customer.id } }
        // The review is stored with the chat's agent as its userId.
        assertEquals(listOf(ch.agent.id, "4", "Satisfied"), listOf(review.userId, review.rating.toString(), review.review))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okCardBtn).performClick()
        next(rate, DashboardActivity::class.java)
        assertTrue(rate.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sendImagePdfAndVoiceNoteThenPlayAndDownload() {
        // Granted up front, so the camera and recorder paths don't stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val ch = openChat()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Opens the attachment menu and picks an entry. It then answers the picker that entry
        // started with the file's URI, checks the preview shows a size, and sends.
        fun pick(entry: Int, file: File) {
            opened.findViewById<View>(R.id.fileImg).performClick()
            opened.findViewById<View>(entry).performClick()
            val asked = shadowOf(opened).nextStartedActivityForResult.intent
            shadowOf(opened).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            assertTrue(texts().any { it.startsWith("File Size: ") })
            opened.findViewById<View>(R.id.sendImg).performClick()
        }
        // A PNG from the gallery is sent re-saved as JPEG.
        pick(R.id.galleryLay, File(dir, "pick.png").apply { writeBytes(png("pick")) })
        waitUntil(what = "image") { stored(ch).size == 1 }
        val image = synchronized(server.state) { server.chat.files.getValue(stored(ch)[0].id) }
        assertEquals("image/jpeg", image.contentType)
        // FF D8 is the JPEG start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), image.bytes.take(2).map { it.toInt() and 0xFF })
        pick(R.id.docLay, File(dir, "terms.pdf").apply { writeText("%PDF-1.4 terms") })
        waitUntil(what = "pdf") { stored(ch).size == 2 }
        // The PDF bytes are stored unchanged, under type FILE.
        assertEquals("FILE" to "%PDF-1.4 terms", stored(ch)[1].type to String(server.chat.files.getValue(stored(ch)[1].id).bytes))

        // A voice note: the timer counts while recording; the microphone's output is the host's.
        opened.findViewById<View>(R.id.recordImg).performClick()
        val rec = ShadowDialog.getLatestDialog()
        rec.findViewById<View>(R.id.recordBtn).performClick()
        // 2.1 seconds of main looper time show 2 whole seconds on the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals("00:00:02", rec.findViewById<TextView>(R.id.recordingCounterTxt).text.toString())
        // Reads the screen's private recorder by reflection to check its audio source and output
        // path.
        val recorder = ChatActivity::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(opened) as MediaRecorder
        assertEquals(MediaRecorder.AudioSource.VOICE_RECOGNITION, shadowOf(recorder).audioSource)
        // 2048 bytes are written where the recorder's file would be, so there is audio to send.
        File(shadowOf(recorder).outputPath).writeBytes(ByteArray(2048) { it.toByte() })
        rec.findViewById<View>(R.id.stopRecordingBtn).performClick()
        rec.findViewById<View>(R.id.okTxt).performClick()
        waitUntil(what = "audio") { stored(ch).size == 3 }
        assertEquals("AUDIO", stored(ch)[2].type)

        val list = opened.findViewById<RecyclerView>(R.id.chatRecycler)
        waitUntil(what = "rows") { list.childCount == 3 }
        // The three rows come in sending order: the image, the PDF name, then the audio play
        // button.
        listOf(R.id.imagItem, R.id.pdfFileName, R.id.playPauseBtnItem).forEachIndexed { i, id -> assertNotNull(list.getChildAt(i).findViewById<View>(id)) }
        assertEquals(stored(ch)[1].mediaName, list.getChildAt(1).findViewById<TextView>(R.id.pdfFileName).text.toString())
        val audioUrl = stored(ch)[2].mediaUrl!!
        // Registers a 5-second clip with no preparation delay under the audio URL, so the shadow
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), ShadowMediaPlayer.MediaInfo(5000, 0))
        val play = list.getChildAt(2).findViewById<ImageView>(R.id.playPauseBtnItem)
        play.performClick()
        // 1.6 seconds of playback show as 00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // AudioPlayerManager tracks playback by adapter position; 2 is the audio row.
        assertTrue(AudioPlayerManager.isPlaying(2))
        assertEquals("00:01", list.getChildAt(2).findViewById<TextView>(R.id.currentProgressTxt).text.toString())

        list.getChildAt(1).findViewById<View>(R.id.downloadImg).performClick()
        assertEquals("Downloading...", lastToast())
        val dm = shadowOf(opened.getSystemService(DownloadManager::class.java))
        // Exactly one download request exists among ids 0 and 1, and it fetches the PDF's URL.
        assertEquals(stored(ch)[1].mediaUrl, shadowOf((0L..1L).mapNotNull { dm.getRequest(it) }.single()).uri.toString())
    }
}
