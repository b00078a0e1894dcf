/*
 * Adds a start time, optional duration and id to an IFeedEntry for pattern display.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType

data class IFeedPatternEntry(
    override val type: FeedRecordingType,
    override var date: String,
    override var time: String,
    override var description: String,
    override var recording: IFeedRecording,
    val startTime: Int,
    var duration: Int?,
    val id: Int,
    var stackLevel: Int = 0
): IFeedEntry
