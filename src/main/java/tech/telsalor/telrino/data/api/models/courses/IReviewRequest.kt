/*
 * Carries a review's text, rating and course id, serialized by Gson under these keys.
 */
package tech.telsalor.telrino.data.api.models.courses

import com.google.gson.annotations.SerializedName

data class IReviewRequest(
    @SerializedName("text")
    val text: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("courseId")
    val courseId: Int
)
