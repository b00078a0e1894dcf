/*
 * Gson request body for submitting feedback text under JSON key "body".
 */
package tech.telsalor.telrino.data.api.models.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("body") val feedbackBody: String
)
