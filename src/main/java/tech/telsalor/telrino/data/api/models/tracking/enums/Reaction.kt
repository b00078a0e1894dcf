/*
 * Reactions to a food, from liking it to symptoms; Gson reads and writes the annotated string, and
 * reaction holds the same value.
 */
package tech.telsalor.telrino.data.api.models.tracking.enums

import com.google.gson.annotations.SerializedName

enum class Reaction(val reaction: String) {
    @SerializedName("loved")
    LOVED("loved"),
    @SerializedName("disliked")
    DISLIKED("disliked"),
    @SerializedName("rash")
    RASH("rash"),
    @SerializedName("diarrhea")
    DIARRHEA("diarrhea"),
    @SerializedName("vomiting")
    VOMITING("vomiting")
}
