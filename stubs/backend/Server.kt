/*
 * Stand-in for the app's REST backend and chat server (stubs/backend): this file is the server,
 * its routing and the auth core. A JDK HttpServer on 127.0.0.1 at a free port serves the REST
 * routes under /api/ from memory, and the files it stores under /files/; the chat WebSocket
 * (Chat.kt) listens on a second port. Seed content comes from the JSON files in stubs/backend/seed.
 * The route groups live in Accounts.kt, Tracking.kt, Content.kt and Commerce.kt.
 */
package tech.telsalor.telrino.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Ends a handler with this status and JSON body. */
class HttpError(val code: Int, val body: Any = emptyMap<String, Any>()) : Exception("HTTP $code")

/** A file body (not JSON) sent as it is. */
class Raw(val bytes: ByteArray, val type: String)

private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }

fun iso(d: Date): String = synchronized(isoFormat) { isoFormat.format(d) }

/**
 * Reads the dates the app's Gson writes: US DateFormat.DEFAULT, which differs between Java and
 * Android versions ("Mar 5, 2024, 2:03:00 PM", without the second comma, or with U+202F before
 * PM), or ISO-8601.
 */
fun parseDate(text: String): Date {
    val s = text.replace('\u202F', ' ').replace('\u00A0', ' ')
    for (pattern in listOf("MMM d, yyyy, h:mm:ss a", "MMM d, yyyy h:mm:ss a")) {
        try { return SimpleDateFormat(pattern, Locale.US).parse(s) } catch (e: ParseException) { }
    }
    return try { Date.from(OffsetDateTime.parse(s).toInstant()) } catch (e: Exception) { throw JsonParseException("unreadable date $text") }
}

/** Dates go out as ISO-8601, which the app's Gson reads. */
val gson = GsonBuilder().serializeNulls()
    .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { d, _, _ -> JsonPrimitive(iso(d)) })
    .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> parseDate(json.asString) })
    .create()

/** One request as a handler sees it: path parameters, query, body and the signed-in user. */
class Call(val ex: HttpExchange, val path: Map<String, String>, val user: User?, val db: Db) {
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    val text: String get() = String(bytes, Charsets.UTF_8)
    inline fun <reified T> body(): T = gson.fromJson(text, T::class.java) ?: throw HttpError(400, mapOf("message" to "body missing"))
    fun p(name: String): String = path.getValue(name)
    fun int(name: String): Int = p(name).toIntOrNull() ?: throw HttpError(404)
    fun query(name: String): String? = ex.requestURI.rawQuery?.split("&")?.map { it.split("=", limit = 2) }
        ?.firstOrNull { it[0] == name }?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
    val me: User get() = user ?: throw HttpError(401)
    /** The user's zone, from the utcOffset header (minutes) the app sends. */
    val zone: ZoneOffset get() = ZoneOffset.ofTotalSeconds((ex.requestHeaders.getFirst("utcOffset")?.toIntOrNull() ?: 0) * 60)
    /** The baby named by the path parameter, which must belong to the signed-in user. */
    fun baby(name: String = "baby_id"): Baby = db.babies.firstOrNull { it.id.toString() == p(name) && it.userId == me.id } ?: throw HttpError(404)
}

class Route(val method: String, val segments: List<String>, val open: Boolean, val handler: Call.() -> Any?) {
    val literals = segments.count { !it.startsWith("{") }
    fun match(method: String, parts: List<String>): Map<String, String>? {
        if (method != this.method || parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((s, p) in segments.zip(parts)) {
            if (s.startsWith("{")) params[s.trim('{', '}')] = p else if (s != p) return null
        }
        return params
    }
}

/** The route table; `open` routes need no token. */
class Routes {
    val list = ArrayList<Route>()
    private fun add(m: String, path: String, open: Boolean, h: Call.() -> Any?) {
        list += Route(m, path.split("/").filter { it.isNotEmpty() }, open, h)
    }
    fun get(path: String, open: Boolean = false, h: Call.() -> Any?) = add("GET", path, open, h)
    fun post(path: String, open: Boolean = false, h: Call.() -> Any?) = add("POST", path, open, h)
    fun put(path: String, open: Boolean = false, h: Call.() -> Any?) = add("PUT", path, open, h)
    fun delete(path: String, open: Boolean = false, h: Call.() -> Any?) = add("DELETE", path, open, h)
    fun patch(path: String, open: Boolean = false, h: Call.() -> Any?) = add("PATCH", path, open, h)
}

/**
 * The server. `start()` binds both ports; `url` is the base URL for the app's Api
 * (system property telrino.api.url), `chatUrl` the chat address (telrino.aiah.url).
 * `setSubscribed`, `confirmStorePurchase`, `addVoucher` and `payCourseOrder` are for tests only: nothing over HTTP reaches them.
 */
class BackendServer(seedDir: File = File(System.getProperty("telrino.backend.seed") ?: "stubs/backend/seed")) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val db = Db(Seed(seedDir).load(base), base)
    private val chat = ChatServer()
    private val routes = Routes().apply { accountRoutes(); trackingRoutes(); contentRoutes(); commerceRoutes() }

    val base: String get() = "http://127.0.0.1:${http.address.port}/"
    val url: String get() = base + "api/"
    val chatUrl: String get() = "ws://127.0.0.1:${chat.port}/aiah"

    fun start(): BackendServer {
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        chat.start(db)
        return this
    }

    fun stop() {
        http.stop(0)
        chat.stop()
    }

    /** Tests only: marks a baby as subscribed (otherwise every baby is unpaid). */
    fun setSubscribed(babyId: Int, sku: String = "telrino.annual") = synchronized(db) {
        db.subscriptions[babyId] = Subscription(sku, Date())
    }

    /** Tests only: Play confirms this purchase token, so a recorded transaction with it subscribes its baby (otherwise none does). */
    fun confirmStorePurchase(token: String) = synchronized(db) { db.storePurchases += token }

    /** Tests only: makes a subscription voucher valid (otherwise no code is). */
    fun addVoucher(code: String, partnerId: Int = 1, partnerName: String = "Partner", months: Int = 12, membershipId: String? = null) =
        synchronized(db) { db.vouchers[code] = Voucher(code, partnerId, partnerName, months, membershipId) }

    /** Tests only: pays the user's latest course order, as the card payment would. */
    fun payCourseOrder(userId: Int) = synchronized(db) { db.courseOrders.last { it.userId == userId }.paid = true }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val result: Any? = if (path.startsWith("/files/")) {
                // Stored files are read by image loaders too, which send none of the app's headers.
                synchronized(db) { db.serveFile(path.removePrefix("/files/"), ex.requestURI.rawQuery) }
            } else if (ex.requestHeaders.getFirst("platform") == null) {
                // A request without the app's headers is refused and changes nothing.
                throw HttpError(401)
            } else if (!path.startsWith("/api/")) {
                throw HttpError(404)
            } else synchronized(db) {
                val parts = path.removePrefix("/api/").split("/").filter { it.isNotEmpty() }
                val (route, params) = routes.list.mapNotNull { r -> r.match(ex.requestMethod, parts)?.let { r to it } }
                    .maxByOrNull { it.first.literals } ?: throw HttpError(404, mapOf("message" to "no route"))
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("bearer")?.trim()
                val user = db.tokens[token]?.let { id -> db.users.firstOrNull { it.id == id } }
                // A token the server no longer knows is an ended session, which the app reads from a 403.
                if (user == null && !route.open) throw HttpError(if (token.isNullOrEmpty()) 401 else 403)
                route.handler(Call(ex, params, user, db))
            }
            send(ex, 200, result)
        } catch (e: HttpError) {
            send(ex, e.code, e.body)
        } catch (e: JsonParseException) {
            send(ex, 400, mapOf("message" to e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, mapOf("message" to e.toString()))
        }
    }

    private fun send(ex: HttpExchange, code: Int, result: Any?) {
        val (bytes, type) = when (result) {
            is Raw -> result.bytes to result.type
            null, Unit -> "{}".toByteArray() to "application/json"
            else -> gson.toJson(result).toByteArray() to "application/json"
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    companion object {
        /** Starts the server alone and prints its addresses. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("Backend stand-in: ${server.url}  chat: ${server.chatUrl}")
        }
    }
}
