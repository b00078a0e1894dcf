/*
 * A poll as Gson reads it from the server, with start and end dates kept as raw strings and the
 * answer options nested as PollFeedback items.
 */
package tech.telsalor.telrino.data.api.models.polling.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key PollFeedbacks starts with a capital letter, unlike the other keys, and maps to
 * pollFeedback.
 */
data class PollResponseData(
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("weekNo")
    val weekNo: Int,
    @SerializedName("totalVoteCount")
    val totalVoteCount: Int,
    @SerializedName("isDraft")
    val isDraft: Boolean,
    @SerializedName("PollFeedbacks")
    val pollFeedback: List<PollFeedback>,
)
