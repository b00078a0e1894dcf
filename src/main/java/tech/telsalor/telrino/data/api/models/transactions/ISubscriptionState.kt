/*
 * Mutable subscription status for an id; sku and subscribedOn may be null.
 */
package tech.telsalor.telrino.data.api.models.transactions

import java.util.Date

data class ISubscriptionState(
    var id: Int,
    var isSubscribed: Boolean,
    var sku: String?,
    var subscribedOn: Date?
)
