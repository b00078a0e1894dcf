/*
 * Bottle feed fields plus the id of the existing record being updated.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType

data class IBottleFeedUpdateRequest(
    val id: Int,
    val startedAt: String,
    val quantity: Int,
    val milkType: MilkType,
)
