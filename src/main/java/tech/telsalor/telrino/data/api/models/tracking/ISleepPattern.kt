/*
 * Groups one day's sleep pattern entries with its date, day label and whether it is today.
 */
package tech.telsalor.telrino.data.api.models.tracking

import androidx.annotation.Keep

@Keep
data class ISleepPattern(
    val date: Int,
    val day: String,
    val isToday: Boolean,
    val entries: List<ISleepPatternEntry>
)
