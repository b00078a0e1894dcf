/*
 * Groups seven mutable strings into one value with generated equality, hashing, copy and toString.
 */
package tech.telsalor.telrino.data.models

data class WebSocketOutgoingMessage(
    var action: String,
    var questionText: String,
    var promptIntro : String,
    var promptConfig : String,
    var userType : String,
    var state : String,
    var conversationId : String
)
