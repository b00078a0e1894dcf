/*
 * Contract for a sleep entry; every property is a var, so implementers must make each one
 * settable.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.SleepType

interface ISleepEntry {
    var description: String
    var date: String
    var type: SleepType
    var quantity: String
    var time: String
    var timeDescription: String
    var recording: ISleepRecording
}
