/*
 * Breast sides, which Gson reads and writes as the lowercase string also held in side.
 */
package tech.telsalor.telrino.data.api.models.tracking.enums

import com.google.gson.annotations.SerializedName

enum class BreastSide(val side: String) {
    @SerializedName("left")
    LEFT("left"),
    @SerializedName("right")
    RIGHT("right")

}
