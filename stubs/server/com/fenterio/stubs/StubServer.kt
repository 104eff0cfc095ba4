// In-memory stand-in for the app's REST backend: the HTTP server (JDK HttpServer + Gson), its
// route table, the control methods tests and the start example use, and main() to run it alone.
package com.fenterio.stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

/** A body that is not JSON, e.g. an image. */
class Raw(val contentType: String, val bytes: ByteArray, val code: Int = 200)

class Req(
    val server: StubServer,
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Headers,
    /** The raw request body (multipart uploads read it as bytes). */
    val bytes: ByteArray,
) {
    val body: String = bytes.toString(Charsets.UTF_8)
    val state get() = server.state
    val json: JsonObject by lazy {
        if (body.isBlank()) JsonObject()
        else try { JsonParser.parseString(body).asJsonObject } catch (e: Exception) { fail(400, "Invalid JSON body") }
    }
    val form: Map<String, String> get() = parseQuery(body)

    private fun field(k: String): JsonElement? = json.get(k)?.takeUnless { it.isJsonNull }
    fun str(k: String): String = field(k)?.let { if (it.isJsonPrimitive) it.asString.trim() else null } ?: ""
    fun int(k: String): Int = field(k).let { e -> try { e?.asInt } catch (x: Exception) { null } } ?: fail(400, "$k must be a number")
    fun bool(k: String): Boolean = field(k)?.asBoolean ?: false
    fun list(k: String): List<String> = field(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
    fun q(k: String): String = query[k] ?: ""
    fun p(k: String): String = params.getValue(k)

    /** The customer of the Authorization header ("Bearer <token>"), or 401. */
    fun customer(): Customer = state.byAuth(headers.getFirst("Authorization")) ?: fail(401, "Unauthenticated")
}

fun parseQuery(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
    val (k, v) = (it.split('=', limit = 2) + "").take(2)
    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
}

/** The v2 envelope: {status:"success", message, data}. */
fun ok(data: Any?, message: String = "Success") = linkedMapOf("status" to "success", "message" to message, "data" to data)

/** One page of items under key, with total, totalPages, page (1-based; 0 or "" means 1) and limit. */
fun <T> paged(items: List<T>, key: String, page: String, limit: Int = 10): Map<String, Any> {
    val p = page.toIntOrNull()?.coerceAtLeast(1) ?: 1
    return linkedMapOf(key to items.drop((p - 1) * limit).take(limit), "total" to items.size,
        "totalPages" to (items.size + limit - 1) / limit, "page" to p, "limit" to limit)
}

/** A small PNG whose colours come from its name. */
fun png(name: String): ByteArray {
    val img = BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB)
    val base = name.hashCode() and 0x7f7f7f
    for (x in 0 until 320) for (y in 0 until 160) img.setRGB(x, y, base + ((x / 40 + y / 40) % 2) * 0x404040)
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

class StubServer(val state: StubState = StubState()) {
    private class Route(val method: String, val parts: List<String>, val handler: (Req) -> Any?) {
        val params = parts.count { it.startsWith("{") }
    }

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    init {
        registerRestRoutes(this)
        registerChatRoutes(this)
    }

    /** Adds a route; pattern is relative to the root, e.g. "api/v2/customer/game/{id}". */
    fun route(method: String, pattern: String, handler: (Req) -> Any?) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> handle(ex) }
        server.start()
        http = server
        state.baseUrl = "http://127.0.0.1:${server.address.port}/"
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    val baseUrl get() = state.baseUrl

    private fun handle(ex: HttpExchange) {
        var code = 200
        var type = "application/json; charset=utf-8"
        val bytes: ByteArray = try {
            val path = ex.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            val body = ex.requestBody.readBytes()
            val (route, params) = routes.filter { it.method == ex.requestMethod && it.parts.size == path.size }
                .sortedBy { it.params }
                .firstNotNullOfOrNull { r ->
                    if (r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == path[it] })
                        r to r.parts.indices.filter { r.parts[it].startsWith("{") }.associate { r.parts[it].trim('{', '}') to path[it] }
                    else null
                } ?: fail(404, "Not found: ${ex.requestMethod} /${path.joinToString("/")}")
            val req = Req(this, ex.requestMethod, path.joinToString("/"), params, parseQuery(ex.requestURI.rawQuery), ex.requestHeaders, body)
            when (val out = synchronized(state) { route.handler(req) }) {
                is Raw -> out.bytes.also { code = out.code; type = out.contentType }
                else -> gson.toJson(out).toByteArray()
            }
        } catch (e: ApiError) {
            code = e.code
            gson.toJson(mapOf("message" to e.message)).toByteArray()
        } catch (e: Exception) {
            code = 500
            gson.toJson(mapOf("message" to (e.message ?: e.toString()))).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    // --- control methods for tests and the start example (thread-safe)

    /** Registers a customer as the app's register call would (vendorCode links it to that vendor). */
    fun addCustomer(name: String, phone: String, password: String = "secret123", walletBalance: Int = 0, vendorCode: String = ""): Customer =
        synchronized(state) {
            state.addCustomer(name, phone, password, vendorCode).also { if (walletBalance > 0) state.post(it, walletBalance, "MONEY_ADDED_TO_WALLET", "Opening balance") }
        }

    /** Logs the customer in and returns the Authorization value the app stores ("Bearer <token>"). */
    fun authFor(customerId: String): String = synchronized(state) { "Bearer " + state.issueToken(state.customer(customerId)) }

    fun customer(id: String): Customer = synchronized(state) { state.customer(id) }
    fun customerByPhone(phone: String): Customer? = synchronized(state) { state.customers.firstOrNull { it.phone == phone } }
    fun setWalletBalance(customerId: String, amount: Int) = synchronized(state) { state.customer(customerId).walletBalance = amount }
    fun setBettingEnabled(customerId: String, enabled: Boolean) = synchronized(state) { state.customer(customerId).isBettingEnabled = enabled }
    fun makeVendor(customerId: String): String = synchronized(state) { state.makeVendor(state.customer(customerId)) }
    fun setAppVersion(v: String) = synchronized(state) { state.appVersion = v }
    fun lastOtp(phone: String): String? = synchronized(state) { state.otps[phone] }
    fun games(type: String): List<Game> = synchronized(state) { state.games.filter { it.type == type } }
    fun setGameStatus(gameId: String, status: String) = synchronized(state) { state.setGameStatus(gameId, status) }

    /** MAIN: session "OPEN"/"CLOSE" with a panna; STARLINE: a panna; JACKPOT: a jodi. Settles today's bids. */
    fun declareResult(gameId: String, session: String, value: String): GameResult = synchronized(state) { state.declareResult(gameId, session, value) }

    /** Completes a UPI order as the payment provider would; success credits the wallet. */
    fun completeOrder(orderId: String, success: Boolean = true) = synchronized(state) { state.completeOrder(orderId, success) }
    fun decideWithdrawal(id: String, accept: Boolean, remarks: String = "") = synchronized(state) { state.decideWithdrawal(id, accept, remarks) }
    fun addNotice(title: String, content: String?, isPopup: Boolean = false, image: String? = null): Notice =
        synchronized(state) { state.addNotice(title, content, isPopup, image) }

    /** Placed bids (cart rows stored by cart/bid) of a customer. */
    fun placedBids(customerId: String): List<Bid> = synchronized(state) { state.bids.filter { it.customerId == customerId && it.placed } }
    fun cart(customerId: String): List<Bid> = synchronized(state) { state.bids.filter { it.customerId == customerId && !it.placed } }
    fun walletEntries(customerId: String): List<WalletTxn> = synchronized(state) { state.wallet.filter { it.customerId == customerId } }
    fun withdrawals(customerId: String): List<Withdrawal> = synchronized(state) { state.withdrawals.filter { it.customerId == customerId } }
    fun orders(customerId: String): List<UpiOrder> = synchronized(state) { state.orders.filter { it.customerId == customerId } }
}

/** Runs the stand-in alone: port from -Dstub.port, the first argument, or 8080. */
fun main(args: Array<String>) {
    val port = System.getProperty("stub.port")?.toIntOrNull() ?: args.firstOrNull()?.toIntOrNull() ?: 8080
    val server = StubServer()
    server.start(port)
    println("Backend stand-in listening on ${server.baseUrl}")
    println("Chat socket stand-in listening on http://127.0.0.1:${server.startChat(port + 1)}")
}
