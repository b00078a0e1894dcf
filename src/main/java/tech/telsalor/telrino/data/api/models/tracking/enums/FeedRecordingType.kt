/*
 * Kinds of feed recording, each of which Gson serializes as its lowercase API string.
 */
package tech.telsalor.telrino.data.api.models.tracking.enums

import com.google.gson.annotations.SerializedName

enum class FeedRecordingType(val type: String) {
    @SerializedName("milk")
    MILK("milk"),
    @SerializedName("breast")
    BREAST("breast"),
    /**
     * The JSON value and the type string are both "solid", not the constant's name.
     */
    @SerializedName("solid")
    SOLIDS("solid")
}
