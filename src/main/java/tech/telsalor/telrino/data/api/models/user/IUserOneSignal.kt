/*
 * Holds a user's profile and subscription attributes as a Gson-serialized record, with each
 * property bound to a snake_case JSON key through its SerializedName annotation.
 */
package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so callers must handle null for any key the JSON leaves out, and the
 * two Date fields use whatever date format the Gson instance is set up with.
 */
data class IUserOneSignal(
    @SerializedName("customer_type")
    val customer_type: String?,
    @SerializedName("onboarding_status")
    val onboarding_status: Boolean?,
    @SerializedName("weeks_pregnant")
    val weeks_pregnant: Int?,
    @SerializedName("baby_age_weeks")
    val baby_age_weeks: Int?,
    @SerializedName("baby_name")
    val baby_name: String?,
    @SerializedName("baby_prem_week")
    val baby_prem_week: Int?,
    @SerializedName("subscription_date")
    val subscription_date: Date?,
    @SerializedName("subscription_type")
    val subscription_type: String?,
    @SerializedName("corporate_partner")
    val corporate_partner: String?,
    @SerializedName("corporate_partner_subscription_date")
    val corporate_partner_subscription_date: Date?
)
