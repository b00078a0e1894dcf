/*
 * Holds a purchase order's id, description, currency and amount, plus nullable payment keys and
 * purchase state.
 */
package tech.telsalor.telrino.data.api.models.purchase_transaction

data class IPurchaseTransaction(val order_id: String, val order_desc: String, val currency: String, val amount: Float, val paymentIntent: String?, val ephemeralKey: String?, val customerId: String?, val publishableKey: String?, val purchase_state: String?)
