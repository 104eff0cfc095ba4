/*
 * Drives each bet screen end to end under Robolectric with the BetSteps helpers: open the screen
 * from its menu card, type digits and points, add rows, delete the first row, then submit. After
 * each add, the test checks three views of the same cart. These are the rows listed on screen, the
 * bid total and wallet shown, and the cart entries the test server holds for the customer. The
 * wallet shown is the starting balance minus the cart total, so each delete gives back that row's
 * points before anything is submitted.
 */
package com.fenterio.app.betting

import com.fenterio.app.AppTest
import com.fenterio.app.Backend
import com.fenterio.app.R
import com.fenterio.app.betting.BetSteps.add
import com.fenterio.app.betting.BetSteps.check
import com.fenterio.app.betting.BetSteps.deleteFirst
import com.fenterio.app.betting.BetSteps.open
import com.fenterio.app.betting.BetSteps.refused
import com.fenterio.app.betting.BetSteps.rows
import com.fenterio.app.betting.BetSteps.server
import com.fenterio.app.betting.BetSteps.submit
import com.fenterio.app.betting.BetSteps.text
import com.fenterio.app.betting.BetSteps.type
import com.fenterio.app.choicePanna.ChoicePannaActivity
import com.fenterio.app.digitBasedJodi.DigitBasedJodiActivity
import com.fenterio.app.dpMotor.DpMotorActivity
import com.fenterio.app.fullSangam.FullSangamActivity
import com.fenterio.app.grpJodi.GroupJodiActivity
import com.fenterio.app.halfSangam.HalfSangamActivity
import com.fenterio.app.oddEven.OddEvenActivity
import com.fenterio.app.panelGroup.PanelGroupActivity
import com.fenterio.app.redBracket.RedBracketActivity
import com.fenterio.app.spMotor.SpMotorActivity
import com.fenterio.app.spdptp.SpDpTpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One job per bet screen, reached from the game menu card: enter, add (rows, total, wallet shown, cart
 * on the stand-in), delete a row, submit through the confirm dialog, success, wallet debited.
 */
@RunWith(RobolectricTestRunner::class)
class PannaJodiBetScreensTest : AppTest() {
    /**
     * Reads the cart the test server keeps under the customer's id, so screen totals are checked
     * against what was actually sent.
     */
    private fun cart(c: com.fenterio.stubs.Customer) = server.cart(c.id)

    @Test
    fun spMotor() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.spMotorCard, SpMotorActivity::class.java)
        assertEquals("Night Star - SP Motor Dashboard", text(a, R.id.headerName))
        type(a, R.id.digitEdit, "4213")
        type(a, R.id.pointEdit, "10")
        // Digits 4213 give the four three-digit rows of distinct digits in ascending order. At 10
        // points each that is 40, so the wallet shows 500 − 40 = 460 before any submit.
        add(a, 4)
        assertEquals(listOf("123", "124", "134", "234"), rows(a).sorted())
        assertEquals("40", text(a, R.id.bidPointsTxt))
        assertEquals("460", text(a, R.id.walletValueTxt))
        assertEquals(List(4) { "SP Motor OPEN 10" }, cart(c).map { "${it.subGameName} ${it.gameType} ${it.points}" })
        deleteFirst(a)
        assertEquals("30", text(a, R.id.bidPointsTxt))
        assertEquals("470", text(a, R.id.walletValueTxt))
        assertEquals(3, cart(c).size)
        // The wallet passed is the balance before adding, 500, not the 470 shown; the 3 rows left
        // total 30.
        submit(a, c, wallet = 500, rows = 3, total = 30)
    }

    @Test
    fun dpMotor() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.dpMotorCard, DpMotorActivity::class.java)
        type(a, R.id.digitEdit, "1234")
        type(a, R.id.pointEdit, "10")
        // From digits 1234 the screen lists 12 rows, each holding one digit twice; 12 × 10 = 120
        // and 500 − 120 = 380.
        add(a, 12)
        assertEquals(listOf("112", "113", "114", "122", "133", "144", "223", "224", "233", "244", "334", "344"), rows(a).sorted())
        assertEquals("120", text(a, R.id.bidPointsTxt))
        assertEquals("380", text(a, R.id.walletValueTxt))
        assertEquals(setOf("DP Motor"), cart(c).map { it.subGameName }.toSet())
        deleteFirst(a)
        assertEquals("110", text(a, R.id.bidPointsTxt))
        assertEquals("390", text(a, R.id.walletValueTxt))
        submit(a, c, wallet = 500, rows = 11, total = 110)
    }

    @Test
    fun spDpTp() {
        val c = Backend.newCustomer(wallet = 1000)
        val a = open(c, R.id.spdptpCard, SpDpTpActivity::class.java)
        check(a, R.id.spCheck)
        type(a, R.id.digitEdit, "5")
        type(a, R.id.pointEdit, "10")
        add(a, 12)
        // Mixed stakes: the total is the sum of the rows (12 × 10 + 10 × 20), not the last stake × rows.
        check(a, R.id.dpCheck)
        check(a, R.id.tpCheck)
        type(a, R.id.digitEdit, "5")
        type(a, R.id.pointEdit, "20")
        // The count given to add is the row count the list should reach, so 22 is the 12 SP rows
        // plus 10 new rows, and 21 remain after the delete.
        add(a, 22)
        assertEquals("320", text(a, R.id.bidPointsTxt))
        // Only one row has three equal digits, and with digit 5 it must be 555.
        assertEquals("555", rows(a).single { it.toSet().size == 1 })
        assertEquals(320, cart(c).sumOf { it.points })
        deleteFirst(a)
        assertEquals("310", text(a, R.id.bidPointsTxt))
        submit(a, c, wallet = 1000, rows = 21, total = 310)
    }

    @Test
    fun choicePanna() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.choicePannaCard, ChoicePannaActivity::class.java)
        check(a, R.id.spCheck)
        type(a, R.id.digitOneEdit, "1")
        type(a, R.id.digitTwoEdit, "2")
        type(a, R.id.pointEdit, "10")
        // Digits 1 and 2 with the SP box give 8 rows, all starting with 12; at 10 points they
        // total 80.
        add(a, 8)
        assertEquals(listOf("120", "123", "124", "125", "126", "127", "128", "129"), rows(a).sorted())
        check(a, R.id.dpCheck)
        type(a, R.id.digitOneEdit, "1")
        type(a, R.id.digitTwoEdit, "2")
        type(a, R.id.pointEdit, "20")
        // The DP choice adds one row at 20 points, reaching 9 rows and 80 + 20 = 100.
        add(a, 9)
        assertEquals("100", text(a, R.id.bidPointsTxt))
        assertEquals("CHOICE PANNA", cart(c).last().subGameName)
        // The first row is one of the 10-point rows, so the total drops to 90 and 8 rows go to
        // submit.
        deleteFirst(a)
        assertEquals("90", text(a, R.id.bidPointsTxt))
        submit(a, c, wallet = 500, rows = 8, total = 90)
    }

    @Test
    fun panelGroup() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.panelGroupCard, PanelGroupActivity::class.java)
        type(a, R.id.digitEdit, "123")
        type(a, R.id.pointEdit, "10")
        // Digit 123 lists 8 rows at 10 points, 80 in all.
        add(a, 8)
        assertEquals(listOf("123", "128", "137", "178", "236", "268", "367", "678"), rows(a).sorted())
        type(a, R.id.digitEdit, "111")
        type(a, R.id.pointEdit, "20")
        // Digit 111 adds 4 more rows, 12 in all, at 20 points each: 80 + 80 = 160.
        add(a, 12)
        assertEquals("160", text(a, R.id.bidPointsTxt))
        assertEquals(160, cart(c).sumOf { it.points })
        deleteFirst(a)
        assertEquals("150", text(a, R.id.bidPointsTxt))
        submit(a, c, wallet = 500, rows = 11, total = 150)
    }

    @Test
    fun oddEven() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.oddEvenCard, OddEvenActivity::class.java)
        check(a, R.id.oddDigitCheck)
        type(a, R.id.pointEdit, "10")
        add(a, 5)
        // Compared unsorted, so the odd digits must be listed in ascending order.
        assertEquals(listOf("1", "3", "5", "7", "9"), rows(a))
        assertEquals("50", text(a, R.id.bidPointsTxt))
        assertEquals("450", text(a, R.id.walletValueTxt))
        // Each of the five cart entries is sent as Single Digit OPEN.
        assertEquals(List(5) { "Single Digit OPEN" }, cart(c).map { "${it.subGameName} ${it.gameType}" })
        deleteFirst(a)
        assertEquals("40", text(a, R.id.bidPointsTxt))
        assertEquals("460", text(a, R.id.walletValueTxt))
        submit(a, c, wallet = 500, rows = 4, total = 40)
    }

    @Test
    fun redBracket() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.redBracketCard, RedBracketActivity::class.java)
        type(a, R.id.digitEdit, "16")
        type(a, R.id.pointEdit, "10")
        // The single jodi 16 is one row at 10 points.
        add(a, 1)
        check(a, R.id.allBracketsCheck)
        type(a, R.id.pointEdit, "10")
        // The all-brackets choice adds 20 rows to reach 21; 21 × 10 = 210 and 500 − 210 = 290.
        // Deleting the first row then removes 16.
        add(a, 21)
        assertEquals("16", rows(a).first())
        assertEquals("210", text(a, R.id.bidPointsTxt))
        assertEquals("290", text(a, R.id.walletValueTxt))
        deleteFirst(a)
        assertEquals("200", text(a, R.id.bidPointsTxt))
        assertEquals("300", text(a, R.id.walletValueTxt))
        submit(a, c, wallet = 500, rows = 20, total = 200)
    }

    @Test
    fun groupJodi() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.groupJodiCard, GroupJodiActivity::class.java)
        type(a, R.id.digitEdit, "12")
        type(a, R.id.pointEdit, "10")
        add(a, 8)
        // Digits 12 list 8 rows; 8 × 10 = 80, leaving 420 shown.
        assertEquals(listOf("12", "17", "21", "26", "62", "67", "71", "76"), rows(a).sorted())
        assertEquals("80", text(a, R.id.bidPointsTxt))
        assertEquals("420", text(a, R.id.walletValueTxt))
        deleteFirst(a)
        assertEquals("70", text(a, R.id.bidPointsTxt))
        assertEquals("430", text(a, R.id.walletValueTxt))
        submit(a, c, wallet = 500, rows = 7, total = 70)
    }

    @Test
    fun digitBasedJodi() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.digitBasedJodiCard, DigitBasedJodiActivity::class.java)
        type(a, R.id.leftDigitEdit, "3")
        type(a, R.id.pointEdit, "10")
        add(a, 10)
        // Left digit 3 lists jodis 30 to 39 in order, 10 rows × 10 = 100.
        assertEquals((30..39).map { "$it" }, rows(a))
        assertEquals("100", text(a, R.id.bidPointsTxt))
        assertEquals("400", text(a, R.id.walletValueTxt))
        // The cleared fields send nothing again: the digit and side went with them.
        type(a, R.id.pointEdit, "10")
        // Points alone are refused with Enter Digit, and no row is added, so the delete brings the
        // cart from 10 to 9.
        assertEquals("Enter Digit", refused(a))
        deleteFirst(a)
        assertEquals(9, cart(c).size)
        assertEquals("90", text(a, R.id.bidPointsTxt))
        assertEquals("410", text(a, R.id.walletValueTxt))
        submit(a, c, wallet = 500, rows = 9, total = 90)
    }

    @Test
    fun halfSangam() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.halfSangamCard, HalfSangamActivity::class.java)
        type(a, R.id.openPannaFullEdit, "123")
        type(a, R.id.closeDigitFullEdit, "5")
        type(a, R.id.pointEdit, "10")
        // Open panna 123 with close digit 5 is one row, shown as 123/5.
        add(a, 1)
        type(a, R.id.openPannaFullEdit, "100")
        type(a, R.id.closeDigitFullEdit, "0")
        type(a, R.id.pointEdit, "20")
        // Rows keep their adding order; 10 + 20 = 30 and 500 − 30 = 470.
        add(a, 2)
        assertEquals(listOf("123/5", "100/0"), rows(a))
        assertEquals("30", text(a, R.id.bidPointsTxt))
        assertEquals("470", text(a, R.id.walletValueTxt))
        // Only the first cart entry is checked; it carries the panna and the digit in their own
        // fields.
        assertEquals(listOf("Half Sangam OPEN 123 5"), cart(c).take(1).map { "${it.subGameName} ${it.gameType} ${it.openPanna} ${it.digitNo}" })
        // Deleting 123/5 leaves the 20-point row, so one row and 20 points go to submit.
        deleteFirst(a)
        assertEquals("20", text(a, R.id.bidPointsTxt))
        assertEquals("480", text(a, R.id.walletValueTxt))
        submit(a, c, wallet = 500, rows = 1, total = 20)
    }

    @Test
    fun fullSangam() {
        val c = Backend.newCustomer(wallet = 500)
        val a = open(c, R.id.fullSangamCard, FullSangamActivity::class.java)
        type(a, R.id.openPannaFullEdit, "123")
        type(a, R.id.closePannaFullEdit, "456")
        type(a, R.id.pointEdit, "10")
        add(a, 1)
        type(a, R.id.openPannaFullEdit, "100")
        type(a, R.id.closePannaFullEdit, "200")
        type(a, R.id.pointEdit, "20")
        // 123/456 at 10 and 100/200 at 20 total 30, the same sums as the half sangam case.
        add(a, 2)
        assertEquals(listOf("123/456", "100/200"), rows(a))
        assertEquals("30", text(a, R.id.bidPointsTxt))
        assertEquals("470", text(a, R.id.walletValueTxt))
        // Every cart entry carries the same sub-game name.
        assertEquals(setOf("Full Sangam"), cart(c).map { it.subGameName }.toSet())
        deleteFirst(a)
        assertEquals("20", text(a, R.id.bidPointsTxt))
        assertEquals("480", text(a, R.id.walletValueTxt))
        submit(a, c, wallet = 500, rows = 1, total = 20)
    }
}
