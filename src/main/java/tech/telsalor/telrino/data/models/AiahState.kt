/*
 * Each state constant carries an upper-case string in item, whatever the constant's own casing.
 */
package tech.telsalor.telrino.data.models

enum class AiahState(val item: String) {
    Start("START"),
    InProgress("IN_PROGRESS"),
    Done("DONE"),
    Send_Message_Error("SEND_MESSAGE_ERROR"),
    Feedback_Received("FEEDBACK_RECEIVED"),
    USER_RATE_LIMIT("USER_RATE_LIMIT"),
}
