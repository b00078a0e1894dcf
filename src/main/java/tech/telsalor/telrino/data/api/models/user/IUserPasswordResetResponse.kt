/*
 * Carries the server's reply to a password reset request, a message text and a success flag.
 */
package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

data class IUserPasswordResetResponse(
        @SerializedName("message")
        val message: String,
        @SerializedName("success")
        val success: Boolean
)
