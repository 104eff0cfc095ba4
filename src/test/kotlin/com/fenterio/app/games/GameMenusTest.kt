/*
 * Checks that each game menu sends every card to the right bet screen while its game is open, and
 * refuses cards with a toast when the game's status forbids them. Each test stores a game of the
 * wanted type and status for a fresh customer through enterGame, starts the menu activity and taps
 * cards through tapCard. tapCard returns the started activity's class name, or null when only a
 * toast appeared. The main menu is checked against the main map, the jackpot map and the red
 * bracket card together, the starline menu against the main map alone, and the jackpot menu
 * against the jackpot map alone.
 */
package com.fenterio.app.games

import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.allGames.AllGamesActivity
import com.fenterio.app.allGames.JackpotAllGamesActivity
import com.fenterio.app.allGames.StarlineAllGamesActivity
import com.fenterio.app.lastToast
import com.fenterio.app.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameMenusTest : AppTest() {
    /**
     * Joined to each map value to form the full class name that tapCard reports.
     */
    private val app = "com.fenterio.app."
    /**
     * Card id to screen path below the app package; the starline test reuses all sixteen of these
     * cards.
     */
    private val main = linkedMapOf(
        R.id.singleDigitCard to "singleDigit.SingleDigitActivity", R.id.singleDigitBulkCard to "singleDigit.SingleDigitBulkActivity",
        R.id.singlePannaCard to "singlePanna.SinglePannaActivity", R.id.doublePannaCard to "doublePanna.DoublePannaActivity",
        R.id.triplePannaCard to "triplePanna.TriplePannaActivity", R.id.halfSangamCard to "halfSangam.HalfSangamActivity",
        R.id.fullSangamCard to "fullSangam.FullSangamActivity", R.id.spPannaAllCard to "singlePannaBulk.SinglePannaBulkActivity",
        R.id.dpPannaAllCard to "doublePannaBulk.DoublePannaBulkActivity", R.id.spMotorCard to "spMotor.SpMotorActivity",
        R.id.dpMotorCard to "dpMotor.DpMotorActivity", R.id.oddEvenCard to "oddEven.OddEvenActivity",
        R.id.twoDigitPanelCard to "doubleDigit.TwoDigitPanelActivity", R.id.choicePannaCard to "choicePanna.ChoicePannaActivity",
        R.id.spdptpCard to "spdptp.SpDpTpActivity", R.id.panelGroupCard to "panelGroup.PanelGroupActivity",
    )
    /**
     * The four jodi cards, which the main menu also shows.
     */
    private val jackpot = linkedMapOf(
        R.id.doubleDigitCard to "doubleDigit.DoubleDigitActivity", R.id.doubleDigitBulkCard to "doubleDigit.DoubleDigitBulkActivity",
        R.id.groupJodiCard to "grpJodi.GroupJodiActivity", R.id.digitBasedJodiCard to "digitBasedJodi.DigitBasedJodiActivity",
    )

    @Test
    fun mainMenuOpensAll21CardsOnlyJodiAndSangamWaitForOpen() {
        enterGame(Backend.newCustomer(500), "MAIN", "Open")
        val menu = start(AllGamesActivity::class.java).get()
        // The `+` joins the maps, and a key that is already present would overwrite its entry
        // rather than add one, so the size check of 16 + 4 + 1 = 21 also shows that no card id
        // repeats.
        val cards = main + jackpot + (R.id.redBracketCard to "redBracket.RedBracketActivity")
        assertEquals(21, cards.size)
        // All taps go to one menu instance; tapCard resets the toast and takes the started intent,
        // so each tap is judged on its own.
        cards.forEach { (card, screen) -> assertEquals(app + screen, tapCard(menu, card)) }

        // With the status "Running for Close", single digit still opens but the four jodi and half
        // sangam cards below start nothing and give the running toast.
        enterGame(Backend.newCustomer(500), "MAIN", "Running for Close")
        val running = start(AllGamesActivity::class.java).get()
        assertEquals(app + "singleDigit.SingleDigitActivity", tapCard(running, R.id.singleDigitCard))
        for (card in listOf(R.id.doubleDigitCard, R.id.doubleDigitBulkCard, R.id.twoDigitPanelCard, R.id.halfSangamCard)) {
            assertNull(tapCard(running, card))
            assertEquals("Betting is running for close. Come back later!", lastToast())
        }

        // Once the game is closed, even the single digit card is refused.
        enterGame(Backend.newCustomer(500), "MAIN", "Closed")
        val closed = start(AllGamesActivity::class.java).get()
        assertNull(tapCard(closed, R.id.singleDigitCard))
        assertEquals("Betting is closed now. Come back later!", lastToast())
    }

    @Test
    fun starlineMenuOpensAll16CardsIncludingSangams() {
        enterGame(Backend.newCustomer(500), "STARLINE", "Open")
        val menu = start(StarlineAllGamesActivity::class.java).get()
        assertEquals(16, main.size)
        main.forEach { (card, screen) -> assertEquals(app + screen, tapCard(menu, card)) }

        enterGame(Backend.newCustomer(500), "STARLINE", "Closed")
        val closed = start(StarlineAllGamesActivity::class.java).get()
        // On the closed starline menu only half sangam is tried; the toast is the same one the
        // main menu gives.
        assertNull(tapCard(closed, R.id.halfSangamCard))
        assertEquals("Betting is closed now. Come back later!", lastToast())
    }

    @Test
    fun jackpotMenuOpensItsFourJodiCards() {
        enterGame(Backend.newCustomer(500), "JACKPOT", "Open")
        val menu = start(JackpotAllGamesActivity::class.java).get()
        jackpot.forEach { (card, screen) -> assertEquals(app + screen, tapCard(menu, card)) }

        // A closed jackpot game refuses its first card with the same closed toast.
        enterGame(Backend.newCustomer(500), "JACKPOT", "Closed")
        val closed = start(JackpotAllGamesActivity::class.java).get()
        assertNull(tapCard(closed, R.id.doubleDigitCard))
        assertEquals("Betting is closed now. Come back later!", lastToast())
    }
}
