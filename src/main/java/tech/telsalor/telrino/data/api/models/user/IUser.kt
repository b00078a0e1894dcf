package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

/*
* Model for User Profiles
* */
data class IUser(@SerializedName("id") val id: Int?,
                 @SerializedName("email") val email: String,
                 @SerializedName("firstName") val firstName: String,
                 @SerializedName("lastName") val lastName: String,
                 @SerializedName("metricSystem") val metricSystem: Boolean,
                 @SerializedName("country_id") val countryId: Int?,
                 @SerializedName("password") val password: String?,
                 @SerializedName("photo") val photo: String?,
                 var setupCompleted: Boolean = true,
                 var hasRated: Boolean = false,
                 var partnerId: Int?,
                 @SerializedName("lastPollVotedOn") val lastPollVotedOn: Int)
