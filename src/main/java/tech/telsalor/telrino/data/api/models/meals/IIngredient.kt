/*
 * Holds an ingredient's id and name and round-trips them through an Android Parcel. It writes the
 * id, then the name, and reads them back in that same order.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IIngredient(
    val id: Int,
    val name: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<IIngredient> {
        /**
         * The !! throws an exception if the name was written as null.
         */
        override fun createFromParcel(parcel: Parcel): IIngredient = IIngredient(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<IIngredient?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IIngredient> = Creator()
    }
}
