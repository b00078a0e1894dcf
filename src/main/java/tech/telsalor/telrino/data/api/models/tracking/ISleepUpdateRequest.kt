/*
 * Describes an update to an existing sleep entry, picked out by id, with start and end times as
 * strings and an array of environment values.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment

data class ISleepUpdateRequest(
        val id: Int,
        val startedAt: String,
        val endedAt: String,
        val environment: Array<SleepEnvironment>
) {
    // Equality and hash code leave out the environment array.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ISleepUpdateRequest

        if (id != other.id) return false
        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines id, startedAt and endedAt with the usual multiplier of 31, matching the fields
        // equals compares, so equal requests always hash alike.
        var result = id
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + endedAt.hashCode()
        return result
    }
}
