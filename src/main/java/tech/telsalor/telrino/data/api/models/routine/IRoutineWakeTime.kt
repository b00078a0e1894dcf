/*
 * Wraps a single wake time, kept as a non-null String.
 */
package tech.telsalor.telrino.data.api.models.routine

data class IRoutineWakeTime (
    val wakeTime: String
)
