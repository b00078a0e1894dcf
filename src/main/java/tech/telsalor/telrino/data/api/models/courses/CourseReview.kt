/*
 * Holds one course review's text, rating and sort order along with the reviewing user, read by
 * Gson and parcelable via Parcelize.
 */
package tech.telsalor.telrino.data.api.models.courses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key sortOrder fills reviewSortOrder, and the reviewer comes from the key UserModel.
 */
@Parcelize
data class CourseReview(
        @SerializedName("text")
        val text: String,

        @SerializedName("rating")
        val rating: Int,

        @SerializedName("sortOrder")
        val reviewSortOrder: Int,

        @SerializedName("UserModel")
        val userModel: UserModel
) : Parcelable
