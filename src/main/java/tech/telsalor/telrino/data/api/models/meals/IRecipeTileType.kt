/*
 * Parcelable model for a tile type's display settings, serialised as five strings followed by one
 * byte for the disabled flag.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IRecipeTileType(
    val title: String,

    val name: String,

    val subHeading: String,

    val buttonText: String,

    val colour: String,

    val disabled: Boolean

) : Parcelable {
    /**
     * Order must match writeToParcel, and every string is required, so !! throws if a null string
     * comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(subHeading)
        parcel.writeString(buttonText)
        parcel.writeString(colour)
        // disabled is stored as byte 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        parcel.writeByte(if (disabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IRecipeTileType> {
        override fun createFromParcel(parcel: Parcel): IRecipeTileType {
            return IRecipeTileType(parcel)
        }

        override fun newArray(size: Int): Array<IRecipeTileType?> {
            return arrayOfNulls(size)
        }
    }
}
