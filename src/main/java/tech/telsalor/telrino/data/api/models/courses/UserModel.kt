/*
 * Holds a user's first and last name, read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package tech.telsalor.telrino.data.api.models.courses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?
) : Parcelable {
    
    /**
     * Writes first name then last name, and createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    class Creator : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel.readString(), parcel.readString())
        }
        
        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        /**
         * Android finds this static CREATOR field by name to rebuild the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = Creator()
    }
}
