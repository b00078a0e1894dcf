/*
 * Holds one new breast feed: start and end times and which breast.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide

data class IBreastFeedRequest(
    val startedAt: String,
    val endedAt: String,
    val breast: BreastSide,
)
