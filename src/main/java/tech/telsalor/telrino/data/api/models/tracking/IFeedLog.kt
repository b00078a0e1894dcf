/*
 * Groups feed log entries under a week label and date range text.
 */
package tech.telsalor.telrino.data.api.models.tracking

data class IFeedLog(
    val week: String,
    val dateRange: String,
    val entries: List<IFeedLogEntry>,
)
