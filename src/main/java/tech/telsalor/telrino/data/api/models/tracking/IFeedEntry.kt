/*
 * Shared shape of a feed entry, with a fixed type and editable date, time, description and
 * recording.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType

interface IFeedEntry {
    val type: FeedRecordingType
    var date: String
    var time: String
    var description: String
    var recording: IFeedRecording
}
