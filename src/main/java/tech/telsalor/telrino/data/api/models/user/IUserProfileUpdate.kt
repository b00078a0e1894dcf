/*
 * Mutable Gson-serialized payload with the profile fields sent when a user is updated.
 */
package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

/**
 * setupCompleted has no SerializedName, so its JSON key is the property name itself, and it
 * defaults to true when not passed.
 */
data class IUserProfileUpdate(
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("lastName")
    var lastName: String?,
    @SerializedName("metricSystem")
    var metricSystem: Boolean,
    @SerializedName("country_id")
    var countryId: Int?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("photo")
    var photo: String?,
    var setupCompleted: Boolean = true
)
