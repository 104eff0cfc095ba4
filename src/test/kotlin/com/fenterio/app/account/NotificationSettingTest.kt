/*
 * Checks the notification settings screen. Each game in the MAIN and STARLINE lists has a switch,
 * and each list has a category switch. Every change is sent to the server and the list is then
 * reloaded. The server keeps the muted games as a set of game ids, and a later visit shows those
 * same states.
 */
package com.fenterio.app.account

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.dashboard.NotificationSettingActivity
import com.fenterio.app.next
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.tapMenu
import com.fenterio.app.visibleTexts
import com.fenterio.app.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationSettingTest : AppTest() {
    /**
     * Finds a game's row by its visible name and returns the switch in that row.
     */
    private fun gameSwitch(list: RecyclerView, name: String) = rowWith(list, name).findViewById<SwitchCompat>(R.id.notiSwitch)

    @Test
    fun gameAndCategorySwitchesAreSavedAndReloaded() {
        val c = Backend.newCustomer()
        signIn(c)
        val main = Backend.server.games("MAIN")
        val starline = Backend.server.games("STARLINE")
        val dash = start(DashboardActivity::class.java).get()
        tapMenu(dash, "Settings")
        val screen = next(dash, NotificationSettingActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.gameRecycler)
        val mainSwitch = screen.findViewById<SwitchCompat>(R.id.mainSwitch)
        // Waits until the list holds one row per MAIN game from the server.
        waitUntil(what = "main games") { list.childCount == main.size }
        assertTrue(mainSwitch.isChecked)
        assertTrue(main.all { gameSwitch(list, it.name).isChecked })

        gameSwitch(list, main[2].name).performClick()
        // After one MAIN game is muted and the list reloads, the MAIN switch shows off, because
        // not every game in that list is on.
        waitUntil(what = "reload after the game switch") { !mainSwitch.isChecked }
        assertEquals(setOf(main[2].id), Backend.server.customer(c.id).mutedGames)

        // Tab index 1 switches the list to STARLINE games, which shows that list's category switch
        // and hides the MAIN one.
        screen.findViewById<TabLayout>(R.id.gameTabLayout).getTabAt(1)!!.select()
        waitUntil(what = "starline games") { visibleTexts(list).contains(starline[0].name) }
        val starlineSwitch = screen.findViewById<SwitchCompat>(R.id.starlineSwitch)
        assertTrue(starlineSwitch.isShown && !mainSwitch.isShown)
        // Turning the STARLINE switch off mutes every STARLINE game in one step, and their ids are
        // added to the muted game from before.
        starlineSwitch.performClick()
        waitUntil(what = "starline muted") { !gameSwitch(list, starline[0].name).isChecked }
        assertEquals(setOf(main[2].id) + starline.map { it.id }, Backend.server.customer(c.id).mutedGames)

        // A new visit shows what the server kept.
        val again = start(NotificationSettingActivity::class.java).get()
        val list2 = again.findViewById<RecyclerView>(R.id.gameRecycler)
        waitUntil(what = "main games") { list2.childCount == main.size }
        assertFalse(again.findViewById<SwitchCompat>(R.id.mainSwitch).isChecked)
        // Every MAIN game except main[2] is on again, and the list compares the switches in game
        // order.
        assertEquals(main.map { it != main[2] }, main.map { gameSwitch(list2, it.name).isChecked })
    }
}
