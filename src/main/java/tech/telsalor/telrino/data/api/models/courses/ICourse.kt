/*
 * Gson-mapped response model that pairs the full course list with the user's own mutable list of
 * course items.
 */
package tech.telsalor.telrino.data.api.models.courses

import com.google.gson.annotations.SerializedName

data class ICourse(
        @SerializedName("allCourses")
        val allCourses: ICourseList,
        @SerializedName("myCourses")
        var myCourses: MutableList<ICourseItem>
)
