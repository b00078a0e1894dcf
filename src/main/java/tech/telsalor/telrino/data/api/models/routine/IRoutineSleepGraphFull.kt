/*
 * Pairs a flat list of suggested entries with entries grouped into nested lists.
 */
package tech.telsalor.telrino.data.api.models.routine

data class IRoutineSleepGraphFull(
    val suggested: List<IRoutineSleepGraphEntry>,
    val entries: List<List<IRoutineSleepGraphEntry>>
)
