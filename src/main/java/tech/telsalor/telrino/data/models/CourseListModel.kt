/*
 * Holds course lists for six categories and moves them through an Android Parcel. writeToParcel
 * and Creator.createFromParcel must use the same field order: play, sleep, health, feed,
 * pregnancy, toddler. Each list's items are written and read by CourseItemModel's own
 * writeToParcel and CREATOR, so the item format sits inline in this stream. CoursesModel nests
 * this whole format inside its own.
 */
package tech.telsalor.telrino.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CourseListModel(
    var play: List<CourseItemModel>? = null,
    var sleep: List<CourseItemModel>? = null,
    var health: List<CourseItemModel>? = null,
    var feed: List<CourseItemModel>? = null,
    var pregnancy: List<CourseItemModel>? = null,
    var toddler: List<CourseItemModel>? = null,
) : Parcelable {

    /**
     * Returning 0 declares that no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0, while an empty list writes 1 and then size 0, so
        // null and empty stay distinct after reading; for example sleep = [a, b] writes 1, 2, a,
        // b.
        if(play == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(play!!.size)
            play!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if(sleep == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sleep!!.size)
            sleep!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if(health == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(health!!.size)
            health!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // These blocks must stay in the same order as the constructor arguments in
        // createFromParcel.
        if(feed == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(feed!!.size)
            feed!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(pregnancy == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(pregnancy!!.size)
            pregnancy!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(toddler == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(toddler!!.size)
            toddler!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CourseListModel> {
        override fun createFromParcel(parcel: Parcel): CourseListModel {
            // Kotlin evaluates the arguments left to right, so each one reads its flag and then
            // its size in the same sequence they were written; reordering the arguments would
            // misread the stream.
            return CourseListModel(
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CourseItemModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CourseItemModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CourseItemModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CourseItemModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CourseItemModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CourseItemModel>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<CourseListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseListModel> = Creator()
    }


}
