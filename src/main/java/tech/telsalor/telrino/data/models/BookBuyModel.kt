/*
 * Mutable book record that Android can pass between components as a Parcelable. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor.
 */
package tech.telsalor.telrino.data.models

import android.os.Parcel
import android.os.Parcelable

class BookBuyModel() : Parcelable {
    lateinit var imageUrl: String
    lateinit var retailerUrl: String
    lateinit var name: String
    lateinit var price: String
    lateinit var description: String
    lateinit var body: String
    var bookTypeId: Int = 1
    lateinit var epubSku: String
    var epub: String? = null
    var isPurchased = false

    /**
     * Reads must mirror writeToParcel's order; each non-null string read throws if a null was
     * written.
     */
    constructor(parcel: Parcel) : this() {
        imageUrl = parcel.readString()!!
        retailerUrl = parcel.readString()!!
        name = parcel.readString()!!
        price = parcel.readString()!!
        description = parcel.readString()!!
        body = parcel.readString()!!
        bookTypeId = parcel.readInt()
        epubSku = parcel.readString()!!
        epub = parcel.readString()
    }

    /**
     * Every lateinit field must be set before this runs, since reading an unset one throws;
     * isPurchased is not written, so a rebuilt copy starts with false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(retailerUrl)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(description)
        parcel.writeString(body)
        parcel.writeInt(bookTypeId)
        parcel.writeString(epubSku)
        parcel.writeString(epub)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookBuyModel> {
        override fun createFromParcel(parcel: Parcel): BookBuyModel {
            return BookBuyModel(parcel)
        }

        override fun newArray(size: Int): Array<BookBuyModel?> {
            return arrayOfNulls(size)
        }
    }
}
