/*
 * Holds one lesson as Gson reads it from JSON, with each field bound to the key named in its
 * annotation.
 */
package tech.telsalor.telrino.data.api.models.courses

import com.google.gson.annotations.SerializedName

/**
 * Fields typed nullable may be absent from the JSON, while the others are expected in every
 * lesson.
 */
data class ILesson(
    @SerializedName("id") val id: Int,
    @SerializedName("documentId") val documentId: String?,
    @SerializedName("lesson_name") val lesson_name: String,
    @SerializedName("lesson_description") val lesson_description: String?,
    @SerializedName("lesson_length") val lesson_length: Double?,
    @SerializedName("lesson_id") val lesson_id: String?,
    @SerializedName("status") val status: String
)
