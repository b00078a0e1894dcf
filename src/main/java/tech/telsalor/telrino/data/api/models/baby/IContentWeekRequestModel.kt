/*
 * Pairs a required birth date with optional premature weeks, which are serialized under the JSON
 * key prematureWeeks.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IContentWeekRequestModel(
    @SerializedName("birthDate") var birthDate: Date,
    @SerializedName("prematureWeeks") var weeksPremature: Int?
)
