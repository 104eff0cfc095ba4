// In-memory stand-in for the app's REST backend: the state it keeps (customers, tokens, OTPs,
// wallets, games, results, carts, bids, withdrawals, UPI orders, notices, vendors) and the rules
// it applies to them. Field names are the JSON keys the app's models read; @Transient fields stay
// out of the JSON.
package com.fenterio.stubs

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.random.Random

private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

/** Local time in the form the app parses ("yyyy-MM-dd'T'HH:mm:ss" prefix), as its own chat writes it. */
fun stamp(t: LocalDateTime = LocalDateTime.now()): String = t.format(STAMP)

class ApiError(val code: Int, message: String) : RuntimeException(message)

fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)

fun need(ok: Boolean, message: String, code: Int = 400) {
    if (!ok) fail(code, message)
}

class Customer(val id: String, var name: String, var phone: String, @Transient var password: String) {
    var vendorCode = ""
    var isVendor = false
    var enableVendorRequest = false
    var vendorRequestAcceptedAt = ""
    var country = "India"
    var state = ""
    var city = ""
    var pincode = ""
    var address = ""
    var bankName = ""
    var bankAccountNo = ""
    var bankIfsc = ""
    var bankAccountName = ""
    var paytmNo = ""
    var googlePayNo = ""
    var phonePeNo = ""
    var walletBalance = 0
    var firebaseToken = ""
    var deviceType = ""
    var profilePhoto = ""
    var isLoggedIn = false
    var isBettingEnabled = true
    var bettingEnableRequest = false
    var bettingEnableRequestAcceptedAt = ""
    var isActive = true
    var isBlocked = false
    var totalDeposit = 0
    var totalWithdrawal = 0
    val createdAt = stamp()

    /** The vendor this customer registered under (by vendor code). */
    @Transient var vendorId: String? = null
    @Transient var deviceId = ""
    @Transient val mutedGames = mutableSetOf<String>()
}

data class GameResult(
    val _id: String?,
    val gameId: String,
    val resultDate: String,
    var openPanna: String = "",
    var openDigitNo: String = "",
    var closePanna: String = "",
    var closeDigitNo: String = "",
    var isOpenPublished: Boolean = false,
    var isClosePublished: Boolean = false,
)

data class Game(
    val id: String,
    val name: String,
    val nameInHindi: String,
    val openTime: String,
    val openResultTime: String,
    val closeTime: String,
    val closeResultTime: String,
    val type: String,
    var gameStatus: String,
    val daysOpen: List<String> = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"),
    val isActive: Boolean = true,
    val createdAt: String = stamp(),
    var updatedAt: String = createdAt,
    val result: GameResult? = null,
)

/** One cart row; it becomes a placed bid when its cart is stored (cart/bid). */
class Bid(
    val id: String,
    val bidId: String,
    val gameName: String,
    val subGameName: String,
    val gameDay: String,
    val gameType: String,
    val digitNo: String,
    val openPanna: String,
    val closePanna: String,
    val points: Int,
    @Transient val customerId: String,
    @Transient val game: Game,
) {
    @Transient val at: LocalDateTime = LocalDateTime.now()
    val createdAt = stamp(at)
    var updatedAt = createdAt
    @Transient var placed = false
    /** PENDING until a result settles it, then WIN or LOSS. */
    @Transient var outcome = "PENDING"
}

class WalletTxn(
    val id: String,
    val type: String,
    val walletType: String,
    val amount: Int,
    val previousAmount: Int,
    val customerId: String,
    val remarks: String,
    val bidCart: Bid? = null,
    val orderId: String = "",
    val txnRef: String = "",
) {
    val game = bidCart?.let { mapOf("id" to it.game.id, "name" to it.game.name) }
    val gameId = bidCart?.game?.id ?: ""
    val bidCartId = bidCart?.id ?: ""
    val gameDate = bidCart?.createdAt?.take(10) ?: ""
    val subGameName = bidCart?.subGameName ?: ""
    val digitNo = bidCart?.digitNo ?: ""
    val loanStatus = ""
    val payId = ""
    val transactionId = orderId
    val txnNumber = "TXN$id"
    val addRequest = ""
    val addRequestId = ""
    @Transient val at: LocalDateTime = LocalDateTime.now()
    val createdAt = stamp(at)
    val updatedAt = createdAt
}

class Withdrawal(val id: String, val customerId: String, val amount: Int) {
    val paymentMethod = "BANK"
    var status = "PENDING"
    val attachment = ""
    var remarks = ""
    var decidedAt = ""
    @Transient val at: LocalDateTime = LocalDateTime.now()
    val createdAt = stamp(at)
    var updatedAt = createdAt
}

class UpiOrder(val orderId: String, val txnId: String, val customerId: String, val amount: Int, val intentUrl: String) {
    /** PENDING, SUCCESS or FAILED. */
    var status = "PENDING"
    var utr = ""
    @Transient val at: LocalDateTime = LocalDateTime.now()
}

data class Notice(
    val id: String,
    val title: String,
    val content: String?,
    val image: String?,
    val isPopup: Boolean,
    val noticeDate: String = stamp(),
    val createdAt: String = noticeDate,
    val updatedAt: String = noticeDate,
    val isRead: Boolean = false,
) {
    @Transient val readBy = mutableSetOf<String>()
}

data class Video(val title: String, val image: String, val link: String)

data class Slider(val id: String, val image: String, val sort: Int, val isActive: Boolean = true)

data class Settings(
    val id: String = "1",
    var bankAccountHolderName: String = "Games Wallet",
    var bankAccountNo: String = "000111222333",
    var bankIfsc: String = "TEST0000001",
    var appLink: String = "app.apk",
    var shareMessageAppLink: String = "Join now and play with us. Download the app:",
    var googleUpiId: String = "wallet@upi",
    var phonePeUpiId: String = "wallet@upi",
    var otherUpiId: String = "wallet@upi",
    var maintenanceMessage: String = "",
    var maintenanceStatus: Boolean = false,
    var minDeposit: Int = 100,
    var maxDeposit: Int = 50000,
    var minWithdrawal: Int = 500,
    var maxWithdrawal: Int = 20000,
    var minTransfer: Int = 100,
    var maxTransfer: Int = 10000,
    var minBidAmount: Int = 10,
    var maxBidAmount: Int = 10000,
    var withdrawOpenTime: String = "00:00",
    var withdrawCloseTime: String = "23:59",
    var globalBetting: Boolean = true,
    var welcomeBonus: Int = 0,
    val createdAt: String = stamp(),
    var updatedAt: String = createdAt,
    var sliderText: String = "Welcome! Play responsibly.",
    var paymentGatewayEnabled: Boolean = true,
    var paymentGatewayAllowedValues: String = "100,200,500,1000,2000",
    var paymentGatewayQrCodeImage: String = "images/qr.png",
)

/** Bet amount Value1 pays Value2. */
data class Rates(
    val id: String = "1",
    var singleDigitValue1: Int = 10, var singleDigitValue2: Int = 95,
    var jodiDigitValue1: Int = 10, var jodiDigitValue2: Int = 950,
    var singlePanaValue1: Int = 10, var singlePanaValue2: Int = 1400,
    var doublePanaValue1: Int = 10, var doublePanaValue2: Int = 2800,
    var triplePanaValue1: Int = 10, var triplePanaValue2: Int = 7000,
    var halfSangamValue1: Int = 10, var halfSangamValue2: Int = 10000,
    var fullSangamValue1: Int = 10, var fullSangamValue2: Int = 100000,
)

/** Pannas are written with their digits ascending and 0 counted as the highest (120, 100, 550). */
object Panna {
    private fun rank(c: Char) = if (c == '0') 10 else c - '0'
    val all: List<String> = (1..10).flatMap { a ->
        (a..10).flatMap { b -> (b..10).map { c -> "${a % 10}${b % 10}${c % 10}" } }
    }
    val redBrackets: List<String> = (0..9).map { "$it$it" } + (0..9).map { "$it${(it + 5) % 10}" }

    fun canon(s: String) = s.toList().sortedBy(::rank).joinToString("")
    fun isPanna(s: String) = s.length == 3 && s.all(Char::isDigit) && canon(s) == s
    fun kind(p: String) = when (p.toSet().size) { 3 -> "SINGLE"; 2 -> "DOUBLE"; else -> "TRIPLE" }
    fun digit(p: String) = (p.sumOf { it - '0' } % 10).toString()
    fun cut(c: Char) = '0' + (c - '0' + 5) % 10
}

class StubState {
    private var seq = 0
    fun newId(): String = (++seq).toString()

    /** Set by the server when it starts; image URLs are built on it. */
    var baseUrl = "http://127.0.0.1:8080/"
    var appVersion = "6"
    /** When true, a customer with no deposit yet gets the first-deposit offer (a 1-rupee payment). */
    var firstDepositOffer = false
    /** Unread support-chat messages of a customer, for the dashboard; the chat part replaces it. */
    var unreadMessages: (Customer) -> Int = { 0 }
    /** Support numbers of contact-settings (call, WhatsApp); empty ones mean "not set". */
    var supportCall = "9000000001"
    var supportWhatsapp = "9000000003"

    val settings = Settings()
    /** How To Play's text and video, and the videos page's list; paths are on [baseUrl]. */
    var howToPlayContent = "<p>Pick a game, choose a bet type, enter digits and points, then submit.</p>"
    var howToPlayVideo = "media/how-to-play.mp4"
    val videos = (1..2).map { Video("How to play, part $it", "images/video-$it.png", "media/video-$it.mp4") }.toMutableList()
    val rates = Rates()
    val customers = mutableListOf<Customer>()
    val tokens = mutableMapOf<String, String>()
    val otps = mutableMapOf<String, String>()
    val games = mutableListOf<Game>()
    val results = mutableListOf<GameResult>()
    val bids = mutableListOf<Bid>()
    val wallet = mutableListOf<WalletTxn>()
    val withdrawals = mutableListOf<Withdrawal>()
    val orders = mutableListOf<UpiOrder>()
    val notices = mutableListOf<Notice>()
    val sliders = mutableListOf<Slider>()
    val feedback = mutableListOf<Pair<String, String>>()

    init {
        fun game(name: String, hindi: String, type: String, open: String, close: String, status: String) =
            Game(newId(), name, hindi, "$open:00", plus(open, 5), "$close:00", plus(close, 5), type, status).also { games += it }
        game("Sunrise Day", "सूर्योदय डे", "MAIN", "09:30", "10:30", "Closed")
        game("City Noon", "सिटी नून", "MAIN", "12:00", "14:00", "Running for Close")
        game("Metro Evening", "मेट्रो ईवनिंग", "MAIN", "16:00", "18:00", "Open")
        game("Night Star", "नाइट स्टार", "MAIN", "21:00", "23:00", "Open")
        game("Star 10 AM", "स्टार 10", "STARLINE", "10:00", "10:00", "Closed")
        game("Star 3 PM", "स्टार 3", "STARLINE", "15:00", "15:00", "Open")
        game("Star 8 PM", "स्टार 8", "STARLINE", "20:00", "20:00", "Open")
        game("Jackpot 11 AM", "जैकपॉट 11", "JACKPOT", "11:00", "11:00", "Closed")
        game("Jackpot 7 PM", "जैकपॉट 7", "JACKPOT", "19:00", "19:00", "Open")
        declareResult(games[0].id, "OPEN", "128")
        declareResult(games[0].id, "CLOSE", "370")
        declareResult(games[1].id, "OPEN", "146")
        declareResult(games[4].id, "OPEN", "245")
        declareResult(games[7].id, "OPEN", "47")
        (1..3).forEach { sliders += Slider(newId(), "images/slider-$it.png", it) }
        addNotice("Welcome", "Results are published daily at the times shown on each game.", true, "images/notice-1.png")
        addNotice("Withdrawals", "Withdrawal requests are processed within 24 hours.", false, null,
            LocalDateTime.now().minusDays(2))
    }

    private fun plus(hhmm: String, minutes: Long) = LocalTime.parse(hhmm).plusMinutes(minutes).toString() + ":00"

    fun url(path: String?) = path?.let { if (it.startsWith("http")) it else baseUrl + it }

    // --- customers and tokens

    fun addCustomer(name: String, phone: String, password: String, vendorCode: String = ""): Customer {
        need(customers.none { it.phone == phone }, "Phone number already registered")
        val vendor = vendorCode.takeIf { it.isNotEmpty() }?.let { code ->
            customers.firstOrNull { it.isVendor && it.vendorCode.equals(code, true) } ?: fail(400, "Invalid vendor code")
        }
        return Customer(newId(), name, phone, password).also {
            it.vendorId = vendor?.id
            it.vendorCode = vendor?.vendorCode ?: ""
            if (settings.welcomeBonus > 0) post(it, settings.welcomeBonus, "WELCOME_BONUS", "Welcome bonus")
            customers += it
        }
    }

    fun customer(id: String) = customers.firstOrNull { it.id == id } ?: fail(404, "Customer not found")

    /** A new token for the customer; returns the token alone (the Authorization value is "Bearer <token>"). */
    fun issueToken(c: Customer): String {
        val token = (1..40).map { "0123456789abcdef"[Random.nextInt(16)] }.joinToString("")
        tokens[token] = c.id
        c.isLoggedIn = true
        return token
    }

    fun byAuth(header: String?): Customer? {
        val token = header?.trim()?.removePrefix("Bearer")?.trim() ?: return null
        return tokens[token]?.let { id -> customers.firstOrNull { it.id == id } }
    }

    fun makeVendor(c: Customer): String {
        need(!c.isVendor, "You are already a vendor")
        c.isVendor = true
        c.enableVendorRequest = true
        c.vendorRequestAcceptedAt = stamp()
        c.vendorCode = "V" + c.id.padStart(5, '0')
        return c.vendorCode
    }

    // --- wallet

    /** Credits (amount > 0) or debits (amount < 0) the wallet and records the entry. */
    fun post(c: Customer, amount: Int, walletType: String, remarks: String, bid: Bid? = null, orderId: String = "", txnRef: String = ""): WalletTxn {
        val t = WalletTxn(newId(), if (amount >= 0) "CREDIT" else "DEBIT", walletType, Math.abs(amount), c.walletBalance,
            c.id, remarks, bid, orderId, txnRef)
        c.walletBalance += amount
        wallet += t
        return t
    }

    fun withdrawOpen(now: LocalTime = LocalTime.now().truncatedTo(ChronoUnit.MINUTES)) =
        !now.isBefore(LocalTime.parse(settings.withdrawOpenTime)) && !now.isAfter(LocalTime.parse(settings.withdrawCloseTime))

    fun completeOrder(orderId: String, success: Boolean) {
        val o = orders.firstOrNull { it.orderId == orderId } ?: fail(404, "Order not found")
        need(o.status == "PENDING", "Order is already ${o.status}")
        o.status = if (success) "SUCCESS" else "FAILED"
        if (!success) return
        o.utr = (100000000000L + Random.nextLong(899999999999L)).toString()
        val c = customer(o.customerId)
        post(c, o.amount, "MONEY_ADDED_TO_WALLET", "Money added via UPI", orderId = o.orderId, txnRef = o.utr)
        c.totalDeposit += o.amount
    }

    fun decideWithdrawal(id: String, accept: Boolean, remarks: String = "") {
        val w = withdrawals.firstOrNull { it.id == id } ?: fail(404, "Withdrawal not found")
        need(w.status == "PENDING", "Withdrawal is already ${w.status}")
        val c = customer(w.customerId)
        w.status = if (accept) "ACCEPTED" else "REJECTED"
        w.remarks = remarks
        w.decidedAt = stamp()
        w.updatedAt = w.decidedAt
        if (accept) c.totalWithdrawal += w.amount else post(c, w.amount, "WITHDRAW_REFUND", "Withdrawal rejected, amount returned")
    }

    // --- notices

    fun addNotice(title: String, content: String?, isPopup: Boolean, image: String?, at: LocalDateTime = LocalDateTime.now()) =
        Notice(newId(), title, content, image, isPopup, stamp(at)).also { notices += it }

    // --- games, bets and results

    fun game(id: String) = games.firstOrNull { it.id == id } ?: fail(404, "Game not found")

    fun resultOf(g: Game, date: LocalDate = LocalDate.now()): GameResult =
        results.firstOrNull { it.gameId == g.id && it.resultDate == date.toString() }
            ?: GameResult(null, g.id, date.toString())

    /** The game as the app reads it, with the result of that date (an object with a null _id when none). */
    fun view(g: Game, date: LocalDate = LocalDate.now()) = g.copy(result = resultOf(g, date))

    fun setGameStatus(id: String, status: String) {
        need(status in listOf("Open", "Running for Close", "Closed"), "Unknown status $status")
        game(id).apply { gameStatus = status; updatedAt = stamp() }
    }

    /** Refuses a bet row the game no longer takes: a closed game, or a MAIN open-session row once it runs for close. */
    fun checkOpen(g: Game, gameType: String) {
        need(settings.globalBetting, "Betting is disabled right now", 403)
        need(g.gameStatus != "Closed", "Betting is closed for ${g.name}")
        need(g.type != "MAIN" || g.gameStatus != "Running for Close" || gameType == "CLOSE",
            "Open betting is closed for ${g.name}, bet on CLOSE")
    }

    /**
     * Publishes a result for today and settles the bids placed on it today. MAIN: session OPEN then
     * CLOSE, each with a panna. STARLINE: a panna. JACKPOT: a jodi (two digits).
     */
    fun declareResult(gameId: String, session: String, value: String): GameResult {
        val g = game(gameId)
        val r = resultOf(g).let { if (it._id == null) it.copy(_id = newId()).also { n -> results += n } else it }
        if (g.type == "JACKPOT") {
            need(value.length == 2 && value.all(Char::isDigit), "A jackpot result is a jodi")
            r.openDigitNo = value
            r.isOpenPublished = true
            r.isClosePublished = true // one draw: the results screen shows a jackpot once its close is published
        } else {
            val p = Panna.canon(value)
            need(Panna.isPanna(p), "Invalid panna $value")
            if (session == "CLOSE") {
                need(g.type == "MAIN" && r.isOpenPublished, "Declare the open result first")
                r.closePanna = p
                r.closeDigitNo = Panna.digit(p)
                r.isClosePublished = true
            } else {
                r.openPanna = p
                r.openDigitNo = Panna.digit(p)
                r.isOpenPublished = true
            }
        }
        val final = g.type != "MAIN" || r.isClosePublished
        g.gameStatus = if (final) "Closed" else if (g.gameStatus == "Open") "Running for Close" else g.gameStatus
        g.updatedAt = stamp()
        settle(g, r, final)
        return r
    }

    private fun hit(b: Bid, panna: String, digit: String) = b.digitNo == (if (b.digitNo.length == 3) panna else digit)

    private fun settle(g: Game, r: GameResult, final: Boolean) {
        for (b in bids.filter { it.placed && it.outcome == "PENDING" && it.game.id == g.id && it.createdAt.startsWith(r.resultDate) }) {
            val win = when {
                g.type == "JACKPOT" -> b.digitNo == r.openDigitNo
                g.type == "STARLINE" -> hit(b, r.openPanna, r.openDigitNo)
                !final && (b.gameType == "CLOSE" || b.digitNo.length == 2 || b.subGameName.endsWith("Sangam")) -> continue
                b.subGameName == "Full Sangam" -> b.openPanna == r.openPanna && b.closePanna == r.closePanna
                b.subGameName == "Half Sangam" -> if (b.openPanna.isNotEmpty()) b.openPanna == r.openPanna && b.digitNo == r.closeDigitNo
                    else b.closePanna == r.closePanna && b.digitNo == r.openDigitNo
                b.digitNo.length == 2 -> b.digitNo == r.openDigitNo + r.closeDigitNo
                b.gameType == "CLOSE" -> hit(b, r.closePanna, r.closeDigitNo)
                else -> hit(b, r.openPanna, r.openDigitNo)
            }
            b.outcome = if (win) "WIN" else "LOSS"
            b.updatedAt = stamp()
            if (win) post(customer(b.customerId), payout(b), "WINNING_AMOUNT", "Won ${b.gameName} ${b.subGameName} ${b.digitNo}", b)
        }
    }

    fun payout(b: Bid): Int {
        val (v1, v2) = with(rates) {
            when {
                b.subGameName == "Full Sangam" -> fullSangamValue1 to fullSangamValue2
                b.subGameName == "Half Sangam" -> halfSangamValue1 to halfSangamValue2
                b.digitNo.length == 1 -> singleDigitValue1 to singleDigitValue2
                b.digitNo.length == 2 -> jodiDigitValue1 to jodiDigitValue2
                Panna.kind(b.digitNo) == "SINGLE" -> singlePanaValue1 to singlePanaValue2
                Panna.kind(b.digitNo) == "DOUBLE" -> doublePanaValue1 to doublePanaValue2
                else -> triplePanaValue1 to triplePanaValue2
            }
        }
        return b.points * v2 / v1
    }
}
