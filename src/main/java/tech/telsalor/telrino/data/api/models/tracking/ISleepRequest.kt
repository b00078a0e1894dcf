/*
 * Carries the start and end strings plus the environments for a sleep sent as a request.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment

data class ISleepRequest (
    val startedAt: String,
    val endedAt: String,

    val environment: Array<SleepEnvironment>
){

    /**
     * Equality depends only on startedAt and endedAt, so requests with different environment
     * arrays still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ISleepRequest

        if (startedAt != other.startedAt) {
            return false
        }

        if (endedAt != other.endedAt) {
            return false
        }

        return true
    }

    /**
     * Combines only the two compared strings, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = startedAt.hashCode()
        result = 31 * result + endedAt.hashCode()
        return result
    }
}
