/*
 * Wraps the full course catalogue and the user's own course list for Parcel transfer. allCourses
 * writes a presence flag followed by CourseListModel's entire nested format. myCourses writes a
 * flag, a size and its items. Creator reads these in the same order.
 */
package tech.telsalor.telrino.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CoursesModel(
    var allCourses: CourseListModel? = null,
    var myCourses: List<CourseItemModel>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null catalogue writes only the flag 0, so the reader skips CourseListModel entirely.
        if(allCourses == null) dest.writeInt(0) else {
            dest.writeInt(1)
            allCourses!!.writeToParcel(dest, flags)
        }
        if(myCourses == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(myCourses!!.size)
            myCourses!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CoursesModel> {
        override fun createFromParcel(parcel: Parcel): CoursesModel {
            // The first argument must consume the whole nested CourseListModel before the
            // myCourses flag is read.
            return CoursesModel(
                if (parcel.readInt() == 0) null else CourseListModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CourseItemModel>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<CoursesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoursesModel> = Creator()
    }

}
