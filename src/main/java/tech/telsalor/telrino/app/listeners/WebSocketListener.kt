/*
 * Callbacks for socket connection, disconnection and each received text message.
 */
package tech.telsalor.telrino.app.listeners

interface WebSocketListener {
    fun onConnected()
    fun onDisconnected()
    fun onMessage(message: String)
}
