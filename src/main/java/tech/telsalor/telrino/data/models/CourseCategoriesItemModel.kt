/*
 * Parcelable summary of one course category. writeToParcel emits the two strings then the three
 * ints in constructor order, and the nested Creator reads them back positionally in that same
 * sequence.
 */
package tech.telsalor.telrino.data.models

import android.os.Parcel
import android.os.Parcelable

data class CourseCategoriesItemModel(
    var name: String = "",
    var category: String = "",
    var totalCourses: Int = 0,
    var categoryColour: Int = 0,
    var categoryImage: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.category)
        dest.writeInt(this.totalCourses)
        dest.writeInt(this.categoryColour)
        dest.writeInt(this.categoryImage)
    }

    class Creator : Parcelable.Creator<CourseCategoriesItemModel> {
        override fun createFromParcel(parcel: Parcel): CourseCategoriesItemModel {
            // Reads are positional; a null written for either string makes its assertion throw.
            return CourseCategoriesItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CourseCategoriesItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseCategoriesItemModel> = Creator()
    }
}
