package tech.telsalor.telrino.data.api.models.courses

import com.google.gson.annotations.SerializedName

// Course structure models
data class IModule(
    @SerializedName("id") val id: Int,
    @SerializedName("documentId") val documentId: String?,
    @SerializedName("module_title") val module_title: String,
    @SerializedName("module_id") val module_id: String?,
    @SerializedName("lessons") val lessons: List<ILesson>,
    @SerializedName("module_length") val module_length: String?,
    @SerializedName("lesson_count") val lesson_count: Int,
    @SerializedName("completionPercentage") val completionPercentage: Int,
    @SerializedName("status") val status: String
)
