// Stand-in for the support-chat server's socket.io side (netty-socketio, which speaks the protocol
// of socket.io-client 2.x): the events the app's chat emits and listens for, and control methods
// that act as the support agent would.
package com.fenterio.stubs

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import java.net.ServerSocket
import java.util.WeakHashMap

private val sockets = WeakHashMap<StubServer, SocketIOServer>()

/** A payload as plain maps and lists, in the JSON shape Gson gives the REST answers. */
private fun StubServer.payload(x: Any?): Any? = gson.fromJson(gson.toJson(x), Any::class.java)

fun StubServer.emitToChat(chatId: String, event: String, data: Any?) {
    synchronized(sockets) { sockets[this] }?.getRoomOperations(chatId)?.sendEvent(event, payload(data))
}

/** Starts the chat's socket.io server on 127.0.0.1 (port 0 = any free port) and returns its port. */
fun StubServer.startChat(port: Int = 0): Int {
    val p = if (port != 0) port else ServerSocket(0).use { it.localPort }
    val io = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; this.port = p })
    fun on(event: String, handle: (com.corundumstudio.socketio.SocketIOClient, Map<*, *>) -> Unit) =
        io.addEventListener(event, Map::class.java) { client, data, _ ->
            synchronized(state) { chat.received += event to data; handle(client, data) }
        }
    on("user:join") { client, d -> client.set("userId", d["userId"]?.toString()) }
    on("chat:join") { client, d ->
        val ch = chat.chat(d["chatId"].toString())?.takeIf { it.customer.id == d["userId"] } ?: return@on
        client.joinRoom(ch.id)
        client.sendEvent("presence:update", payload(mapOf("userId" to ch.agent.id, "state" to chat.agentState)))
    }
    on("message:send") { _, d ->
        val ch = chat.chat(d["chatId"].toString())?.takeIf { it.customer.id == d["senderId"] } ?: return@on
        val text = d["content"]?.toString()?.trim().orEmpty().takeIf { it.isNotEmpty() } ?: return@on
        val m = try {
            chat.post(ch, ch.customer, "TEXT", text, null, null, null, d["replyToMessageId"]?.toString().orEmpty())
        } catch (e: ApiError) { return@on }
        emitToChat(ch.id, "message:new", m)
    }
    on("message:read") { _, d ->
        val reader = chat.chats.firstOrNull { it.customer.id == d["userId"] }?.customer ?: return@on
        chat.read(d["messageId"].toString(), reader)?.let { emitToChat(it.chatId, "message:read", mapOf("messageId" to it.id, "readBy" to it.readBy)) }
    }
    for (event in listOf("typing:start", "typing:stop")) {
        io.addEventListener(event, String::class.java) { client, chatId, _ ->
            synchronized(state) { chat.received += event to chatId }
            // To the others in the chat only: the app does not filter its own typing out.
            io.getRoomOperations(chatId).sendEvent(event, client, payload(mapOf("chatId" to chatId)))
        }
    }
    io.start()
    synchronized(sockets) { sockets[this] = io }
    return p
}

// --- the support agent's side, for tests

/** The agent writes in the customer's chat (message:new to the chat). */
fun StubServer.agentSays(chatId: String, content: String): ChatMessage = synchronized(state) {
    val ch = chat.chat(chatId) ?: fail(404, "Chat not found")
    chat.post(ch, ch.agent, "TEXT", content, null, null, null, "").also { emitToChat(chatId, "message:new", it) }
}

fun StubServer.agentTyping(chatId: String, typing: Boolean) =
    emitToChat(chatId, if (typing) "typing:start" else "typing:stop", mapOf("chatId" to chatId))

/** The agent reads every customer message of the chat (message:read to the chat for each). */
fun StubServer.agentReads(chatId: String) = synchronized(state) {
    val ch = chat.chat(chatId) ?: fail(404, "Chat not found")
    ch.messages.mapNotNull { chat.read(it.id, ch.agent) }.forEach { emitToChat(chatId, "message:read", mapOf("messageId" to it.id, "readBy" to it.readBy)) }
}

fun StubServer.setAgentPresence(state: String) = synchronized(this.state) {
    chat.agentState = state
    chat.chats.forEach { emitToChat(it.id, "presence:update", mapOf("userId" to it.agent.id, "state" to state)) }
}
