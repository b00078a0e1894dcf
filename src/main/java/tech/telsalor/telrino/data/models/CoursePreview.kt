/*
 * Carries one course's name, media, modules, completion percentage and status through a Parcel.
 * Fields are written in declaration order, with modules as a count followed by each Module's own
 * parcel form, and createFromParcel reads them back in that same order.
 */
package tech.telsalor.telrino.data.models

import android.os.Parcel
import android.os.Parcelable

data class CoursePreview(
    val course_name: String,
    val course_media: String,
    val modules: List<Module>,
    val completionPercentage: Int,
    val status: String
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(course_name)
        dest.writeString(course_media)
        // The count goes first so that the reader knows how many Module records follow.
        dest.writeInt(modules.size)
        modules.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(completionPercentage)
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<CoursePreview> {
        /**
         * The !! reads rely on writeToParcel having written non-null strings in these positions.
         */
        override fun createFromParcel(parcel: Parcel): CoursePreview {
            return CoursePreview(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Module>().apply {
                    // The count is read before any module, which matches the write order.
                    repeat(parcel.readInt()) {
                        add(Module.CREATOR.createFromParcel(parcel))
                    }
                }.toList(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CoursePreview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoursePreview> = Creator()
    }

}
