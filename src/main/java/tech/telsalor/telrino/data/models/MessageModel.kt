/*
 * Holds one chat message: its text, time, sender direction and optional reaction.
 */
package tech.telsalor.telrino.data.models

import java.util.Date

data class MessageModel(
    val text: String,
    val timeStamp: Date,
    val sender: MessageSource,
    val messageId: String? = "",
    val reaction: MessageReaction?

)
