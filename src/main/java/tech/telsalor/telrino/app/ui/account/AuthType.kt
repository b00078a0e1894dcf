/*
 * How a user signed in or registered, for the analytics event that follows.
 */
package tech.telsalor.telrino.app.ui.account

enum class AuthType {
    email,
    goolge,
    facebook
}
