/*
 * Describes one meal-plan entry and serializes it to a Parcel, nesting IRecipe objects through
 * their own writeToParcel and CREATOR. Each nullable id or recipe is written as a 0/1 presence
 * flag, followed by the value only when the flag is 1. createFromParcel reads the same sequence
 * back, so both sides must change together.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IMealPlan(
    val week: Int,
    val day: String,
    val description: String,
    val mealType: MealType,
    val appRecipeId: Int?,
    val appRecipe: IRecipe?,
    val bookRecipeId: Int?,
    val bookRecipe: IRecipe?,
    var type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(week)
        parcel.writeString(day)
        parcel.writeString(description)
        // Stored as the enum constant's name. valueOf on read throws if the name matches no
        // MealType constant.
        parcel.writeString(mealType.name)
        // For example, appRecipeId 42 writes 1 then 42, while null writes only 0, so the reader
        // skips the second readInt.
        if (appRecipeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appRecipeId)
        }
        if (appRecipe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appRecipe.writeToParcel(parcel, flags)
        }
        if (bookRecipeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookRecipeId)
        }
        if (bookRecipe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookRecipe.writeToParcel(parcel, flags)
        }
        // Written without a flag because writeString and readString carry null themselves.
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<IMealPlan> {
        /**
         * Kotlin evaluates arguments left to right, which keeps each flag read just before its
         * value.
         */
        override fun createFromParcel(parcel: Parcel): IMealPlan = IMealPlan(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            MealType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else IRecipe.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else IRecipe.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<IMealPlan?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMealPlan> = Creator()
    }
}
