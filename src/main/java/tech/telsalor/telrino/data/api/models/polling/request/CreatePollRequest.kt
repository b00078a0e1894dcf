/*
 * Request body for creating a poll, where every field, including startDate, is sent as a plain
 * string.
 */
package tech.telsalor.telrino.data.api.models.polling.request

import com.google.gson.annotations.SerializedName

data class CreatePollRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("startDate")
    val startDate: String,
)
