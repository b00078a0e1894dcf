/*
 * Carries one purchasable offer as an immutable value that Android can pass between components in
 * a Parcel. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, because a Parcel stores values by position, not by name. The nullable kajabiOfferId is
 * written as an Int flag (0 for null, 1 for present), followed by the Long only when present.
 */
package tech.telsalor.telrino.data.models

import android.os.Parcel
import android.os.Parcelable

data class PurchaseOfferModel(
    val offerId: Long,
    val itemName: String,
    val itemPrice: Float = 0.0f,
    val currencySymbol: String,
    val itemUrl: String? = null,
    val kajabiOfferId: Long? = null
) : Parcelable {
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<PurchaseOfferModel> = object :
            Parcelable.Creator<PurchaseOfferModel> {
            override fun createFromParcel(source: Parcel): PurchaseOfferModel = PurchaseOfferModel(source)
            override fun newArray(size: Int): Array< PurchaseOfferModel?> = arrayOfNulls(size)
        }
    }
    /**
     * Reads fields in writeToParcel's order. The !! on the two required strings throws if the
     * parcel holds null at those positions.
     */
    private constructor(source: Parcel): this(
        source.readLong(),
        source.readString()!!,
        source.readFloat(),
        source.readString()!!,
        source.readString(),
        source.readInt().let { if(it == 0) null else source.readLong() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeLong(offerId)
            it.writeString(itemName)
            it.writeFloat(itemPrice)
            it.writeString(currencySymbol)
            it.writeString(itemUrl)
            // For example, when kajabiOfferId is 7, this writes 1 and then 7. When it is null, it
            // writes only 0, so the reader skips readLong.
            kajabiOfferId.also { offerId ->
                if(offerId == null){
                    it.writeInt(0)
                } else {
                    it.writeInt(1)
                    it.writeLong(offerId)
                }
            }
        }
    }
}
