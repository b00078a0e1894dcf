/*
 * Gson model of one weekly video entry, with its own ID, the referenced video's ID, a streaming
 * URL and a thumbnail URL.
 */
package tech.telsalor.telrino.data.api.models.weekly.videos

import com.google.gson.annotations.SerializedName

/**
 * The JSON key vodUrl is renamed to videoOnDemandUrl, so searches on the wire name will not find
 * the property.
 */
data class WeeklyVideo(
  @SerializedName("id")
  val id: Int,
  @SerializedName("videoId")
  val videoId: Int,
  @SerializedName("vodUrl")
  val videoOnDemandUrl: String,
  @SerializedName("thumbnailUrl")
  val thumbnailUrl: String
)
