/*
 * Wraps many routine requests under the JSON key "settings" for one bulk request.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName

data class BulKResponsiveRoutineRequest(
    @SerializedName("settings")
    val settings: List<ResponsiveRoutineRequest>
)
