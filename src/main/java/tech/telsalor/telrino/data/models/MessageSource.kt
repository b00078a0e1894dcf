/*
 * Marks which direction a message travelled: incoming or outgoing.
 */
package tech.telsalor.telrino.data.models

enum class MessageSource {
    Incoming,
    Outgoing
}
