/*
 * Holds one subscription's id, type id, birth date, start date and sku.
 */
package tech.telsalor.telrino.data.api.models.user

import java.util.Date

data class ISubscriptions
(
    var id: Int,
    var subscriptionTypeId: Int,
    var birthDate: Date,
    var subscribedOn: Date,
    var sku: String
)
