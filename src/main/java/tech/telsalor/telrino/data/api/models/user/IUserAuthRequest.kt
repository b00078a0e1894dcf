/*
 * Holds the email and optional password, written as the JSON keys "email" and "password".
 */
package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

data class IUserAuthRequest(@SerializedName("email") val email: String,
                            @SerializedName("password") val password: String?)
