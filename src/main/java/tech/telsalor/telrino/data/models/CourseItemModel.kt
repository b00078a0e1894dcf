/*
 * Holds one course entry: catalog details plus the user's purchase and progress state, in a
 * mutable data class that Android can pass between components as a Parcelable.
 */
package tech.telsalor.telrino.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties to the Parcel; since every one has a default,
 * an empty instance can be built, while progress fields may also be null.
 */
@Parcelize
data class CourseItemModel(
    var id: Int = 0,
    var courseId: Int = 0,
    var name: String = "",
    var category: String = "",
    var isToddlerContent: Boolean = false,
    var isPregnancyContent: Boolean = false,
    var lessonsCount: Int = 0,
    var reviewAverage: Float = 0f,
    var price: String = "",
    var currencySymbol: String = "",
    var image: String = "",
    var imageOverlay: String? = null,
    var purchased: Boolean = false,
    var archived: Boolean = false,
    var completedLessonsCount: Int? = 0,
    var nextModuleName: String? = "",
    var nextLessonName: String? = "",
    var percentageCompleted: Int? = 0,
) : Parcelable
