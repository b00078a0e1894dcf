/*
 * Wraps the date solids started as one string.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is solidStartedDate, without the property's s.
 */
data class SolidsStart(
    @SerializedName("solidStartedDate")
    val solidsStartedDate: String
)
