/*
 * Holds one optional string for each purchase period, any of which may be null.
 */
package tech.telsalor.telrino.data.api.models.transactions

data class IProductOptions(
    val lifetime: String?,
    val monthly: String?,
    val quarterly: String?,
    val annual: String?
)
