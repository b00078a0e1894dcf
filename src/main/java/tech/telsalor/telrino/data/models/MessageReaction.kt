/*
 * Lists the reactions a message can get, each paired with an integer code.
 */
package tech.telsalor.telrino.data.models

enum class MessageReaction(val item: Int){
    Like(1),
    Dislike(0)
}
