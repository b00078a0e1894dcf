/*
 * Carries one allergen's id, name and colour and flattens them into an Android Parcel. The Parcel
 * is read back by Creator.createFromParcel, so writing and reading must keep the same field order.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IAllergen(
    val id: Int,
    val allergen: String,
    val colour: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(allergen)
        parcel.writeString(colour)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<IAllergen> {
        /**
         * Reads id, allergen and colour in the order writeToParcel wrote them. The !! throws if
         * either string came back null.
         */
        override fun createFromParcel(parcel: Parcel): IAllergen = IAllergen(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<IAllergen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IAllergen> = Creator()
    }

}
