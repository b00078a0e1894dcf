package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

import java.util.Date

/** Model object for a subscription update */
data class ISubscriptionUpdate
(
    @SerializedName("subscription_type_id")
    val subscriptionTypeId: Int?,
    val birthday: Date?,
    @SerializedName("sku")
    val sku: String,
    var previousSku: String? = "",
    var purchaseToken: String? = ""
)
