/*
 * The one WebSocket connection of the assistant chat (OkHttp). The screen sets the address and its
 * listener, connects, sends text frames and disconnects; frames and state changes reach the listener.
 */
package tech.telsalor.telrino.app.classes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class WebSocketClient private constructor() {

    interface SocketListener : tech.telsalor.telrino.app.listeners.WebSocketListener

    companion object {
        val instance: WebSocketClient by lazy { WebSocketClient() }
    }

    private val client = OkHttpClient()
    private var socketUrl: String = ""
    private var listener: SocketListener? = null
    @Volatile private var webSocket: WebSocket? = null

    fun setSocketUrl(url: String) {
        socketUrl = url
    }

    fun setListener(listener: SocketListener) {
        this.listener = listener
    }

    /** Whether [socket] is the current connection; under the lock that connect() holds while it sets it. */
    @Synchronized private fun isCurrent(socket: WebSocket) = socket === webSocket

    suspend fun connect() = withContext(Dispatchers.IO) { synchronized(this@WebSocketClient) {
        webSocket?.cancel()
        webSocket = client.newWebSocket(Request.Builder().url(socketUrl).build(), object : WebSocketListener() {
            // Only the current connection reaches the listener: a socket closed by disconnect() or
            // replaced by a later connect() may still report, and must not reach the next screen.
            // The check waits for the lock, so a fast onOpen still finds its socket set.
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (isCurrent(webSocket)) listener?.onConnected()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (isCurrent(webSocket)) listener?.onMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (isCurrent(webSocket)) listener?.onDisconnected()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Timber.tag("WebSocketClient").d(t)
                if (isCurrent(webSocket)) listener?.onDisconnected()
            }
        })
    } }

    fun sendMessage(message: String): Boolean = webSocket?.send(message) ?: false

    @Synchronized fun disconnect() {
        webSocket?.close(1000, null)
        webSocket = null
    }
}
