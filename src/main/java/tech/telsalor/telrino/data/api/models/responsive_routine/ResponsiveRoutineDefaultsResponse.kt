/*
 * Describes one default routine entry, with its time and week bounds all kept as strings.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName

/**
 * timeInMilliseconds is read from the key defaultMs, so renaming the property leaves the JSON
 * mapping intact.
 */
data class ResponsiveRoutineDefaultsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
    @SerializedName("defaultMs") val timeInMilliseconds: String,
    @SerializedName("minWeek") val minWeek: String,
    @SerializedName("maxWeek") val maxWeek: String
)
