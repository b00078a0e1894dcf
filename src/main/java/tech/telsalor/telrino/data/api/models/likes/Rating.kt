/*
 * Three like states for an item, with UNKNOWN covering neither liked nor disliked.
 */
package tech.telsalor.telrino.data.api.models.likes

import com.google.gson.annotations.SerializedName

enum class Rating(val rating: String) {
    /**
     * Gson matches the SerializedName value, while rating exposes the same string to code.
     */
    @SerializedName("liked")
    LIKED("liked"),

    @SerializedName("disliked")
    DISLIKED("disliked"),

    @SerializedName("unknown")
    UNKNOWN("unknown")
}
