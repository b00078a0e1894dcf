/*
 * Holds one day's feed pattern entries, with a flag for today.
 */
package tech.telsalor.telrino.data.api.models.tracking

data class IFeedPattern(
    val date: Int,
    val day: String,
    val isToday: Boolean,
    val entries: List<IFeedPatternEntry>
)
