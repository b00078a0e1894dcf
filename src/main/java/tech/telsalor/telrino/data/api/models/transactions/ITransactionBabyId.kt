/*
 * Carries every ITransaction field plus babyId, so one purchase can be tied to a baby.
 */
package tech.telsalor.telrino.data.api.models.transactions

data class ITransactionBabyId(
    val babyId: Int,
    val transactionId: String,
    val transactionDate: Long,
    val productId: String,
    val transactionRevenue: Double?,
    val transactionCurrency: String?,
    val purchaseState: Int,
    val purchaseToken: String
)
