/*
 * Describes one course as parsed from JSON, with each property bound to its key through Gson's
 * SerializedName. It covers catalogue details, price text shown with its currency symbol, purchase
 * and archive flags, and the learner's progress.
 */
package tech.telsalor.telrino.data.api.models.courses

import com.google.gson.annotations.SerializedName

/**
 * Only the four progress properties are var, so they can be changed after parsing. The defaults on
 * the nullable fields apply when the object is built in Kotlin, because Gson can create a class
 * with no no-argument constructor without running that constructor.
 */
data class ICourseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("courseId")
    val courseId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("isToddlerContent")
    val isToddlerContent: Boolean,
    @SerializedName("isPregnancyContent")
    val isPregnancyContent: Boolean,
    @SerializedName("lessonsCount")
    val lessonsCount: Int,
    @SerializedName("reviewAverage")
    val reviewAverage: Float,
    @SerializedName("price")
    val price: String,
    @SerializedName("currencySymbol")
    val currencySymbol: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("imageOverlay")
    val imageOverlay: String? = "",
    @SerializedName("purchased")
    val purchased: Boolean,
    @SerializedName("kajabiOfferId")
    val kajabiOfferId: String,
    @SerializedName("archived")
    val archived: Boolean,
    @SerializedName("kajabiUrl")
    val kajabiUrl: String,
    @SerializedName("completedLessonsCount")
    var completedLessonsCount: Int? = 0,
    @SerializedName("nextModuleName")
    var nextModuleName: String? = "",
    @SerializedName("nextLessonName")
    var nextLessonName: String? = "",
    @SerializedName("percentageCompleted")
    var percentageCompleted: Int? = 0
)
