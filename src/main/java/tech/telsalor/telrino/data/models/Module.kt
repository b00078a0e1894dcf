/*
 * Holds a module with its nested lessons and makes it Parcelable. Each lesson is written inline in
 * Lesson's own parcel format, after the size of the list.
 */
package tech.telsalor.telrino.data.models

import android.os.Parcel
import android.os.Parcelable

data class Module(
    val id: Int,
    val documentId: String?,
    val module_title: String,
    val module_id: String?,
    val lessons: List<Lesson>,
    val module_length: String?,
    val lesson_count: Int,
    val completionPercentage: Int,
    val status: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<Lesson>().apply {
            // The count written before the lessons says how many Lesson records to read. For
            // example, a count of 3 reads three records before module_length.
            repeat(parcel.readInt()) {
                add(Lesson.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(documentId)
        parcel.writeString(module_title)
        parcel.writeString(module_id)
        // The size goes first so the reader knows where the lesson records end; without it, the
        // fields after them could not be found.
        parcel.writeInt(lessons.size)
        // Each lesson appends its fields in Lesson's order, so changing Lesson's parcel layout
        // changes this one too.
        lessons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(module_length)
        parcel.writeInt(lesson_count)
        parcel.writeInt(completionPercentage)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Module> {
            override fun createFromParcel(parcel: Parcel) = Module(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Module>(size)
        }
    }
}
