/*
 * Gson request body that links the user to a partner through a membership number string.
 */
package tech.telsalor.telrino.data.api.models.partner

import com.google.gson.annotations.SerializedName

data class IRegisterUserPartnerRequest(
    @SerializedName("partnerId")
    val partnerId: Int,
    @SerializedName("membershipId")
    val membershipId: String,
)
