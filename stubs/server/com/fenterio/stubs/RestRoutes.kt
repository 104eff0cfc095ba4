// In-memory stand-in for the app's REST backend: the routes of api/Api.kt (all but the chat ones),
// each answered from the request and the StubState.
package com.fenterio.stubs

import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime

private const val C = "api/v2/customer/"

private data class Row(val digitNo: String, val openPanna: String = "", val closePanna: String = "")

private fun session(c: Customer, token: String) = linkedMapOf("token" to token, "type" to "Bearer", "customer" to c)

private fun token(req: Req) = req.headers.getFirst("Authorization").orEmpty().removePrefix("Bearer").trim()

/** A lenient yyyy-M-d date, or null when blank. */
private fun day(s: String): LocalDate? = s.trim().split('-').takeIf { it.size == 3 }?.let {
    try { LocalDate.of(it[0].toInt(), it[1].toInt(), it[2].toInt()) } catch (e: Exception) { null }
}

private fun inRange(at: LocalDateTime, from: String, to: String) =
    (day(from)?.let { !at.toLocalDate().isBefore(it) } ?: true) && (day(to)?.let { !at.toLocalDate().isAfter(it) } ?: true)

private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

fun registerRestRoutes(s: StubServer) {
    val gson = s.gson

    // --- customers

    s.route("POST", C + "common/send-otp") { req ->
        val phone = req.str("phone")
        need(phone.length in 10..13 && phone.all(Char::isDigit), "Enter a valid phone number")
        val otp = (1000..9999).random().toString()
        req.state.otps[phone] = otp
        ok(mapOf("otp" to otp, "message" to "OTP sent to $phone"), "OTP sent")
    }
    s.route("POST", C + "auth/register") { req ->
        val st = req.state
        need(req.str("name").isNotEmpty() && req.str("password").isNotEmpty(), "Name and password are required")
        need(req.str("password") == req.str("passwordConfirmation"), "Passwords do not match")
        need(req.str("phone").isNotEmpty(), "Phone is required")
        val c = st.addCustomer(req.str("name"), req.str("phone"), req.str("password"), req.str("vendorCode"))
        c.deviceId = req.str("deviceId")
        ok(session(c, st.issueToken(c)), "Registered successfully")
    }
    s.route("POST", C + "auth/login") { req ->
        val c = req.state.customers.firstOrNull { it.phone == req.str("phone") && it.password == req.str("password") }
            ?: fail(400, "Invalid phone number or password")
        need(!c.isBlocked, "Your account is blocked", 403)
        c.deviceId = req.str("deviceId")
        ok(session(c, req.state.issueToken(c)), "Logged in successfully")
    }
    s.route("POST", C + "auth/forgot-password") { req ->
        val c = req.state.customers.firstOrNull { it.phone == req.str("phone") } ?: fail(404, "Phone number is not registered")
        need(req.str("password").isNotEmpty() && req.str("password") == req.str("passwordConfirmation"), "Passwords do not match")
        c.password = req.str("password")
        ok(session(c, ""), "Password changed successfully")
    }
    s.route("GET", C + "profile") { req -> ok(session(req.customer(), token(req)), "Profile") }
    s.route("PATCH", C + "auth/update-profile") { req ->
        val c = req.customer()
        c.bankName = req.str("bankName")
        c.bankAccountNo = req.str("bankAccountNo")
        c.bankIfsc = req.str("bankIfsc")
        c.bankAccountName = req.str("bankAccountName")
        c.paytmNo = req.str("paytmNo")
        c.googlePayNo = req.str("googlePayNo")
        c.phonePeNo = req.str("phonePeNo")
        ok(session(c, token(req)), "Profile updated successfully")
    }
    s.route("PATCH", C + "auth/update-password") { req ->
        val c = req.customer()
        need(c.password == req.str("oldPassword"), "Old password is incorrect")
        need(req.str("password").isNotEmpty() && req.str("password") == req.str("passwordConfirmation"), "Passwords do not match")
        c.password = req.str("password")
        ok(session(c, token(req)), "Password updated successfully")
    }
    s.route("PATCH", C + "auth/update-token") { req ->
        val c = req.customer()
        c.firebaseToken = req.str("firebaseToken")
        c.deviceType = req.str("deviceType")
        ok(mapOf("firebaseToken" to c.firebaseToken), "Token updated")
    }
    s.route("POST", C + "auth/logout") { req ->
        val c = req.customer()
        req.state.tokens.remove(token(req))
        c.isLoggedIn = req.state.tokens.containsValue(c.id)
        ok(session(c, ""), "Logged out successfully")
    }

    // --- settings and content

    s.route("GET", C + "dashboard") { req ->
        val c = req.customer()
        val read = req.state.notices.count { c.id in it.readBy }
        ok(linkedMapOf("noticesCount" to req.state.notices.size, "noticesReadCount" to read,
            "noticesUnreadCount" to req.state.notices.size - read, "unreadMessagesCount" to req.state.unreadMessages(c)))
    }
    s.route("GET", C + "main-settings") { req ->
        req.customer()
        val st = req.state
        ok(mapOf("mainSetting" to st.settings.copy(paymentGatewayQrCodeImage = st.url(st.settings.paymentGatewayQrCodeImage)!!,
            appLink = st.url(st.settings.appLink)!!)))
    }
    s.route("GET", C + "app-settings") { req ->
        req.customer()
        val st = req.state
        ok(linkedMapOf("appLink" to st.url(st.settings.appLink), "appVersion" to st.appVersion,
            "shareMessageAppLink" to st.settings.shareMessageAppLink))
    }
    s.route("GET", C + "contact-settings") { req ->
        val at = req.state.settings.createdAt
        ok(mapOf("contactSetting" to linkedMapOf("id" to "1", "createdAt" to at, "updatedAt" to at,
            "mobileNumber1" to req.state.supportCall, "mobileNumber2" to "9000000002", "whatsappNumber" to req.state.supportWhatsapp,
            "landline1" to "", "landline2" to "", "email1" to "support@localhost", "email2" to "",
            "facebook" to "", "twitter" to "", "youtube" to "", "googlePlus" to "", "instagram" to "",
            "latitude" to "0", "longitude" to "0", "address" to "")))
    }
    s.route("GET", C + "offers-setting") { req ->
        val c = req.customer()
        val first = req.state.firstDepositOffer && req.state.orders.none { it.customerId == c.id && it.status == "SUCCESS" }
        ok(mapOf("firstWalletAddTransaction" to first))
    }
    s.route("GET", C + "game/game-rates") { req -> req.customer(); ok(mapOf("gameRate" to req.state.rates)) }
    s.route("GET", "api/v2/get-static-page/{slug}") { req ->
        req.customer()
        val slug = req.p("slug")
        val title = slug.split('-').joinToString(" ") { w -> w.replaceFirstChar { it.uppercase() } }
        val at = req.state.settings.createdAt
        ok(mapOf("staticPage" to linkedMapOf("id" to slug, "title" to title, "slug" to slug,
            "content" to "<h3>$title</h3><p>Minimum withdrawal ${req.state.settings.minWithdrawal}, maximum ${req.state.settings.maxWithdrawal}.</p>",
            "createdAt" to at, "updatedAt" to at)))
    }
    s.route("GET", C + "how-to-play") { req ->
        req.customer()
        ok(mapOf("howToPlay" to linkedMapOf("id" to "1", "content" to req.state.howToPlayContent, "videoLink" to req.state.url(req.state.howToPlayVideo))))
    }
    s.route("GET", "gamevideo.php") { req ->
        val videos = req.state.videos.map {
            linkedMapOf("videotitle" to it.title, "videoimg" to req.state.url(it.image), "videolink" to req.state.url(it.link))
        }
        linkedMapOf("status" to "200", "msg" to "Videos", "videodetail" to videos)
    }
    s.route("GET", C + "sliders") { req ->
        req.customer()
        ok(mapOf("sliders" to req.state.sliders.filter { it.isActive }.sortedBy { it.sort }.map { it.copy(image = req.state.url(it.image)!!) }))
    }
    s.route("GET", "images/{name}") { req -> Raw("image/png", png(req.p("name"))) }
    s.route("GET", C + "notices") { req ->
        val c = req.customer()
        val from = day(req.q("startFrom"))
        val list = req.state.notices.filter { n -> from == null || n.noticeDate.take(10) >= from.toString() }.sortedByDescending { it.noticeDate }
        val out = list.map { it.copy(isRead = c.id in it.readBy, image = req.state.url(it.image)) }
        // The full list (no startFrom) is what the notifications screen shows: it marks them read.
        if (from == null) list.forEach { it.readBy += c.id }
        ok(mapOf("notices" to out))
    }
    s.route("POST", C + "feedback") { req ->
        val c = req.customer()
        need(req.str("title").isNotEmpty() && req.str("description").isNotEmpty(), "Title and description are required")
        req.state.feedback += c.id to "${req.str("title")}: ${req.str("description")}"
        ok(mapOf("feedbackCount" to req.state.feedback.size), "Thank you for your feedback")
    }

    // --- games

    s.route("GET", C + "game") { req ->
        req.customer()
        val st = req.state
        var list = st.games.filter { req.q("type").isEmpty() || it.type == req.q("type") }.map { st.view(it) }
        list = when (req.q("sortBy")) { "name" -> list.sortedBy { it.name }; "" -> list; else -> list.sortedBy { it.openTime } }
        if (req.q("sortOrder") == "desc") list = list.reversed()
        ok(paged(list, "games", req.q("page"), req.q("limit").toIntOrNull()?.coerceAtLeast(1) ?: 10))
    }
    s.route("GET", C + "game/{id}") { req -> req.customer(); ok(mapOf("game" to req.state.view(req.state.game(req.p("id"))))) }
    s.route("GET", C + "played-game-results") { req ->
        req.customer()
        val date = day(req.q("resultDate")) ?: LocalDate.now()
        ok(mapOf("games" to req.state.games.filter { req.q("type").isEmpty() || it.type == req.q("type") }.map { req.state.view(it, date) }))
    }
    fun notificationSettings(c: Customer, games: List<Game>) = ok(linkedMapOf(
        "gameNotificationSettings" to games.map { mapOf("game" to mapOf("id" to it.id, "name" to it.name), "isEnabled" to (it.id !in c.mutedGames)) },
        "isAllEnabled" to games.none { it.id in c.mutedGames }))
    s.route("GET", C + "game-notifications-setting") { req ->
        val c = req.customer()
        notificationSettings(c, req.state.games.filter { req.q("gameType").isEmpty() || it.type == req.q("gameType") })
    }
    s.route("PATCH", C + "game-notifications-setting") { req ->
        val c = req.customer()
        val items = req.json.getAsJsonArray("notificationSetting")?.map { it.asJsonObject } ?: fail(400, "notificationSetting is required")
        val games = items.map { req.state.game(it.get("gameId").asString) }
        items.forEachIndexed { i, it -> if (it.get("isEnabled").asBoolean) c.mutedGames -= games[i].id else c.mutedGames += games[i].id }
        val type = games.firstOrNull()?.type
        notificationSettings(c, req.state.games.filter { type == null || it.type == type }).also { it["message"] = "Notification settings updated" }
    }

    // --- the cart: each add stores rows under one bidId and returns them

    fun tempBid(path: String, expand: (Req) -> List<Row>) = s.route("POST", C + path) { req ->
        val c = req.customer()
        val st = req.state
        val game = st.game(req.str("gameId"))
        val points = req.int("points")
        need(points >= st.settings.minBidAmount, "Minimum bid amount is ${st.settings.minBidAmount}")
        need(points <= st.settings.maxBidAmount, "Maximum bid amount is ${st.settings.maxBidAmount}")
        val type = req.str("gameType")
        st.checkOpen(game, type)
        val rows = expand(req)
        need(rows.isNotEmpty(), "Invalid digit")
        val bidId = req.str("bidId").ifEmpty { "B" + st.newId() }
        need(st.bids.none { it.bidId == bidId && it.customerId != c.id }, "Invalid bidId")
        val made = rows.map {
            Bid(st.newId(), bidId, game.name, req.str("subGameName"), req.str("gameDay"), type, it.digitNo, it.openPanna, it.closePanna,
                points, c.id, game).also { b -> st.bids += b }
        }
        ok(linkedMapOf("bid" to made[0], "bids" to made), "Bid added")
    }
    val digits = { d: String, n: Int -> d.length == n && d.all(Char::isDigit) }
    fun pannas(kinds: List<String>, keep: (String) -> Boolean) = Panna.all.filter { Panna.kind(it) in kinds && keep(it) }.map { Row(it) }

    tempBid("game/cart/temporary-bid") { req ->
        val (d, op, cp) = Triple(req.str("digitNo"), req.str("openPanna"), req.str("closePanna"))
        val valid = when (req.str("subGameName")) {
            "Full Sangam" -> Panna.isPanna(op) && Panna.isPanna(cp)
            "Half Sangam" -> digits(d, 1) && (Panna.isPanna(op) && cp.isEmpty() || Panna.isPanna(cp) && op.isEmpty())
            else -> (digits(d, 1) || digits(d, 2) || Panna.isPanna(d)) && op.isEmpty() && cp.isEmpty()
        }
        if (valid) listOf(Row(d, op, cp)) else emptyList()
    }
    tempBid("game/odd-even-single-digit") { req ->
        when (req.str("parity")) { "ODD" -> 1; "EVEN" -> 0; else -> fail(400, "parity must be ODD or EVEN") }
            .let { start -> (start..9 step 2).map { Row("$it") } }
    }
    tempBid("game/choice-panna") { req ->
        val pos = listOf(req.str("leftDigit"), req.str("middleDigit"), req.str("rightDigit"))
        need(pos.any { it.isNotEmpty() }, "Enter left, middle or right digit")
        pannas(req.list("pannaTypes")) { p -> pos.indices.all { pos[it].isEmpty() || pos[it] == p[it].toString() } }
    }
    tempBid("game/panel-group") { req ->
        val p = req.str("digitNo")
        if (!Panna.isPanna(p)) emptyList()
        else (0 until 8).map { m -> Panna.canon(p.mapIndexed { i, ch -> if (m shr i and 1 == 1) Panna.cut(ch) else ch }.joinToString("")) }
            .distinct().map { Row(it) }
    }
    tempBid("game/digit-based-jodi") { req ->
        val d = req.str("digitNo")
        need(digits(d, 1), "Enter one digit")
        when (req.str("side")) { "LEFT" -> (0..9).map { Row("$d$it") }; "RIGHT" -> (0..9).map { Row("$it$d") }; else -> fail(400, "side must be LEFT or RIGHT") }
    }
    tempBid("game/single-double-triple-panna") { req ->
        val d = req.str("digitNo")
        need(digits(d, 1), "Enter one digit")
        pannas(req.list("pannaTypes")) { Panna.digit(it) == d }
    }
    tempBid("game/motor-panna") { req ->
        val d = req.str("digitNo")
        need(d.all(Char::isDigit) && d.toSet().size == d.length, "Each digit should be unique")
        pannas(listOf(req.str("pannaType"))) { p -> p.all { it in d } }
    }
    tempBid("game/bulk-panna") { req ->
        val d = req.str("digitNo")
        need(digits(d, 1), "Enter one digit")
        pannas(listOf(req.str("bulkPannaType"))) { Panna.digit(it) == d }
    }
    tempBid("game/group-jodi") { req ->
        val j = req.str("digitNo")
        need(digits(j, 2), "Enter jodi digit")
        val (a, b) = j[0] to j[1]
        listOf(a, Panna.cut(a)).flatMap { x -> listOf(b, Panna.cut(b)).flatMap { y -> listOf("$x$y", "$y$x") } }.distinct().map { Row(it) }
    }
    tempBid("game/panel-two-digit") { req ->
        val j = req.str("digitNo")
        need(digits(j, 2), "Enter jodi digit")
        Panna.all.filter { p -> if (j[0] == j[1]) p.count { it == j[0] } >= 2 else j[0] in p && j[1] in p }.map { Row(it) }
    }
    tempBid("game/red-bracket") { req ->
        if (req.bool("checkAll")) Panna.redBrackets.map { Row(it) }
        else listOf(req.str("digitNo")).filter { it in Panna.redBrackets }.map { Row(it) }
    }
    s.route("GET", C + "game/cart/temporary-bid") { req ->
        val c = req.customer()
        ok(mapOf("bids" to req.state.bids.filter { it.bidId == req.q("bidId") && it.customerId == c.id && !it.placed }))
    }
    s.route("DELETE", C + "game/cart/temporary-bid/delete/{id}") { req ->
        val c = req.customer()
        val b = req.state.bids.firstOrNull { it.id == req.p("id") && it.customerId == c.id && !it.placed } ?: fail(404, "Bid not found")
        req.state.bids -= b
        ok(mapOf("bids" to req.state.bids.filter { it.bidId == b.bidId && it.customerId == c.id && !it.placed }), "Bid deleted")
    }
    s.route("POST", C + "game/cart/bid") { req ->
        val c = req.customer()
        val st = req.state
        val rows = st.bids.filter { it.bidId == req.str("bidId") && it.customerId == c.id && !it.placed }
        need(rows.isNotEmpty(), "No bids in the cart", 404)
        need(c.isBettingEnabled, "Betting is disabled for your account", 403)
        rows.forEach { st.checkOpen(it.game, it.gameType) }
        val total = rows.sumOf { it.points }
        need(c.walletBalance >= total, "Insufficient wallet balance")
        st.post(c, -total, "BID_PLACED", "Bid placed on ${rows[0].gameName} (${rows.size} bids)")
        rows.forEach { it.placed = true }
        ok(mapOf("bids" to rows), "Bid placed successfully")
    }
    s.route("POST", "deleteAddedAmount.php") { req ->
        val b = req.state.bids.firstOrNull { it.id == req.form["bidid"] && !it.placed }
        if (b != null) req.state.bids -= b
        linkedMapOf("status" to if (b != null) "200" else "404", "msg" to if (b != null) "Bid deleted" else "Bid not found",
            "smsstatus" to "", "smsdetails" to "", "mobileno" to "")
    }

    // --- reports

    fun scope(req: Req, c: Customer): List<String> = if (req.q("for") == "MY_CUSTOMERS") {
        need(c.isVendor, "Only vendors can see their customers", 403)
        req.state.customers.filter { it.vendorId == c.id }.map { it.id }
    } else listOf(c.id)

    fun withCustomer(item: Any, c: Customer) = gson.toJsonTree(item).asJsonObject.apply { add("customer", gson.toJsonTree(c)) }

    s.route("GET", C + "report/bid-history-report") { req ->
        val c = req.customer()
        val ids = scope(req, c)
        val type = req.q("playedGameType")
        ok(paged(req.state.bids.filter { it.placed && it.customerId in ids && (type.isEmpty() || it.game.type == type) && inRange(it.at, req.q("startFrom"), req.q("endTo")) }
            .reversed(), "bids", req.q("page")))
    }
    s.route("GET", C + "my-customers/bids") { req ->
        val c = req.customer()
        need(c.isVendor, "Only vendors can see their customers", 403)
        val list = req.state.bids.filter { b -> b.placed && req.state.customer(b.customerId).vendorId == c.id && inRange(b.at, req.q("startFrom"), req.q("endTo")) }
            .reversed().map { withCustomer(it, req.state.customer(it.customerId)) }
        ok(paged(list, "bids", req.q("page")))
    }
    s.route("GET", C + "report/winning-history-report") { req ->
        val c = req.customer()
        val ids = scope(req, c)
        val list = req.state.wallet.filter { it.walletType == "WINNING_AMOUNT" && it.customerId in ids && inRange(it.at, req.q("startFrom"), req.q("endTo")) }
            .reversed()
        ok(paged(if (req.q("for") == "MY_CUSTOMERS") list.map { withCustomer(it, req.state.customer(it.customerId)) } else list, "wallets", req.q("page")))
    }
    s.route("GET", C + "report/wallet-history-report") { req ->
        val c = req.customer()
        val ids = scope(req, c)
        val type = req.q("walletType")
        ok(paged(req.state.wallet.filter { it.customerId in ids && (type.isEmpty() || it.walletType == type) && inRange(it.at, req.q("startFrom"), req.q("endTo")) }
            .reversed(), "wallets", req.q("page")))
    }
    s.route("GET", C + "report/withdrawal-history-report") { req ->
        val c = req.customer()
        val ids = scope(req, c)
        ok(paged(req.state.withdrawals.filter { it.customerId in ids }.reversed(), "withdrawals", req.q("page")))
    }

    // --- wallet

    s.route("POST", C + "withdraw-fund") { req ->
        val c = req.customer()
        val st = req.state
        val amount = req.int("amount")
        need(amount >= st.settings.minWithdrawal, "Minimum withdrawal amount is ${st.settings.minWithdrawal}")
        need(amount <= st.settings.maxWithdrawal, "Maximum withdrawal amount is ${st.settings.maxWithdrawal}")
        need(st.withdrawOpen(), "Withdrawal is open from ${st.settings.withdrawOpenTime} to ${st.settings.withdrawCloseTime}")
        need(c.bankAccountNo.isNotEmpty(), "Add your bank details first")
        need(c.walletBalance >= amount, "Insufficient wallet balance")
        val w = Withdrawal(st.newId(), c.id, amount).also { st.withdrawals += it }
        st.post(c, -amount, "MONEY_WITHDRAW_TO_USER_ACCOUNT", "Withdrawal request to bank account")
        ok(mapOf("withdrawal" to w), "Withdrawal request submitted")
    }
    fun newOrder(req: Req, amount: Int): UpiOrder {
        val c = req.customer()
        val st = req.state
        val offer = st.firstDepositOffer && amount == 1 && st.orders.none { it.customerId == c.id && it.status == "SUCCESS" }
        need(st.settings.paymentGatewayEnabled, "Payment gateway is disabled")
        need(offer || amount >= st.settings.minDeposit, "Minimum deposit amount is ${st.settings.minDeposit}")
        need(amount <= st.settings.maxDeposit, "Maximum deposit amount is ${st.settings.maxDeposit}")
        val id = "ORD" + st.newId().padStart(8, '0')
        val url = "upi://pay?pa=${enc(st.settings.googleUpiId)}&pn=${enc(st.settings.bankAccountHolderName)}&am=$amount&tr=$id&tn=${enc("Wallet deposit")}&cu=INR"
        return UpiOrder(id, "T" + id, c.id, amount, url).also { st.orders += it }
    }
    s.route("POST", "api/v3/customer/generate-upi-request") { req ->
        val o = newOrder(req, req.int("amount"))
        ok(linkedMapOf("intentUrl" to o.intentUrl, "txnId" to o.txnId, "orderId" to o.orderId), "UPI request generated")
    }
    s.route("GET", C + "transaction-details/{orderId}") { req ->
        val c = req.customer()
        val o = req.state.orders.firstOrNull { it.orderId == req.p("orderId") && it.customerId == c.id } ?: fail(404, "Order not found")
        ok(mapOf("paymentDetail" to linkedMapOf("id" to o.txnId, "orderId" to o.orderId, "requestedAmount" to o.amount.toString(),
            "apiStatus" to o.status, "apiData" to mapOf("webhook" to linkedMapOf("status" to o.status, "refTxnId" to o.txnId,
                "utr" to o.utr, "amount" to o.amount.toString())))))
    }
    s.route("POST", C + "request-upi-payment") { req ->
        need(req.str("vpaAddress").contains('@'), "Invalid UPI id")
        val o = newOrder(req, req.int("amount"))
        ok(linkedMapOf("resultCode" to "0", "resultStatus" to o.status, "resultMessage" to "Collect request sent to ${req.str("vpaAddress")}",
            "data" to o.orderId), "Payment requested")
    }
    s.route("POST", C + "verify-vpa") { req ->
        val c = req.customer()
        val vpa = req.str("vpaAddress")
        need(Regex("[\\w.-]{2,}@[a-zA-Z]{2,}").matches(vpa), "Invalid UPI id")
        ok(linkedMapOf("resultCode" to "0", "resultStatus" to "SUCCESS", "resultMessage" to "VPA is valid",
            "data" to linkedMapOf("vpaHolderName" to c.name, "MCC" to "0000", "EntityType" to "PERSON")), "VPA verified")
    }

    // --- vendors

    s.route("GET", C + "enable-vendor-request") { req ->
        val code = req.state.makeVendor(req.customer())
        ok(linkedMapOf("sliders" to emptyList<Any>(), "vendorCode" to code), "You are now a vendor")
    }
    s.route("GET", C + "my-customers") { req ->
        val c = req.customer()
        need(c.isVendor, "Only vendors have customers", 403)
        ok(paged(req.state.customers.filter { it.vendorId == c.id }, "customers", req.q("page")))
    }
    s.route("GET", C + "customer-block-status/{id}") { req ->
        val c = req.customer()
        val u = req.state.customer(req.p("id"))
        need(u.vendorId == c.id, "Not your customer", 403)
        u.isBlocked = !u.isBlocked
        if (u.isBlocked) req.state.tokens.values.removeAll { it == u.id }
        ok(paged(listOf(u), "customers", "1"), if (u.isBlocked) "Customer blocked" else "Customer unblocked")
    }
    s.route("GET", C + "vendor-stats") { req ->
        val c = req.customer()
        need(c.isVendor, "Only vendors have stats", 403)
        val st = req.state
        val mine = st.customers.filter { it.vendorId == c.id }
        val ids = mine.map { it.id }.toSet()
        val from = req.q("startFrom")
        val bids = st.bids.filter { it.placed && it.customerId in ids && inRange(it.at, from, "") }
        val tx = st.wallet.filter { it.customerId in ids && inRange(it.at, from, "") }
        val ws = st.withdrawals.filter { it.customerId in ids && inRange(it.at, from, "") }
        val played = { t: String -> bids.filter { it.game.type == t }.sumOf { it.points } }
        val won = { t: String -> tx.filter { it.walletType == "WINNING_AMOUNT" && it.bidCart?.game?.type == t }.sumOf { it.amount } }
        val accepted = ws.filter { it.status == "ACCEPTED" }.sumOf { it.amount }
        ok(linkedMapOf(
            "withdrawalRequests" to ws.count { it.status == "PENDING" },
            "totalCustomersCount" to mine.size, "totalWalletAmount" to mine.sumOf { it.walletBalance },
            "totalMainGamesPlayedAmount" to played("MAIN"), "totalStarlineGamesPlayedAmount" to played("STARLINE"),
            "totalJackpotGamesPlayedAmount" to played("JACKPOT"), "totalMainGamesWinAmount" to won("MAIN"),
            "totalStarlineGamesWinAmount" to won("STARLINE"), "totalJackpotGamesWinAmount" to won("JACKPOT"),
            "mainGameProfitLoss" to played("MAIN") - won("MAIN"), "starlineGameProfitLoss" to played("STARLINE") - won("STARLINE"),
            "jackpotGameProfitLoss" to played("JACKPOT") - won("JACKPOT"),
            "moneyAddedManually" to 0, "moneyWithdrawManually" to 0, "moneyWithdrawViaRequest" to accepted,
            "moneyWithdrawRejected" to ws.filter { it.status == "REJECTED" }.sumOf { it.amount },
            "totalDeposit" to tx.filter { it.walletType == "MONEY_ADDED_TO_WALLET" }.sumOf { it.amount },
            "totalWithdrawal" to accepted))
    }

    // --- control routes for running it alone (the start example): what the admin or the payment provider would do

    s.route("POST", "stub/games/{id}/status") { req -> req.state.setGameStatus(req.p("id"), req.str("status")); ok(req.state.view(req.state.game(req.p("id")))) }
    s.route("POST", "stub/games/{id}/result") { req -> ok(req.state.declareResult(req.p("id"), req.str("session"), req.str("value"))) }
    s.route("POST", "stub/orders/{orderId}/complete") { req ->
        req.state.completeOrder(req.p("orderId"), !req.json.has("success") || req.bool("success"))
        ok(null, "Order completed")
    }
    s.route("POST", "stub/withdrawals/{id}/decide") { req -> req.state.decideWithdrawal(req.p("id"), req.bool("accept"), req.str("remarks")); ok(null, "Decided") }
}
