/*
 * Describes one routine entry: display text, a type id, solid and tracked flags, and optional
 * start and end times.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

data class Routine(
    val endAt: String?,
    val insight: String,
    val leftItem: String,
    val middleContent: String,
    val middleContentTop: String,
    val routineTypeId: Int,
    val solid: Boolean,
    val startAt: String?,
    val tracked: Boolean
)
