/*
 * Reads a delete reply whose single "deleted" flag reports the outcome.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName

data class DeleteResponsiveRoutineSettingsResponse(
    @SerializedName("deleted")
    val deleted: Boolean
)
