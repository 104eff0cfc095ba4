/*
 * Holds one process-wide Socket.IO client that retries without limit and uses only the WebSocket
 * transport. init must run before getSocket, which throws otherwise. connect and disconnect do
 * nothing before init.
 */
package com.fenterio.app.chat

import io.socket.client.IO
import io.socket.client.Socket

object SocketManager {
    private var socket: Socket? = null

    fun init() {
        // Repeat calls keep the first socket and its URL.
        if (socket != null) return

        val url = System.getProperty("fenterio.chat.url", "https://chat-api.example")
        val options = IO.Options().apply {
            reconnection = true
            reconnectionAttempts = Int.MAX_VALUE
            transports = arrayOf("websocket")
        }

        socket = IO.socket(url, options)
    }

    fun connect() {
        socket?.connect()
    }

    fun disconnect() {
        socket?.disconnect()
    }

    fun getSocket(): Socket {
        return socket ?: throw IllegalStateException("Socket not initialized")
    }
}
