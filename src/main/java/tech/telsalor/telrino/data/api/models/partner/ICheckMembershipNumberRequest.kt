/*
 * Gson-serialized request body pairing a partner id with a membership number string.
 */
package tech.telsalor.telrino.data.api.models.partner

import com.google.gson.annotations.SerializedName

data class ICheckMembershipNumberRequest(
    @SerializedName("partnerId")
    val partnerId: Int,
    @SerializedName("membershipId")
    val membershipId: String,
)
