/*
 * One answer option of a poll, holding its id, the answer text and how many votes it got.
 */
package tech.telsalor.telrino.data.api.models.polling.response

import com.google.gson.annotations.SerializedName

data class PollFeedback(
    @SerializedName("id")
    val id: Int,
    @SerializedName("answer")
    val answer: String,
    @SerializedName("count")
    val count: Int
)
