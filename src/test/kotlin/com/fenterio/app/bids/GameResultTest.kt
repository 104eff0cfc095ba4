/*
 * Checks GameResultActivity for each game type: the header, the rows the test server returns for
 * today, and the masked form of results not yet declared. The results helper starts the screen
 * with the resultType extra and waits for its first answer.
 */
package com.fenterio.app.bids

import android.content.Intent
import android.widget.TextView
import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.appContext
import com.fenterio.app.signIn
import com.fenterio.app.start
import com.fenterio.app.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class GameResultTest : AppTest() {
    private fun results(type: String): GameResultActivity {
        val act = start(GameResultActivity::class.java,
            Intent(appContext, GameResultActivity::class.java).putExtra("resultType", type)).get()
        answered(act)
        return act
    }

    private fun texts(act: GameResultActivity) = visibleTexts(act.findViewById(R.id.resultHistoryRecycler))

    @Test
    fun mainResultsOfTodayAndOfAPickedDate() {
        signIn(Backend.newCustomer())
        val act = results("MAIN")
        assertEquals("Main Game Results", act.findViewById<TextView>(R.id.headerName).text.toString())
        // Four main games are listed for today.
        assertEquals(4, act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.resultHistoryRecycler).adapter!!.itemCount)
        val today = texts(act)
        // Sunrise Day has both halves, City Noon only the open one, Night Star none.
        assertTrue(today.toString(), today.containsAll(listOf("Sunrise Day", "128-10-370", "City Noon", "146-1*-***", "Night Star", "***-**-***")))

        val yesterday = LocalDate.now().minusDays(1)
        // Picking only the from date reloads the list without pressing apply, so answered waits
        // for that reload.
        pickDate(act, R.id.fromDateLay, yesterday)
        answered(act)
        // Unlike the bid history label, this one is the bare date.
        assertEquals(yesterday.toString(), act.findViewById<TextView>(R.id.fromDateTxt).text.toString())
        // Nothing is declared for yesterday, so all four rows show the masked form.
        assertEquals(4, texts(act).count { it == "***-**-***" })
    }

    @Test
    fun starlineAndJackpotResultsInTheirOwnForm() {
        signIn(Backend.newCustomer())
        val star = results("STARLINE")
        assertEquals("Starline Game Results", star.findViewById<TextView>(R.id.headerName).text.toString())
        // Starline results are a panna and one digit, or ***-* when undeclared; games of other
        // types are absent.
        assertTrue(texts(star).toString(), texts(star).containsAll(listOf("Star 10 AM", "245-1", "***-*")))
        assertTrue(texts(star).none { it.contains("Sunrise") || it.contains("Jackpot") })

        val jack = results("JACKPOT")
        assertEquals("Jackpot Game Results", jack.findViewById<TextView>(R.id.headerName).text.toString())
        // Jackpot results are two digits, or ** when undeclared.
        assertTrue(texts(jack).toString(), texts(jack).containsAll(listOf("Jackpot 11 AM", "47", "Jackpot 7 PM", "**")))
    }
}
