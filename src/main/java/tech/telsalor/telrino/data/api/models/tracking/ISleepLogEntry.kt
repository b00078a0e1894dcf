/*
 * Holds one sleep log entry by overriding the seven ISleepEntry properties as mutable values, with
 * all timing fields kept as strings.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.SleepType

data class ISleepLogEntry(
    override var date: String,
    override var time: String,
    override var description: String,
    override var recording: ISleepRecording,
    override var type: SleepType,
    override var quantity: String,
    override var timeDescription: String
) :  ISleepEntry {
}
