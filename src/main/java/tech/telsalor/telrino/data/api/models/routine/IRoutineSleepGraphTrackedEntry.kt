/*
 * Holds a sleep span whose rowDate is a Date rather than a String; only endedAt may be null.
 */
package tech.telsalor.telrino.data.api.models.routine

import java.util.Date

data class IRoutineSleepGraphTrackedEntry(
    val startedAt: Date,
    val endedAt: Date?,
    val rowDate: Date,
    val tracked: Boolean
)
