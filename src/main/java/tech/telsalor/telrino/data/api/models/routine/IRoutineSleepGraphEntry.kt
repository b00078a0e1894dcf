/*
 * Holds one sleep graph record; startedAt is always set, while endedAt, startTime and endTime may
 * be null.
 */
package tech.telsalor.telrino.data.api.models.routine

import java.util.Date

data class IRoutineSleepGraphEntry(
    val id: Int,
    val startTime: String?,
    val endTime: String?,
    val startedAt: Date,
    val endedAt: Date?,
    val week: Int,
    val routineTypeId: Int,
    val rowDate: String,
    val tracked: Boolean
)
