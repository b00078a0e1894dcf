/*
 * Wraps a nullable list of IBabyProfileUpdate under the key toddlers.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName

data class IToddlerRequest(
    @SerializedName("toddlers")
    var toddlers: List<IBabyProfileUpdate>?
)
