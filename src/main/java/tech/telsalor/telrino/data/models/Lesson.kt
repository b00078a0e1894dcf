/*
 * Holds one lesson's data and lets Android pass it between components as a Parcel. writeToParcel
 * stores the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package tech.telsalor.telrino.data.models

import android.os.Parcel
import android.os.Parcelable

data class Lesson(
    val id: Int,
    val documentId: String?,
    val lesson_name: String,
    val lesson_description: String?,
    val lesson_length: Double?,
    val lesson_id: String?,
    val status: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any mismatch would shift
     * every later value. The !! on the name and status throws if the Parcel held null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(documentId)
        parcel.writeString(lesson_name)
        parcel.writeString(lesson_description)
        // A leading 0/1 flag marks whether the optional length follows
        if (lesson_length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lesson_length)
        }
        parcel.writeString(lesson_id)
        parcel.writeString(status)
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lesson> {
            override fun createFromParcel(parcel: Parcel) = Lesson(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Lesson>(size)
        }
    }
}
