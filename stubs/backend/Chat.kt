/*
 * Stand-in backend (stubs/backend): the chat WebSocket at /aiah?idToken=<token>, a minimal
 * RFC 6455 server on a plain socket. A sendQuestion frame gets an IN_PROGRESS frame and then a
 * DONE frame whose reply is made from the question (a plain stand-in, not an assistant), up to
 * QUESTIONS_PER_DAY questions a user a day, after which USER_RATE_LIMIT; a sendFeedback frame gets
 * FEEDBACK_RECEIVED.
 */
package tech.telsalor.telrino.backend

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import tech.telsalor.telrino.data.models.WebSocketIncomingMessage
import tech.telsalor.telrino.data.models.WebSocketOutgoingMessage

const val QUESTIONS_PER_DAY = 10

class ChatServer {
    private val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "chat").apply { isDaemon = true } }
    val port: Int get() = socket.localPort
    /** Questions asked by each user id on each day (epoch day). */
    private val asked = HashMap<Pair<Int, Long>, Int>()

    fun start(db: Db) {
        pool.execute {
            while (!socket.isClosed) {
                val s = try { socket.accept() } catch (e: IOException) { break }
                pool.execute { try { serve(s, db) } catch (e: IOException) { s.close() } }
            }
        }
    }

    fun stop() {
        socket.close()
        pool.shutdownNow()
    }

    private fun serve(s: Socket, db: Db) = s.use {
        val input = DataInputStream(BufferedInputStream(s.getInputStream()))
        val out = s.getOutputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return)
        val lines = head.lines()
        val target = lines.first().split(" ").getOrElse(1) { "" }
        val headers = lines.drop(1).filter { ':' in it }.associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val token = target.substringAfter("?", "").split("&").firstOrNull { it.startsWith("idToken=") }
            ?.let { URLDecoder.decode(it.removePrefix("idToken="), "UTF-8") }
        val key = headers["sec-websocket-key"]
        val status = when {
            target.substringBefore("?") != "/aiah" -> "404 Not Found"
            // The handshake checks only the path, the key, the Upgrade header and the token. RFC
            // 6455 also has a server refuse a request whose Sec-WebSocket-Version is not 13 or
            // whose Connection header lacks Upgrade, but this stub lets such requests through.
            key == null || headers["upgrade"]?.lowercase() != "websocket" -> "400 Bad Request"
            synchronized(db) { db.tokens[token] } == null -> "401 Unauthorized"
            else -> null
        }
        if (status != null) {
            out.write("HTTP/1.1 $status\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val user = synchronized(db) { db.tokens[token] }!!
        val session = UUID.randomUUID().toString()
        val message = java.io.ByteArrayOutputStream()
        while (true) {
            val b0 = input.read().takeIf { it >= 0 } ?: return
            val b1 = input.readUnsignedByte()
            var length = (b1 and 0x7F).toLong()
            if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
            // A client frame without the mask bit is accepted and its payload is read as it
            // arrives. RFC 6455, by contrast, has a server close the connection on any unmasked
            // client frame.
            val mask = ByteArray(4).also { if (b1 and 0x80 != 0) input.readFully(it) }
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0F) {
                0x8 -> { frame(out, 0x8, payload); return }
                0x9 -> frame(out, 0xA, payload)
                0x0, 0x1 -> {
                    message.write(payload)
                    if (b0 and 0x80 != 0) {
                        answer(out, message.toString(Charsets.UTF_8), session, user)
                        message.reset()
                    }
                }
            }
        }
    }

    private fun answer(out: OutputStream, text: String, session: String, user: Int) {
        val q = try { gson.fromJson(text, WebSocketOutgoingMessage::class.java) } catch (e: Exception) { null }
        fun send(state: String, reply: String? = null, messageId: String? = null, error: String? = null) = frame(out, 0x1,
            gson.toJson(WebSocketIncomingMessage(reply, session, session, messageId, state, q?.conversationId, error)).toByteArray())
        when {
            q == null -> send("SEND_MESSAGE_ERROR", error = "The message could not be read")
            q.action == "sendFeedback" -> send("FEEDBACK_RECEIVED")
            q.action != "sendQuestion" -> send("SEND_MESSAGE_ERROR", error = "Unknown action ${q.action}")
            q.questionText.isBlank() -> send("SEND_MESSAGE_ERROR", error = "The question is empty")
            synchronized(asked) { asked.merge(user to System.currentTimeMillis() / DAY_MS, 1, Int::plus)!! } > QUESTIONS_PER_DAY ->
                send("USER_RATE_LIMIT", error = "You have asked $QUESTIONS_PER_DAY questions today. Please come back tomorrow.")
            else -> {
                send("IN_PROGRESS")
                send("DONE", "You asked: \"${q.questionText.trim()}\". This is a stand-in chat server: it only repeats the question.",
                    UUID.randomUUID().toString())
            }
        }
    }

    private fun frame(out: OutputStream, opcode: Int, payload: ByteArray) = synchronized(out) {
        out.write(0x80 or opcode)
        when {
            payload.size < 126 -> out.write(payload.size)
            payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xFF) }
            else -> { out.write(127); for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xFF).toInt()) }
        }
        out.write(payload)
        out.flush()
    }
}
