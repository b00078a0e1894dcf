/*
 * Holds a baby's details as immutable values keyed by Gson's SerializedName; unlike the profile
 * edit model, it has a photo string and no id.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * name, gender and feedTypeId are non-null, so a caller must always supply them.
 */
data class IBabyUpdateModel (
    @SerializedName("name") val name: String,
    @SerializedName("birthDate") val birthDate: Date?,
    @SerializedName("dueDate") val dueDate: Date?,
    @SerializedName("premature") val premature: Boolean,
    @SerializedName("prematureWeeks") val prematureWeeks: Int?,
    @SerializedName("birthWeight") val birthWeight: Float?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("gender") val gender: String,
    @SerializedName("feedTypeId") val feedTypeId: Int
)
