/*
 * Carries the sleep part of a tracking summary as a nullable string total.
 */
package tech.telsalor.telrino.data.api.models.tracking

data class ISleepTrackingSummary(
    val total: String?
)
