/*
 * Parcelable model for a recipe tile with text, an image, an optional button link and a nested
 * tile type, read back in the same order it is written.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IRecipeTile(
    val title: String,

    val buttonUrl: String?,

    val description: String,

    val image: String,

    val RecipeTileType: IRecipeTileType

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        IRecipeTileType.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeString accepts null, so buttonUrl needs no presence flag, and the constructor reads
        // it back without !!.
        parcel.writeString(buttonUrl)
        parcel.writeString(description)
        parcel.writeString(image)
        // The tile type is written inline, so its fields follow image in the parcel and are read
        // by IRecipeTileType.CREATOR at the same point.
        RecipeTileType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IRecipeTile> {
        override fun createFromParcel(parcel: Parcel): IRecipeTile {
            return IRecipeTile(parcel)
        }

        override fun newArray(size: Int): Array<IRecipeTile?> {
            return arrayOfNulls(size)
        }
    }
}
