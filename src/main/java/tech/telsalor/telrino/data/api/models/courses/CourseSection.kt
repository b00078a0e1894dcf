/*
 * Groups ordered lessons under a named course section, filled by Gson and parcelable via
 * Parcelize.
 */
package tech.telsalor.telrino.data.api.models.courses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The lessons are read from the capitalised JSON key CourseLessons.
 */
@Parcelize
data class CourseSection (
        @SerializedName("sortOrder")
        val sortOrder: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("CourseLessons")
        val courseLessons: MutableList<CourseLessons>
): Parcelable
