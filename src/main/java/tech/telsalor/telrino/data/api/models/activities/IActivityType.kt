/*
 * Gives an activity type's id and name along with the MIME type of its media.
 */
package tech.telsalor.telrino.data.api.models.activities

data class IActivityType(
    val id: Int,
    val name: String,
    val mime: String
)
