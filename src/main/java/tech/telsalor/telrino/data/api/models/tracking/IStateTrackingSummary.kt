/*
 * Holds the last tracked breast side for a tracking summary; it is never null.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide

data class IStateTrackingSummary(
    val lastTrackedBreast: BreastSide
)
