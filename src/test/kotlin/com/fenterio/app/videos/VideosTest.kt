/*
 * Checks the video screens under Robolectric against the URLs that Backend.server hands out. The
 * first case opens How To Play from the dashboard menu and checks the wallet figure. It then swaps
 * the banner for the video player on tap and follows the wallet area back to the dashboard. The
 * second case lists the server's two videos, opens the player on one of them by title, and closes
 * it with back. It then starts the player with no extras to check its error toast.
 */
package com.fenterio.app.videos

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.account.rowWith
import com.fenterio.app.appContext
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideosTest : AppTest() {
    @Test
    fun howToPlayStreamsTheServersVideoInPlaceOfTheBanner() {
        // The How To Play screen's header must show this wallet of 350.
        val c = Backend.newCustomer(wallet = 350)
        signIn(c)
        val dash = start(DashboardActivity::class.java).get()
        tapMenu(dash, "How To Play")
        val screen = next(dash, HowToPlayActivity::class.java)
        assertEquals("350", screen.findViewById<TextView>(R.id.walletValueTxt).text.toString())
        val banner = screen.findViewById<View>(R.id.bannerImage)
        banner.performClick()
        // Tapping the banner hides it and reveals the video layout, whose VideoView is pointed at
        // the how-to-play file under the server's base URL.
        waitUntil(what = "video shown") { screen.findViewById<View>(R.id.videoLay).isShown }
        assertEquals(View.GONE, banner.visibility)
        assertEquals(Backend.server.baseUrl + "media/how-to-play.mp4",
            shadowOf(screen.findViewById<VideoView>(R.id.videoView)).videoURIString)

        // The wallet area starts the dashboard with "from" set to "wallet", which is the extra the
        // dashboard uses to open its Funds tab.
        screen.findViewById<View>(R.id.walletInfoLay).performClick()
        val wallet = shadowOf(screen).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, wallet.component!!.className)
        assertEquals("wallet", wallet.getStringExtra("from"))
    }

    @Test
    fun videoListOpensThePlayerOnTheTappedVideo() {
        signIn(Backend.newCustomer())
        val screen = start(VideosActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.videosRecycler)
        // Rows are counted as laid-out children, so the wait lasts until both server videos are
        // bound. The empty-list text must stay hidden.
        waitUntil(what = "video rows") { list.childCount == 2 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.noResultTxt).visibility)
        // The row is picked by its title, so the player must get the second video's URL and not
        // the first one's.
        rowWith(list, "How to play, part 2").findViewById<View>(R.id.videoCard).performClick()
        val player = next(screen, VideoPlayerActivity::class.java)
        assertEquals(Backend.server.baseUrl + "media/video-2.mp4",
            shadowOf(player.findViewById<VideoView>(R.id.videoView)).videoURIString)
        player.findViewById<View>(R.id.imBack).performClick()
        assertTrue(player.isFinishing)

        // Started without a link, the player only says it cannot play.
        start(VideoPlayerActivity::class.java)
        // With no link in its intent, the player can only show the error string.
        assertEquals(appContext.getString(R.string.video_error), lastToast())
    }
}
