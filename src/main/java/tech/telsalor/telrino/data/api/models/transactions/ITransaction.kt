/*
 * One store purchase record; revenue and currency are optional, while the ids, date, state and
 * token are required.
 */
package tech.telsalor.telrino.data.api.models.transactions

data class ITransaction(
    val transactionId: String,
    val transactionDate: Long,
    val productId: String,
    val transactionRevenue: Double?,
    val transactionCurrency: String?,
    val purchaseState: Int,
    val purchaseToken: String
)
