/*
 * Extends the ISleepEntry properties with integer start time, optional duration, tracked flag, id
 * and a mutable stack level.
 */
package tech.telsalor.telrino.data.api.models.tracking

import androidx.annotation.Keep
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepType

@Keep
data class ISleepPatternEntry (
    override var date: String,
    override var time: String,
    override var description: String,
    override var recording: ISleepRecording,
    override var type: SleepType,
    override var quantity: String,
    override var timeDescription: String,

    val startTime: Int,
    var duration: Int?,
    var tracked: Boolean,
    val id: Int,
    var stackLevel: Int = 0
) : ISleepEntry
{
}
