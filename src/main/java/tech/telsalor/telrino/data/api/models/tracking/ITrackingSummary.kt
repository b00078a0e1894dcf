/*
 * Groups the sleep, feed, diaper and state summaries into one object; none of them may be null.
 */
package tech.telsalor.telrino.data.api.models.tracking

data class ITrackingSummary(
    val sleep: ISleepTrackingSummary,
    val feed: IFeedTrackingSummary,
    val diapers: IDiapersTrackingSummary,
    val state: IStateTrackingSummary
)
