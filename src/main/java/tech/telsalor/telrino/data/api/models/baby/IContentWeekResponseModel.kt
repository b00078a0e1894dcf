/*
 * Reads back a single integer stored under the JSON key contentWeek.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName

data class IContentWeekResponseModel(
    @SerializedName("contentWeek") var contentWeek: Int
)
