/*
 * Gson request body for a weekly poll vote, sending only the voter's integer user ID.
 */
package tech.telsalor.telrino.data.api.models.weekly.poll

import com.google.gson.annotations.SerializedName

data class WeeklyPollVoteRequestData(
  @SerializedName("userId")
  val userId: Int
)
