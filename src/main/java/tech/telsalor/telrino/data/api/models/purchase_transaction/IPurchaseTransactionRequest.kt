/*
 * Request body for a purchase, whose voucher code defaults to null.
 */
package tech.telsalor.telrino.data.api.models.purchase_transaction

data class IPurchaseTransactionRequest(val voucherCode: String? = null)
