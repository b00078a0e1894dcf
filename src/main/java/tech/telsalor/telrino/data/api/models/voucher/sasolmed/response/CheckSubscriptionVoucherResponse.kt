/*
 * Gson-mapped reply to a voucher check, telling whether the voucher is valid, which partner it
 * belongs to, and whether more information is needed.
 */
package tech.telsalor.telrino.data.api.models.voucher.sasolmed.response

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a key missing from the JSON leaves its field false
 * or zero rather than failing.
 */
data class CheckSubscriptionVoucherResponse(
    @SerializedName("valid")
    val valid: Boolean,
    @SerializedName("partnerId")
    val partnerId: Int,
    @SerializedName("requiresMoreInformation")
    val requiresMoreInformation: Boolean
)
