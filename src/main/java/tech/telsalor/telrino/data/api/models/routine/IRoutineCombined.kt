/*
 * Holds one routine entry: fixed content ids and texts set at construction, plus mutable tracking
 * flags, times, quantity and optional feed or sleep recordings that callers update in place.
 */
package tech.telsalor.telrino.data.api.models.routine

import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.ISleepRecording

/**
 * Data class equality covers the var fields, so equals and hashCode change when tracking state is
 * updated.
 */
data class IRoutineCombined(
    val feedSleepContentId: Int,
    val feedContentTypeId: Int,
    val leftContent: String,
    val rightContent: String,
    val middleContent: String,
    val routineTypeId: Int,
    var wasTracked: Boolean,
    var isBeingTracked: Boolean,
    val routineEntryId: Int,
    var trackedStartDate: String?,
    var trackedStartTime: String?,
    var trackedEndTime: String?,
    var trackedQuantity: Float?,
    var inMetric: Boolean,
    var startTime: String?,
    var endTime: String?,
    var centerCircle: String,
    var legacy : Boolean,
    var recording: IFeedRecording?,
    var sleepRecording: ISleepRecording?
)
