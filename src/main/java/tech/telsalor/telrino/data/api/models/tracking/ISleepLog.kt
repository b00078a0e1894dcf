/*
 * Groups sleep log entries under a week label and date range.
 */
package tech.telsalor.telrino.data.api.models.tracking

data class ISleepLog(
    val week: String,
    val dateRange: String,
    val entries: List<ISleepLogEntry>
)
