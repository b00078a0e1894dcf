/*
 * Body of the reset-password call: the account's e-mail address.
 */
package tech.telsalor.telrino.data.api.models.user

data class IPasswordResetRequest(
    val email: String
)
