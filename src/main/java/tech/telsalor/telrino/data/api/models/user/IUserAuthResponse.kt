/*
 * Gson fills this from a JSON reply whose keys match the property names exactly.
 */
package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

/**
 * Each field is a non-null Kotlin type and read-only once Gson has built the object.
 */
data class IUserAuthResponse(@SerializedName("id") val id: Int,
                             @SerializedName("token") val token: String,
                             @SerializedName("setupCompleted") val setupCompleted: Boolean,
                             @SerializedName("metricSystem") val metricSystem: Boolean,
                             @SerializedName("subscribed") val subscribed: Boolean)
