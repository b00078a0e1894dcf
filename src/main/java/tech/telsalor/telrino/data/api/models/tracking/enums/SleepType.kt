/*
 * Day or night sleep, which Gson serializes as the lowercase word.
 */
package tech.telsalor.telrino.data.api.models.tracking.enums

import com.google.gson.annotations.SerializedName

enum class SleepType(val type: String) {
    @SerializedName("day")
    DAY("day"),
    @SerializedName("night")
    NIGHT("night")
}
