/*
 * Carries one recipe ingredient between Android components as a Parcelable, with its required
 * ingredient, an optional alternative and an optional flag. The Parcel constructor and
 * writeToParcel must handle the fields in exactly the same order. Nested IIngredient values go
 * inline through their own writeToParcel and CREATOR.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IRecipeIngredient(
    val id: Int,

    val ingredientId: Int,

    val quantity: String,

    val description: String,

    val alternativeIngredientId: Int? = null,

    val alternativeIngredient: IIngredient? = null,

    val optional: Boolean,

    val Ingredient: IIngredient

) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a presence flag of 0 yields null and
     * the value itself is skipped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        // Nullable values are preceded by a presence flag
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else IIngredient.CREATOR.createFromParcel(parcel),
        parcel.readByte() != 0.toByte(),
        IIngredient.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ingredientId)
        parcel.writeString(quantity)
        parcel.writeString(description)
        // A null is written as 0 alone, a value as 1 followed by the value, so 7 becomes 1 then 7.
        if (alternativeIngredientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alternativeIngredientId)
        }
        if (alternativeIngredient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alternativeIngredient.writeToParcel(parcel, flags)
        }
        // The boolean goes as one byte, 1 or 0; on reading, any nonzero byte becomes true.
        parcel.writeByte(if (optional) 1 else 0)
        Ingredient.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IRecipeIngredient> {
        override fun createFromParcel(parcel: Parcel): IRecipeIngredient {
            return IRecipeIngredient(parcel)
        }

        override fun newArray(size: Int): Array<IRecipeIngredient?> {
            return arrayOfNulls(size)
        }
    }
}
