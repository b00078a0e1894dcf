/*
 * Holds one lesson's order, name and nullable minutes and seconds, parcelable via Parcelize.
 */
package tech.telsalor.telrino.data.api.models.courses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseLessons(
        val sortOrder: Int,
        val name: String,
        val minutes: Int?,
        val seconds: Int?
): Parcelable
