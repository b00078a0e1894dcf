/*
 * Mutable message holder in which every field except state may be null.
 */
package tech.telsalor.telrino.data.models

data class WebSocketIncomingMessage(
    var reply: String?,
    var sessionId: String?,
    var connectionId: String?,
    var messageId: String?,
    var state: String,
    var conversationId: String?,
    var message: String?
)
