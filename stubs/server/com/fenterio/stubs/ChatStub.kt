// In-memory stand-in for the support-chat server: its state (one support chat per customer with
// the support agent, messages, uploaded files, reviews) and its REST routes (initialize-chat,
// messages/{chatId} paged, messages/upload-file, reviews). ChatSocket.kt is its socket.io side.
package com.fenterio.stubs

import java.util.WeakHashMap

/** A participant as the chat's payloads carry it (the app's ChatUserModel). */
data class ChatUser(val id: String, val userType: String, val name: String, val firstName: String, val lastName: String, val username: String)

class ChatMessage(
    val id: String,
    @Transient val chatId: String,
    val clientTempId: String?,
    val sentBy: String,
    val type: String,
    val content: String,
    var mediaUrl: String?,
    val mediaName: String?,
    val createdAt: String,
    var updatedAt: String,
    val readBy: MutableList<ChatUser>,
    val chat: Map<String, Any>,
    val sender: ChatUser,
    val replyTo: Map<String, Any>?,
)

class Chat(val id: String, val customer: ChatUser, val agent: ChatUser) {
    val messages = mutableListOf<ChatMessage>()
    val users get() = listOf(customer, agent)
}

class Review(val customerId: String, val userId: String, val rating: Int, val review: String, val createdAt: String)

class ChatState {
    val agent = ChatUser("A1", "USER", "Support Agent", "Support", "Agent", "support")
    val chats = mutableListOf<Chat>()
    val files = mutableMapOf<String, Raw>()
    val reviews = mutableListOf<Review>()
    /** Socket events as received: event name to payload. */
    val received = mutableListOf<Pair<String, Any?>>()
    /** Agent presence as shown to customers: ONLINE, IN_CHAT or OFFLINE. */
    var agentState = "OFFLINE"

    fun chatOf(c: Customer): Chat = chats.firstOrNull { it.customer.id == c.id } ?: Chat("C" + (chats.size + 1), ChatUser(c.id, "CUSTOMER",
        c.name, c.name.substringBefore(' '), c.name.substringAfter(' ', ""), c.phone), agent).also { chats += it }

    fun chat(id: String): Chat? = chats.firstOrNull { it.id == id }

    /** Stores a message from a member of the chat; replyToMessageId must name a message of the same chat. */
    fun post(chat: Chat, from: ChatUser, type: String, content: String, mediaUrl: String?, mediaName: String?,
             clientTempId: String?, replyToMessageId: String): ChatMessage {
        val quoted = replyToMessageId.takeIf { it.isNotEmpty() }?.let { id ->
            chat.messages.firstOrNull { it.id == id } ?: fail(404, "Message to reply to not found")
        }
        val at = stamp()
        val users = chat.users.map { u -> mapOf("userId" to u.id, "userModel" to if (u.userType == "USER") "User" else "Customer", "_id" to "U" + u.id) }
        return ChatMessage("M" + (chats.sumOf { it.messages.size } + 1), chat.id, clientTempId, from.userType, type, content, mediaUrl,
            mediaName, at, at, mutableListOf(), mapOf("users" to users, "latestMessage" to content), from,
            quoted?.let { q ->
                mapOf("messageId" to q.id, "snapshot" to mapOf("content" to q.content, "type" to q.type,
                    "senderName" to if (q.sentBy == "USER") "User" else "Customer", "mediaName" to (q.mediaName ?: ""),
                    "mediaUrl" to (q.mediaUrl ?: "")))
            }).also { chat.messages += it }
    }

    /** Adds the reader to the message's readBy once and returns the message; null when nothing changed. */
    fun read(messageId: String, reader: ChatUser): ChatMessage? {
        val m = chats.firstNotNullOfOrNull { ch -> ch.messages.firstOrNull { it.id == messageId } } ?: return null
        if (m.sentBy == reader.userType || m.readBy.any { it.id == reader.id }) return null
        m.readBy += reader
        m.updatedAt = stamp()
        return m
    }
}

private val chatStates = WeakHashMap<StubServer, ChatState>()

val StubServer.chat: ChatState get() = synchronized(chatStates) { chatStates.getOrPut(this) { ChatState() } }

/** The parts of a multipart/form-data body: name to (filename or null, content type, bytes). */
fun multipart(req: Req): Map<String, Triple<String?, String, ByteArray>> {
    val boundary = req.headers.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
    need(boundary.isNotEmpty(), "Expected multipart/form-data")
    val text = String(req.bytes, Charsets.ISO_8859_1)
    return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
        val head = part.substringBefore("\r\n\r\n")
        val body = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        val type = Regex("Content-Type: *([^\r\n]*)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "text/plain"
        name to Triple(file, type, body.toByteArray(Charsets.ISO_8859_1))
    }
}

fun registerChatRoutes(s: StubServer) {
    val c = "api/v2/customer/"
    s.state.unreadMessages = { cu -> s.chat.chats.filter { it.customer.id == cu.id }.sumOf { ch -> ch.messages.count { m -> m.sentBy == "USER" && m.readBy.none { it.id == cu.id } } } }
    s.route("GET", c + "chat/initialize-chat") { req ->
        val ch = s.chat.chatOf(req.customer())
        ok(mapOf("chat" to linkedMapOf("id" to ch.id, "name" to "Support", "users" to ch.users, "groupAdmin" to ch.agent)), "Chat ready")
    }
    s.route("GET", c + "chat/messages/{chatId}") { req ->
        val cu = req.customer()
        val ch = s.chat.chat(req.p("chatId"))?.takeIf { it.customer.id == cu.id } ?: fail(404, "Chat not found")
        // Page 1 is the newest ten, each page in time order, as the app prepends older pages.
        val p = req.q("page").toIntOrNull()?.coerceAtLeast(1) ?: 1
        val end = (ch.messages.size - (p - 1) * 10).coerceAtLeast(0)
        ok(linkedMapOf("messages" to ch.messages.subList((end - 10).coerceAtLeast(0), end), "total" to ch.messages.size,
            "totalPages" to (ch.messages.size + 9) / 10, "page" to p, "limit" to 10))
    }
    s.route("POST", c + "chat/messages/upload-file") { req ->
        val cu = req.customer()
        val parts = multipart(req)
        fun text(k: String) = parts[k]?.third?.toString(Charsets.UTF_8)?.trim().orEmpty()
        val ch = s.chat.chat(text("chatId"))?.takeIf { it.customer.id == cu.id } ?: fail(404, "Chat not found")
        need(text("senderId") == cu.id, "senderId is not the signed-in customer", 403)
        val type = text("type")
        need(type in listOf("IMAGE", "VIDEO", "AUDIO", "FILE"), "Unknown media type")
        val (name, mime, bytes) = parts["file"]?.takeIf { it.first != null && it.third.isNotEmpty() } ?: fail(400, "file is required")
        val m = s.chat.post(ch, ch.customer, type, text("content"), null, name, text("clientTempId"), text("replyToMessageId"))
        m.mediaUrl = s.baseUrl + "chat-files/" + m.id + "/" + name
        s.chat.files[m.id] = Raw(mime, bytes)
        s.emitToChat(ch.id, "message:new", m)
        ok(m, "File uploaded")
    }
    s.route("GET", "chat-files/{id}/{name}") { req -> s.chat.files[req.p("id")] ?: fail(404, "File not found") }
    s.route("POST", c + "reviews") { req ->
        val cu = req.customer()
        val agentId = req.str("userId")
        need(s.chat.chats.any { it.customer.id == cu.id && it.agent.id == agentId }, "No chat with this agent", 404)
        val rating = req.int("rating")
        need(rating in 1..5, "rating must be 1 to 5")
        val r = Review(cu.id, agentId, rating, req.str("review"), stamp())
        s.chat.reviews += r
        ok(r, "Thanks for your review")
    }
}
