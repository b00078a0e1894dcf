/*
 * Gson request body for redeeming a subscription voucher, sent with only the membership ID under
 * the JSON key membershipId.
 */
package tech.telsalor.telrino.data.api.models.voucher.sasolmed.request

import com.google.gson.annotations.SerializedName

data class RedeemSubscriptionVoucherRequest(
    @SerializedName("membershipId")
    val membershipId: String
)
