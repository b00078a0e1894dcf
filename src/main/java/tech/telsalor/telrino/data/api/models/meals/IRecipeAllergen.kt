/*
 * Parcels a link between a recipe and an allergen by writing the id and then the nested IAllergen
 * inline, and createFromParcel reads them back in that order.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IRecipeAllergen(
    val id: Int,
    val Allergen: IAllergen
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // No null flag comes before the allergen, so reading depends on IAllergen.CREATOR using up
        // exactly what this writeToParcel wrote.
        Allergen.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IRecipeAllergen> {
        override fun createFromParcel(parcel: Parcel): IRecipeAllergen {
            return IRecipeAllergen(
                parcel.readInt(),
                IAllergen.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IRecipeAllergen?> {
            return arrayOfNulls(size)
        }
    }
}
