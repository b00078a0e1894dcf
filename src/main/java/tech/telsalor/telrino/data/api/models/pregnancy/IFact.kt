/*
 * Holds one week's pregnancy fact or tip and lets it cross Parcel boundaries by writing and
 * reading its fields in one fixed order.
 */
package tech.telsalor.telrino.data.api.models.pregnancy

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class IFact(
    val id: UUID = UUID.randomUUID(),
    val header: String,
    val text: String,
    val week: Int,
    val isTip: Boolean
) : Parcelable {
    /**
     * Must read in writeToParcel's order; a null id string yields a new random UUID, and null
     * texts become empty.
     */
    constructor(parcel: Parcel) : this(
        UUID.fromString(parcel.readString() ?: UUID.randomUUID().toString()),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.toString())
        parcel.writeString(header)
        parcel.writeString(text)
        parcel.writeInt(week)
        // Stored as a byte, 1 or 0; reading treats any non-zero byte as true.
        parcel.writeByte(if (isTip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IFact> {
        override fun createFromParcel(parcel: Parcel): IFact {
            return IFact(parcel)
        }

        override fun newArray(size: Int): Array<IFact?> {
            return arrayOfNulls(size)
        }
    }
}
