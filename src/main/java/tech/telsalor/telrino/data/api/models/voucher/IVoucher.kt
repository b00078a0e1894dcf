/*
 * Holds pricing for a code: an optional price, name and percentage, plus required discounted
 * values.
 */
package tech.telsalor.telrino.data.api.models.voucher

data class IVoucher(
        val price: Float?,
        val code: String,
        val voucherName: String?,
        val discountedPrice: Float,
        val discountPercentage: Float?,
        val discountedAmount: Float,
)
