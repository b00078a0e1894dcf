/*
 * Holds the routine-setting request body for a baby; Gson maps each nullable field to its JSON key
 * through SerializedName.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName

data class ResponsiveRoutineRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("babyId")
    val babyId: Int?,
    @SerializedName("routineSettingId")
    val routineSettingId: Int?,
    @SerializedName("milliSeconds")
    val milliSeconds: Int?
)
