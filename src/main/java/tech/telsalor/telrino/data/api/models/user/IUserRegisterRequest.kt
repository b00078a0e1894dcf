/*
 * Immutable Gson-serialized payload for creating an account by email, with an optional password
 * and optional social sign-in identifiers.
 */
package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

/**
 * googleId and facebookId carry no SerializedName, so Gson writes them under their property names.
 */
data class IUserRegisterRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("metricSystem")
    val metricSystem: Boolean,
    @SerializedName("country_id")
    val countryId: Int?,
    @SerializedName("password")
    val password: String?,
    val googleId: String?,
    val facebookId: String?
)
