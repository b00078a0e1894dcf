/*
 * Diaper totals overall and for wet, mixed and soiled, each nullable text.
 */
package tech.telsalor.telrino.data.api.models.tracking

data class IDiapersTrackingSummary(
    val total: String?,
    val wet: String?,
    val mixed: String?,
    val soiled: String?,
)
