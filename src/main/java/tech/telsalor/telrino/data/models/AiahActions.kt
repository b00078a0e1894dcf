/*
 * Maps each action constant to the string held in its item field.
 */
package tech.telsalor.telrino.data.models

enum class AiahActions(val item: String) {
    SENDQUESTION("sendQuestion"),
    SENDFEEDBACK("sendFeedback");
}
