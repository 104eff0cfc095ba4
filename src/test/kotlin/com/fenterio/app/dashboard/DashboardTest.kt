/*
 * Robolectric tests that create a customer on the stub backend, sign in, pass through the
 * post-login loader and then drive the dashboard screens: the home games list, banners and day's
 * notice, the starline and jackpot dashboards, rates, bottom tabs, support contacts, side menu,
 * vendor upgrade and the results-only dashboard. reach and home bring each test to its first
 * screen. The other helpers read back what the UI did: the fragment in the dashboard frame, the
 * next started intent, dialog texts and list rows. Tests change game status, wallet and support
 * numbers on the server state, then check the screens, the server and AppPref against each other.
 */
package com.fenterio.app.dashboard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.GameRatesFragment
import com.fenterio.app.MoneyWithdrawActivity
import com.fenterio.app.R
import com.fenterio.app.RulesRegulationsActivity
import com.fenterio.app.account.AccountFragment
import com.fenterio.app.account.ChangePasswordActivity
import com.fenterio.app.account.NotificationsActivity
import com.fenterio.app.account.SubmitIdeaActivity
import com.fenterio.app.allGames.AllGamesActivity
import com.fenterio.app.allGames.JackpotAllGamesActivity
import com.fenterio.app.allGames.StarlineAllGamesActivity
import com.fenterio.app.api.RestManager
import com.fenterio.app.appContext
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.bids.BidHistoryActivity
import com.fenterio.app.bids.BidsDashboardFragment
import com.fenterio.app.bids.GameResultActivity
import com.fenterio.app.bids.WinningHisActivity
import com.fenterio.app.chat.ChatActivity
import com.fenterio.app.menuTitles
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tapMenu
import com.fenterio.app.utils.AppPref
import com.fenterio.app.vendor.VendorCodeActivity
import com.fenterio.app.vendor.VendorDashboardActivity
import com.fenterio.app.videos.HowToPlayActivity
import com.fenterio.app.visibleTexts
import com.fenterio.app.waitUntil
import com.fenterio.app.wallet.FundsDashFragment
import com.fenterio.stubs.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.time.LocalDate

/**
 * Runs on the Robolectric runner, so activities, dialogs and the main looper are simulated in the
 * JVM and time only advances when a test idles the looper.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {
    /**
     * A getter, so every use reads Backend.server again rather than a copy taken when the test
     * instance was built.
     */
    private val s get() = Backend.server

    /**
     * Runs before every test. The provider hands every data source a default MediaInfo, so players
     * built by the game rows can be prepared without each sound being registered first.
     */
    @Before
    fun sounds() {
        // The device's media framework plays the click and error sounds of the game rows.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /**
     * Moves the paused main looper's clock forward 50 ms and runs whatever was posted within that
     * span, such as fragment transactions after a tab click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Signs in and goes from the post-login loader to the dashboard it picks. */
    private fun <T : Activity> reach(c: Customer, cls: Class<T>): T {
        signIn(c)
        // Notifications were allowed on this device earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The loader needs a signed-in user and the granted permission before it starts, because
        // it decides which dashboard to open.
        val loader = start(LoaderActivity::class.java).get()
        // Polls until the loader has queued an activity start; the test cannot know the
        // dashboard's class has been picked before then.
        waitUntil(what = "loader") { shadowOf(loader).peekNextStartedActivity() != null }
        // next turns the loader's pending start into a running activity of the expected class, so
        // a loader that picks the other dashboard fails here.
        return next(loader, cls)
    }

    /**
     * The home dashboard for a customer with betting, returned only after its profile load has
     * finished.
     */
    private fun home(c: Customer): DashboardActivity {
        val dash = reach(c, DashboardActivity::class.java)
        // The wallet text matching the customer's balance is the sign that the profile request has
        // come back; asserting earlier would race it.
        waitUntil(what = "wallet") { dash.findViewById<TextView>(R.id.walletValueHome_tV).text == c.walletBalance.toString() }
        return dash
    }

    /**
     * Returns whatever fragment the dashboard container shows now; tab and menu tests compare its
     * type after a click and an idle.
     */
    private fun frame(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.dashboardFrame)

    /**
     * Only children the RecyclerView has laid out are searched, so the named game must be on
     * screen. The wait covers the list still loading from the server.
     */
    private fun row(rv: RecyclerView, name: String): View {
        waitUntil(what = "row $name") { (0 until rv.childCount).any { name in visibleTexts(rv.getChildAt(it)) } }
        // If two rows show the name, the first laid-out one wins.
        return (0 until rv.childCount).map(rv::getChildAt).first { name in visibleTexts(it) }
    }

    /**
     * Robolectric removes the intent from the activity's queue when it is read. Each call
     * therefore returns the next start not yet checked, or null when nothing was launched since
     * the last call.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    private fun dialogText(d: Dialog, id: Int) = d.findViewById<TextView>(id).text.toString()

    /** Logs out through the menu and asserts the server refuses the old token and the login is gone. */
    private fun logout(a: Activity) {
        // Read before logging out, because logout clears the stored token and the server check
        // below needs the old one.
        val token = AppPref.getUserToken(a)
        tapMenu(a, "Logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "logout") { a.isFinishing }
        assertEquals(AuthDashboardActivity::class.java.name, started(a)!!.component!!.className)
        // Calls the REST client directly with the old token; 401 shows the server dropped the
        // session and not just the app.
        assertEquals(401, RestManager.getInstance().customerProfile(token).execute().code())
        // Read through the application context, since the activity has finished by now.
        assertEquals("", AppPref.getUserToken(appContext))
        assertEquals("", AppPref.getMpin(appContext))
    }

    @Test
    fun homeShowsGamesBannersHeadlineWalletAndTheDaysNoticeOnce() {
        // A 750 balance is what home waits for in the wallet field before the assertions start.
        val c = Backend.newCustomer(wallet = 750)
        val main = s.games("MAIN").associateBy { it.name }
        // Three statuses give three labels: Closed shows CLOSED, Running for Close shows CLOSE
        // RUNNING and Open shows RUNNING NOW, as the row checks below expect.
        s.setGameStatus(main.getValue("Sunrise Day").id, "Closed")
        s.setGameStatus(main.getValue("City Noon").id, "Running for Close")
        s.setGameStatus(main.getValue("Metro Evening").id, "Open")
        val dash = home(c)
        assertTrue(frame(dash) is HomeFragment)

        val games = dash.findViewById<RecyclerView>(R.id.mainGameRecycler)
        assertTrue(visibleTexts(row(games, "Sunrise Day")).containsAll(listOf("128-10-370", "CLOSED", "09:30 AM", "10:30 AM")))
        assertTrue(visibleTexts(row(games, "City Noon")).containsAll(listOf("CLOSE RUNNING", "PLAY", "12:00 PM", "02:00 PM")))
        assertTrue(visibleTexts(row(games, "Metro Evening")).containsAll(listOf("RUNNING NOW", "PLAY", "04:00 PM", "06:00 PM")))
        assertEquals(s.state.settings.sliderText, dash.findViewById<TextView>(R.id.homeHeadline).text.toString())

        val pager = dash.findViewById<ViewPager>(R.id.homeViewPager)
        // The pager holds one page per active slider, so inactive ones on the server must not
        // appear.
        waitUntil(what = "banners") { pager.adapter!!.count == s.state.sliders.count { it.isActive } }
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(0, pager.currentItem)
        // Three seconds of simulated time is enough for the banner auto-scroll to move from page 0
        // to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, pager.currentItem)

        // The day's popup notice: the newest of today's popups.
        val today = LocalDate.now().toString()
        // Among today's popup notices, the one with the latest noticeDate is expected in the
        // dialog. maxBy throws when the server has no popup dated today, so the stub must provide
        // one.
        val notice = s.state.notices.filter { it.isPopup && it.noticeDate.startsWith(today) }.maxBy { it.noticeDate }
        waitUntil(what = "notice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.messageTitle) != null }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(notice.title, dialogText(popup, R.id.messageTitle))
        // A null content is compared as an empty string. Both sides go through Html.fromHtml so
        // markup is stripped the same way.
        assertEquals(Html.fromHtml(notice.content ?: "").toString(), dialogText(popup, R.id.messageDesc))
        popup.findViewById<View>(R.id.okCardBtn).performClick()
        assertEquals(NotificationsActivity::class.java.name, started(dash)!!.component!!.className)
        // Storing the shown notice's id is what stops it from coming back; the last step of this
        // test depends on it.
        assertEquals(notice.id, AppPref.getLastNotId(dash))

        // Pull to refresh reloads the games and the wallet.
        s.setWalletBalance(c.id, 900)
        val refresh = dash.findViewById<SwipeRefreshLayout>(R.id.homeSwipeRefresh)
        // There is no swipe gesture here, so the layout's private listener is read by reflection
        // and called as a finished pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil(what = "refreshed wallet") { dash.findViewById<TextView>(R.id.walletValueHome_tV).text == "900" }

        // Home again: the notice already seen is not shown a second time.
        s.setWalletBalance(c.id, 950)
        // The bottom-nav home button reloads the home fragment, which fetches the wallet and the
        // notices again.
        dash.findViewById<View>(R.id.home).performClick()
        waitUntil(what = "home reloaded") { dash.findViewById<TextView>(R.id.walletValueHome_tV).text == "950" }
        idle()
        // Counts notice dialogs over the whole test. Exactly one means the reload at the home
        // button did not show the same notice again.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.messageTitle) != null })
    }

    @Test
    fun mainGameRowsOpenTheGameMenuOrShowItsTimes() {
        val main = s.games("MAIN").associateBy { it.name }
        val open = main.getValue("Metro Evening")
        s.setGameStatus(open.id, "Open")
        s.setGameStatus(main.getValue("Sunrise Day").id, "Closed")
        val dash = home(Backend.newCustomer())
        val games = dash.findViewById<RecyclerView>(R.id.mainGameRecycler)

        row(games, "Sunrise Day").findViewById<View>(R.id.playGameLay).performClick()
        val status = ShadowDialog.getLatestDialog()
        assertEquals("Sunrise Day", dialogText(status, R.id.gameNameTxt1))
        // Order is open result, open last bid, close result, close last bid; each result time is
        // five minutes after its last bid time.
        assertEquals(listOf("09:35 AM", "09:30 AM", "10:35 AM", "10:30 AM"),
            listOf(R.id.openResultTimeTxt, R.id.openLastBidTimeTxt, R.id.closeResultTimeTxt, R.id.closeLastBidTimeTxt).map { dialogText(status, it) })
        // Nothing was launched, so a closed game cannot be played from its row.
        assertNull(started(dash))

        row(games, "Metro Evening").findViewById<View>(R.id.infoItem).performClick()
        val times = ShadowDialog.getLatestDialog()
        assertEquals("Metro Evening", dialogText(times, R.id.gameNameTxt1))
        assertEquals("04:05 PM", dialogText(times, R.id.openResultTimeTxt))
        times.findViewById<View>(R.id.closeCardBtn).performClick()
        assertFalse(times.isShowing)

        row(games, "Metro Evening").findViewById<View>(R.id.playGameLay).performClick()
        assertEquals(AllGamesActivity::class.java.name, started(dash)!!.component!!.className)
        assertEquals(open.id, AppPref.getGameID(dash))
        assertEquals("normal", AppPref.getMainGame(dash))
        // Checked by substring, since only the name field of the stored JSON matters here.
        assertTrue(AppPref.getGameData(dash).contains("\"name\":\"Metro Evening\""))
    }

    @Test
    fun starlineAndJackpotDashboardsListGamesAndRatesAndOpenMenusOrResults() {
        val star = s.games("STARLINE").associateBy { it.name }
        s.setGameStatus(star.getValue("Star 8 PM").id, "Open")
        s.setGameStatus(star.getValue("Star 10 AM").id, "Closed")
        val jackpot = s.games("JACKPOT").associateBy { it.name }
        s.setGameStatus(jackpot.getValue("Jackpot 7 PM").id, "Open")
        val r = s.state.rates
        val dash = home(Backend.newCustomer(wallet = 300))

        dash.findViewById<View>(R.id.playStarlineBtn).performClick()
        val sd = next(dash, StarlineDashboardActivity::class.java)
        // The triple panna rate is filled last in the list, so its text being non-empty means all
        // four rates have arrived.
        waitUntil(what = "starline rates") { sd.findViewById<TextView>(R.id.triplePannaRateTxt).text.isNotEmpty() }
        assertEquals(listOf("${r.singleDigitValue1}-->${r.singleDigitValue2}", "${r.singlePanaValue1}-->${r.singlePanaValue2}",
            "${r.doublePanaValue1}-->${r.doublePanaValue2}", "${r.triplePanaValue1}-->${r.triplePanaValue2}"),
            listOf(R.id.singleDigitRateTxt, R.id.singlePannaRateTxt, R.id.doublePannaRateTxt, R.id.triplePannaRateTxt)
                .map { sd.findViewById<TextView>(it).text.toString() })
        assertEquals("300", sd.findViewById<TextView>(R.id.walletValueHome_tV).text.toString())
        val grid = sd.findViewById<RecyclerView>(R.id.starlineGameRecycler)
        // A closed starline game shows its result and BETTING CLOSED instead of a play label.
        assertTrue(visibleTexts(row(grid, "Star 10 AM")).containsAll(listOf("245-1", "BETTING CLOSED")))
        row(grid, "Star 10 AM").findViewById<View>(R.id.playGameLay).performClick()
        val closed = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Star 10 AM", "10:05 AM", "10:00 AM"),
            listOf(R.id.gameNameTxt1, R.id.resultTimeTxt, R.id.bidLastTimeTxt).map { dialogText(closed, it) })
        assertNull(started(sd))
        assertTrue("RUNNING NOW" in visibleTexts(row(grid, "Star 8 PM")))
        row(grid, "Star 8 PM").findViewById<View>(R.id.playGameLay).performClick()
        assertEquals(StarlineAllGamesActivity::class.java.name, started(sd)!!.component!!.className)
        assertEquals(star.getValue("Star 8 PM").id, AppPref.getGameID(sd))
        assertEquals("starline", AppPref.getMainGame(sd))
        sd.findViewById<View>(R.id.starlineBidHistory).performClick()
        started(sd)!!.let {
            assertEquals(GameResultActivity::class.java.name, it.component!!.className)
            assertEquals("STARLINE", it.getStringExtra("resultType"))
        }

        dash.findViewById<View>(R.id.playJackpotBtn).performClick()
        val jd = next(dash, JackpotDashboardActivity::class.java)
        waitUntil(what = "jackpot rate") { jd.findViewById<TextView>(R.id.jodiDigitRateTxt).text.isNotEmpty() }
        assertEquals("${r.jodiDigitValue1}-->${r.jodiDigitValue2}", jd.findViewById<TextView>(R.id.jodiDigitRateTxt).text.toString())
        val jgrid = jd.findViewById<RecyclerView>(R.id.jackpotGameRecycler)
        // The jackpot row shows its result.
        assertTrue("47" in visibleTexts(row(jgrid, "Jackpot 11 AM")))
        row(jgrid, "Jackpot 7 PM").findViewById<View>(R.id.playGameLay).performClick()
        assertEquals(JackpotAllGamesActivity::class.java.name, started(jd)!!.component!!.className)
        assertEquals("Jackpot 7 PM", AppPref.getGameName(jd))
        assertEquals("jackpot", AppPref.getMainGame(jd))
        jd.findViewById<View>(R.id.jackpotBidHistory).performClick()
        assertEquals("JACKPOT", started(jd)!!.getStringExtra("resultType"))
    }

    @Test
    fun walletFromAGameDashboardOpensFundsAndBackLeadsHomeThenToTheExitDialog() {
        val dash = home(Backend.newCustomer(wallet = 200))
        dash.findViewById<View>(R.id.playStarlineBtn).performClick()
        val sd = next(dash, StarlineDashboardActivity::class.java)
        sd.findViewById<View>(R.id.walletInfoLay).performClick()
        val funds = next(sd, DashboardActivity::class.java)
        // The funds fragment is committed after launch, so the looper must run before the frame is
        // checked.
        idle()
        assertTrue(frame(funds) is FundsDashFragment)

        funds.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(frame(funds) is HomeFragment)
        funds.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(R.id.noCardBtn).performClick()
        assertFalse(exit.isShowing)
        assertFalse(funds.isFinishing)
        funds.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesCardBtn).performClick()
        assertTrue(funds.isFinishing)
    }

    @Test
    fun ratesTabListsTheServersRates() {
        val dash = home(Backend.newCustomer())
        dash.findViewById<View>(R.id.dashRatesLay).performClick()
        val r = s.state.rates
        fun rows(id: Int): List<String> {
            // findViewById may return null until the rates fragment has inflated, hence the null
            // check.
            waitUntil(what = "rates") { (dash.findViewById<RecyclerView>(id)?.childCount ?: 0) > 0 }
            val rv = dash.findViewById<RecyclerView>(id)
            return (0 until rv.childCount).map { i ->
                val v = rv.getChildAt(i)
                v.findViewById<TextView>(R.id.gameRateNameItem).text.toString() + ": " + v.findViewById<TextView>(R.id.gameRateItem).text
            }
        }
        val single = "Single Digit: ${r.singleDigitValue1} Ka ${r.singleDigitValue2}"
        val jodi = "Jodi Digit: ${r.jodiDigitValue1} Ka ${r.jodiDigitValue2}"
        val sp = "Single Panna: ${r.singlePanaValue1} Ka ${r.singlePanaValue2}"
        val dp = "Double Panna: ${r.doublePanaValue1} Ka ${r.doublePanaValue2}"
        val tp = "Triple Panna: ${r.triplePanaValue1} Ka ${r.triplePanaValue2}"
        assertEquals(listOf(single, jodi, sp, dp, tp, "Half Sangam: ${r.halfSangamValue1} Ka ${r.halfSangamValue2}",
            "Full Sangam: ${r.fullSangamValue1} Ka ${r.fullSangamValue2}"), rows(R.id.gameRateRecycler))
        assertEquals(listOf(single, sp, dp, tp), rows(R.id.starlineRateRecycler))
        assertEquals(listOf(jodi), rows(R.id.jackpotRateRecycler))
    }

    @Test
    fun bottomNavSwapsTabsAndSupportOffersCallWhatsappAndChat() {
        val dash = home(Backend.newCustomer())
        // Clicks a bottom-nav item, lets the fragment transaction run, then returns the fragment
        // now shown.
        fun tab(id: Int): Any? {
            dash.findViewById<View>(id).performClick()
            idle()
            return frame(dash)
        }
        assertTrue(tab(R.id.dashBidsLay) is BidsDashboardFragment)
        assertTrue(tab(R.id.dashRatesLay) is GameRatesFragment)
        assertTrue(tab(R.id.dashAccountLay) is AccountFragment)
        assertTrue(tab(R.id.home) is HomeFragment)

        // The loaded call number is private to the activity and is read by reflection. It tells
        // the test when the contact request has come back.
        val numberCall = DashboardActivity::class.java.getDeclaredField("numberCall").apply { isAccessible = true }
        waitUntil(what = "contact numbers") { numberCall.get(dash) == s.state.supportCall }
        // Opens the support dialog, picks one row and returns the launched intent. Each row must
        // also close the dialog.
        fun support(row: Int): Intent {
            dash.findViewById<View>(R.id.dashWalletLay).performClick()
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<View>(row).performClick()
            assertFalse(d.isShowing)
            return started(dash)!!
        }
        support(R.id.callUsLay).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            // The dial URI holds the number after its scheme, so only its end is compared.
            assertTrue(it.dataString!!.endsWith(s.state.supportCall))
        }
        support(R.id.whatsAppLay).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertTrue(it.dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
            assertTrue(it.dataString!!.endsWith(s.state.supportWhatsapp))
        }
        assertEquals(ChatActivity::class.java.name, support(R.id.chatLay).component!!.className)

        // With no numbers set the support tab goes straight to the chat.
        synchronized(s.state) { s.state.supportCall = ""; s.state.supportWhatsapp = "" }
        try {
            // Going home again refetches the contact numbers, which are now empty.
            tab(R.id.home)
            waitUntil(what = "no numbers") { numberCall.get(dash) == "" }
            // The dialog count before the click, so a new support dialog would show up as a larger
            // count.
            val dialogs = ShadowDialog.getShownDialogs().size
            dash.findViewById<View>(R.id.dashWalletLay).performClick()
            assertEquals(ChatActivity::class.java.name, started(dash)!!.component!!.className)
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        } finally {
            // Runs even when an assertion fails, so tests after this one read non-empty numbers
            // from the same server state.
            synchronized(s.state) { s.state.supportCall = "9000000001"; s.state.supportWhatsapp = "9000000003" }
        }
    }

    @Test
    fun sideMenuOpensEachScreenTogglesSoundAndLogsOut() {
        val dash = home(Backend.newCustomer())
        dash.findViewById<View>(R.id.menuIcon).performClick()
        // linkedMapOf keeps the order the entries are tapped in, and the title is passed as the
        // assertion message, so a failure names the entry.
        val screens = linkedMapOf(
            "Bid History" to BidHistoryActivity::class.java, "Win History" to WinningHisActivity::class.java,
            "Rules & Regulations" to RulesRegulationsActivity::class.java, "Money Withdraw Policy" to MoneyWithdrawActivity::class.java,
            "How To Play" to HowToPlayActivity::class.java, "Settings" to NotificationSettingActivity::class.java,
            "Change Password" to ChangePasswordActivity::class.java, "Query/Feedback" to SubmitIdeaActivity::class.java)
        for ((title, cls) in screens) {
            tapMenu(dash, title)
            // Safe calls turn a missing launch into a mismatch against null rather than a
            // NullPointerException.
            assertEquals(title, cls.name, started(dash)?.component?.className)
        }
        tapMenu(dash, "Game Rates")
        assertTrue(frame(dash) is GameRatesFragment)
        tapMenu(dash, "Home")
        assertTrue(frame(dash) is HomeFragment)
        tapMenu(dash, "Share Application")
        started(dash)!!.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val settings = s.state.settings
            // The shared text is the share message, a newline, then the app link resolved by the
            // server state's url.
            assertEquals("${settings.shareMessageAppLink}\n${s.state.url(settings.appLink)}",
                it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
        assertTrue("Become a Vendor" in menuTitles(dash))

        val sound = dash.findViewById<TextView>(R.id.muteUnmuteTxt)
        assertEquals("Disable Sound", sound.text.toString())
        dash.findViewById<View>(R.id.muteUnmuteLay).performClick()
        assertTrue(AppPref.getIsAudioMuted(dash))
        assertEquals("Enable Sound", sound.text.toString())
        dash.findViewById<View>(R.id.muteUnmuteLay).performClick()
        assertFalse(AppPref.getIsAudioMuted(dash))
        assertEquals("Disable Sound", sound.text.toString())

        logout(dash)
    }

    @Test
    fun becomingAVendorTurnsTheMenuToVendorEntries() {
        val c = Backend.newCustomer()
        val dash = home(c)
        dash.findViewById<View>(R.id.menuIcon).performClick()
        tapMenu(dash, "Become a Vendor")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.submitCardBtn).performClick()
        assertFalse(dialog.isShowing)
        // Waits on the server first, because the menu is only rebuilt from the profile once the
        // request has been applied.
        waitUntil(what = "vendor menu") { s.customer(c.id).isVendor }
        dash.findViewById<View>(R.id.menuIcon).performClick()
        waitUntil(what = "vendor menu") { "Vendor Code" in menuTitles(dash) }
        assertTrue(s.customer(c.id).isVendor)
        assertFalse("Become a Vendor" in menuTitles(dash))
        tapMenu(dash, "Vendor Code")
        assertEquals(VendorCodeActivity::class.java.name, started(dash)!!.component!!.className)
        tapMenu(dash, "Vendor Performance")
        assertEquals(VendorDashboardActivity::class.java.name, started(dash)!!.component!!.className)
    }

    @Test
    fun customerWithoutBettingGetsTheResultsOnlyDashboard() {
        val c = Backend.newCustomer()
        s.setBettingEnabled(c.id, false)
        val two = reach(c, DashboardTwoActivity::class.java)
        val games = two.findViewById<RecyclerView>(R.id.mainGameRecycler)
        val sunrise = row(games, "Sunrise Day")
        assertTrue("128-10-370" in visibleTexts(sunrise))
        assertEquals(View.GONE, sunrise.findViewById<View>(R.id.playGameLay).visibility)
        assertEquals(View.GONE, sunrise.findViewById<View>(R.id.bettingStatusTxt).visibility)
        // The adapter count, not the laid-out children, shows that every main game is listed.
        assertEquals(s.games("MAIN").size, games.adapter!!.itemCount)

        assertEquals(listOf("Share Application", "Change Password", "Query/Feedback", "Logout"), menuTitles(two))
        tapMenu(two, "Change Password")
        assertEquals(ChangePasswordActivity::class.java.name, started(two)!!.component!!.className)
        tapMenu(two, "Query/Feedback")
        assertEquals(SubmitIdeaActivity::class.java.name, started(two)!!.component!!.className)
        tapMenu(two, "Share Application")
        assertEquals(Intent.ACTION_CHOOSER, started(two)!!.action)
        logout(two)
    }

    @Test
    fun backOnTheResultsOnlyDashboardAsksBeforeLeaving() {
        val c = Backend.newCustomer()
        s.setBettingEnabled(c.id, false)
        val two = reach(c, DashboardTwoActivity::class.java)
        @Suppress("DEPRECATION")
        two.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.noCardBtn).performClick()
        assertFalse(exit.isShowing)
        assertFalse(two.isFinishing)
    }
}
