/*
 * Holds an optional name and gender, each under its own JSON key.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName

data class ISecondaryBabyProfile(
    @SerializedName("name")
    var name: String?,
    @SerializedName("gender")
    var gender: String?
)
