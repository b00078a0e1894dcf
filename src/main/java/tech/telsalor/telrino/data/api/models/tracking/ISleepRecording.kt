/*
 * Describes one recorded sleep for a baby, with its start, optional end and the sleep
 * environments.
 */
package tech.telsalor.telrino.data.api.models.tracking

import java.util.Date

import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment

data class ISleepRecording (
    val id: Int,
    val babyId: Int,
    val startedAt: Date,
    val endedAt: Date?,

    val environment: Array<SleepEnvironment>
) {

    /**
     * Compares only id, babyId, startedAt and endedAt, and ignores environment, so two recordings
     * that differ only in their environment arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ISleepRecording

        if (id != other.id) {
            return false
        }

        if (babyId != other.babyId) {
            return false
        }

        if (startedAt != other.startedAt) {
            return false
        }

        if (endedAt != other.endedAt) {
            return false
        }

        return true
    }

    /**
     * Hashes the same four fields as equals, so equal objects share a hash; a null endedAt adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + babyId
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        return result
    }
}
