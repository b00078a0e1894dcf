/*
 * Carries a baby's new and previous feed type ids, both nullable, under their JSON keys.
 */
package tech.telsalor.telrino.data.api.models.responsive_routine

import com.google.gson.annotations.SerializedName

data class UpdatedTypeOfMilkForBaby(
    @SerializedName("feedTypeId")
    val feedTypeId: Int?,
    @SerializedName("previousFeedTypeId")
    val previousFeedTypeId: Int?
)
