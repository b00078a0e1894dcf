/*
 * Holds the course catalogue as separate lists, one for each JSON key.
 */
package tech.telsalor.telrino.data.api.models.courses

import com.google.gson.annotations.SerializedName

/**
 * Six fixed keys map one-to-one to six lists of course items. Gson ignores any other key when
 * parsing.
 */
data class ICourseList(
    @SerializedName("play")
    val play: List<ICourseItem>,
    @SerializedName("sleep")
    val sleep: List<ICourseItem>,
    @SerializedName("health")
    val health: List<ICourseItem>,
    @SerializedName("feed")
    val feed: List<ICourseItem>,
    @SerializedName("pregnancy")
    val pregnancy: List<ICourseItem>,
    @SerializedName("toddler")
    val toddler: List<ICourseItem>
)
