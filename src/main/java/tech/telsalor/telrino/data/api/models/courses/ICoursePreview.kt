/*
 * Carries one course's preview and completion data as parsed from JSON.
 */
package tech.telsalor.telrino.data.api.models.courses

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix snake_case and camelCase, so each property is named exactly like its key.
 */
data class ICoursePreview(
    @SerializedName("course_name")
    val course_name: String,
    @SerializedName("course_media")
    val course_media: String,
    @SerializedName("modules")
    val modules: List<IModule>,
    @SerializedName("completionPercentage")
    val completionPercentage: Int,
    @SerializedName("status")
    val status: String

)
