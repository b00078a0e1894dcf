/*
 * Names one document at a url, tied to its activity through activityId.
 */
package tech.telsalor.telrino.data.api.models.activities

data class IActivityDocument(
    val id: Int,
    val name: String,
    val url: String,
    val activityId: Int
)
