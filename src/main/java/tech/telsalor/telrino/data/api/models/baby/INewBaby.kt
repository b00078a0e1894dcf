/*
 * Carries a new baby's details as a Gson request body, with each property tied to an explicit JSON
 * key.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName
import java.util.Date

data class INewBaby(
    @SerializedName("name")
    var name: String,
    @SerializedName("birthDate")
    var birthDate: Date,
    @SerializedName("birthWeight")
    var birthWeight: Float,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("feedTypeId")
    var feedTypeId: Int,
    @SerializedName("prematureWeeks")
    var weeksPremature: Int?
)
