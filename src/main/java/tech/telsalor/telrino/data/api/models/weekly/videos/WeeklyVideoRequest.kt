/*
 * Gson request body asking for weekly videos, identifying the baby by a string babyId.
 */
package tech.telsalor.telrino.data.api.models.weekly.videos

import com.google.gson.annotations.SerializedName

data class WeeklyVideoRequest(
  @SerializedName("babyId")
  val babyId: String
)
