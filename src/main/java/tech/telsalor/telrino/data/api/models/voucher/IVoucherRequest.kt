/*
 * Pairs a code string with an optional Long offer id.
 */
package tech.telsalor.telrino.data.api.models.voucher

data class IVoucherRequest(
        val code: String,
        val courseOfferId: Long?
)
