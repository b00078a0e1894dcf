/*
 * Gson-mapped reply to a voucher redemption, describing the granted voucher, its partner, its
 * length and whether activation is still pending.
 */
package tech.telsalor.telrino.data.api.models.voucher.sasolmed.response

import com.google.gson.annotations.SerializedName

/**
 * The expiry arrives as raw text and is not parsed here, so callers must interpret its format;
 * voucherDurationMonths counts whole months.
 */
data class RedeemSubscriptionVoucherResponse(
    @SerializedName("expiry")
    val expiry: String,
    @SerializedName("partnerId")
    val partnerId: Int,
    @SerializedName("partnerName")
    val partnerName: String,
    @SerializedName("pendingActivation")
    val pendingActivation: Boolean,
    @SerializedName("voucherDurationMonths")
    val voucherDurationMonths: Int,
    @SerializedName("voucherName")
    val voucherName: String
)
