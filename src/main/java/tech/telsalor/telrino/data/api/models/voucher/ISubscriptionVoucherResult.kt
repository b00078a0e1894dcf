/*
 * Read-only record that can pass through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them back in exactly that order, so the two must
 * change together. Nullable Int and Boolean fields are written as a presence flag followed by the
 * value.
 */
package tech.telsalor.telrino.data.api.models.voucher

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ISubscriptionVoucherResult (
        val voucherId: Long,
        val voucherName: String,
        val partnerId: Int?,
        val partnerName: String?,
        val pendingActivation: Boolean?,
        val expiry: Date?,
        val voucherDurationMonths: Int
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.voucherId)
        dest.writeString(this.voucherName)

        // A lone 0 flag means null, and a 1 flag is followed by the value, matching the reader's
        // readInt check.
        if (this.partnerId == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(this.partnerId)
        }

        dest.writeString(this.partnerName)

        if (this.pendingActivation == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            // For example, true is written as 1,1, false as 1,0 and null as a single 0.
            dest.writeInt(if (this.pendingActivation) 1 else 0)
        }

        // The Date goes through Java serialization, so a null expiry is read back as null.
        dest.writeSerializable(this.expiry)
        dest.writeInt(this.voucherDurationMonths)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ISubscriptionVoucherResult> {
        override fun createFromParcel(parcel: Parcel): ISubscriptionVoucherResult {
            return ISubscriptionVoucherResult(
                    parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ISubscriptionVoucherResult?> {
            return arrayOfNulls(size)
        }
    }
}
