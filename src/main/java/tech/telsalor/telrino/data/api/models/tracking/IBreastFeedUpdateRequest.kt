/*
 * Breast feed fields plus the id of the existing record being updated.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide

data class IBreastFeedUpdateRequest(
    val id: Int,
    val startedAt: String,
    val endedAt: String,
    val breast: BreastSide,
)
