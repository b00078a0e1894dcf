/*
 * One dated weight reading for a baby, with an optional id.
 */
package tech.telsalor.telrino.data.api.models.weightHistory

import java.util.Date

data class IWeightHistory(
    val id: Int?,
    val dateWeighed: Date,
    val weight: Float,
    val baby_id: Int,
)
