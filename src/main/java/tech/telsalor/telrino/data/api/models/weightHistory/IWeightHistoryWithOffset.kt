/*
 * A weight reading with a required id plus its offset from birth.
 */
package tech.telsalor.telrino.data.api.models.weightHistory

import java.util.Date

data class IWeightHistoryWithOffset(
    val id: Int,
    val dateWeighed: Date,
    val weight: Float,
    val baby_id: Int,
    val offsetFromBirth: Float
)
