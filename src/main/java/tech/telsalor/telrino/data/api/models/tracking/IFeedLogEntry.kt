/*
 * Log row that fills the shared feed entry shape, so it can be used wherever an entry is expected,
 * and adds read-only time description and quantity text.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType

data class IFeedLogEntry(
    override val type: FeedRecordingType,
    override var date: String,
    override var time: String,
    override var description: String,
    override var recording: IFeedRecording,
    val timeDescription: String,
    val quantity: String,
) : IFeedEntry
