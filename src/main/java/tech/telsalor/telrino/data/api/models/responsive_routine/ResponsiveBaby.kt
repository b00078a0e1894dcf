/*
 * Holds one baby's profile as Gson reads it from JSON, each property bound to its key by
 * @SerializedName. Feed type and user id each come in under both a camelCase and a snake_case key,
 * kept as separate properties. birthDate stays a raw string, while dueDate, subscribedOn and
 * solidsStartDate are parsed as Date using the Gson instance's date format.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave a property
 * null despite its non-null Kotlin type.
 */
data class ResponsiveBaby(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("dueDate") val dueDate: Date,
    @SerializedName("premature") val premature: Boolean,
    @SerializedName("prematureWeeks") val prematureWeeks: String,
    @SerializedName("birthWeight") val birthWeight: Float,
    @SerializedName("photo") val photo: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("feedTypeId") val feedTypeId: String,
    @SerializedName("previousFeedTypeId") val previousFeedTypeId: String,
    @SerializedName("solidsStartWeek") val solidsStartWeek: String,
    @SerializedName("solidsStarted") val solidsStarted: Boolean,
    @SerializedName("subscription_type_id") val subscriptionTypeId: Int,
    @SerializedName("subscribedOn") val subscribedOn: Date,
    @SerializedName("solidsStartDate") val solidsStartDate: Date,
    @SerializedName("isDemoBaby") val isDemoBaby: Boolean,
    @SerializedName("feed_type_id") val feed_type_id: String,
    @SerializedName("user_id") val user_id: String
)
