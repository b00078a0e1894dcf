/*
 * Reads a responsive routine back from JSON; unlike the request, every field, including the ids
 * and milliSeconds, is a non-null String.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName

data class ResponsiveRoutineResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("babyId")
    val babyId: String,
    @SerializedName("routineSettingId")
    val routineSettingId: String,
    @SerializedName("milliSeconds")
    val milliSeconds: String

)
