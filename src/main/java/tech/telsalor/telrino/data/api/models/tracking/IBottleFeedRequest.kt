/*
 * Holds one new bottle feed: start time, quantity and milk type.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType

data class IBottleFeedRequest(
    val startedAt: String,
    val quantity: Int,
    val milkType: MilkType,
)
