/*
 * Holds optional text summaries for bottle, breast and solids feeding.
 */
package tech.telsalor.telrino.data.api.models.tracking

data class IFeedTrackingSummary(
    val bottle: String?,
    val breast: String?,
    val solids: String?
)
