/*
 * Holds one baby routine entry, keeping start and end as both Date and String; several fields are
 * nullable, and in_metric defaults to true.
 */
package tech.telsalor.telrino.data.api.models.routine

import java.util.Date

data class IRoutineEntry(
        var id: Int?,
        val baby_id: Int,
        var started_at_date: Date?,
        var ended_at_date: Date?,
        var started_at: String,
        var ended_at: String?,
        var date: String,
        var feed_sleep_content_id: Int?,
        val routine_type_id: Int,
        var quantity: Float?,
        var in_metric: Boolean = true
)
