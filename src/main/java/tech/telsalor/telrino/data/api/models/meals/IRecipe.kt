/*
 * Converts a recipe and its five optional lists of allergens, ingredients and tiles to and from an
 * Android Parcel. writeToParcel writes the scalar fields and then each list in a fixed order, and
 * CREATOR.createFromParcel reads back the same sequence. The two methods must therefore change
 * together, or every later field is read from the wrong position. Each list element is written by
 * its own writeToParcel and rebuilt by its type's CREATOR, which repeats the same contract one
 * level down.
 */
package tech.telsalor.telrino.data.api.models.meals

import android.os.Parcel
import android.os.Parcelable

data class IRecipe(
    val id: Int,
    val name: String,
    val image: String?,
    val page: String?,
    val method: String?,
    val totalQuantity: String?,
    val cookTime: String?,
    val tip: String?,
    val instantPotMethod: String?,
    val instantPotImage: String?,
    val BookRecipeAllergens: List<IRecipeAllergen>?,
    val BookRecipeIngredients: List<IRecipeIngredient>?,
    val AppRecipeAllergens: List<IRecipeAllergen>?,
    val AppRecipeIngredients: List<IRecipeIngredient>?,
    val RecipeTiles: List<IRecipeTile>?
) : Parcelable {
    /**
     * The nine strings go first in declaration order, and readString returns each one, nulls
     * included, at the same position when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(page)
        parcel.writeString(method)
        parcel.writeString(totalQuantity)
        parcel.writeString(cookTime)
        parcel.writeString(tip)
        parcel.writeString(instantPotMethod)
        parcel.writeString(instantPotImage)

        // Each nullable list is written as a presence flag: a single 0 for null, or 1 followed by
        // the size and the elements. This keeps a null list apart from an empty one: null writes
        // 0, while an empty list writes 1, 0.
        if (BookRecipeAllergens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(BookRecipeAllergens.size)
            // Elements are written inline with no separator, so reading relies on each element
            // using up exactly the values its writeToParcel produced.
            BookRecipeAllergens.forEach { it.writeToParcel(parcel, flags) }
        }

        if (BookRecipeIngredients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(BookRecipeIngredients.size)
            BookRecipeIngredients.forEach { it.writeToParcel(parcel, flags) }
        }

        if (AppRecipeAllergens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(AppRecipeAllergens.size)
            AppRecipeAllergens.forEach { it.writeToParcel(parcel, flags) }
        }

        if (AppRecipeIngredients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(AppRecipeIngredients.size)
            AppRecipeIngredients.forEach { it.writeToParcel(parcel, flags) }
        }

        if (RecipeTiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(RecipeTiles.size)
            RecipeTiles.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances, and its reads mirror
     * writeToParcel field for field.
     */
    companion object CREATOR : Parcelable.Creator<IRecipe> {
        override fun createFromParcel(parcel: Parcel): IRecipe {
            return IRecipe(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 flag means the list was null when written, and no size follows, so the
                    // next readInt belongs to the next list.
                    null
                } else {
                    mutableListOf<IRecipeAllergen>().apply {
                        // The size read here sets how many elements are rebuilt: flag 1 then size
                        // 2 reads two allergen records, while size 0 gives an empty, non-null
                        // list.
                        repeat(parcel.readInt()) {
                            add(IRecipeAllergen.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<IRecipeIngredient>().apply {
                        repeat(parcel.readInt()) {
                            add(IRecipeIngredient.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<IRecipeAllergen>().apply {
                        repeat(parcel.readInt()) {
                            add(IRecipeAllergen.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<IRecipeIngredient>().apply {
                        repeat(parcel.readInt()) {
                            add(IRecipeIngredient.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<IRecipeTile>().apply {
                        repeat(parcel.readInt()) {
                            add(IRecipeTile.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel uses when it reads typed
         * arrays.
         */
        override fun newArray(size: Int): Array<IRecipe?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Extension properties that choose the app variant of a meal plan's recipe and id, and of a
 * recipe's ingredients and allergens, when it is non-null, and otherwise fall back to the book
 * variant. A further property reports whether a tile has a button link.
 */

val IMealPlan.recipe get() : IRecipe {
    return if (this.appRecipe != null) {
        this.appRecipe!!
    }
    else {
        // If both variants are null, the !! throws NullPointerException.
        this.bookRecipe!!
    }
}

val IMealPlan.recipeId get() : Int {
    return if (this.appRecipeId != null) {
        this.appRecipeId
    }
    else {
        this.bookRecipeId!!
    }
}

val IRecipe.ingredients get() : List<IRecipeIngredient> {
    return if (this.AppRecipeIngredients != null) {
        this.AppRecipeIngredients!!
    }
    else {
        this.BookRecipeIngredients!!
    }
}

val IRecipe.allergens get() : List<IRecipeAllergen> {
    return if (this.AppRecipeAllergens != null) {
        this.AppRecipeAllergens!!
    }
    else {
        this.BookRecipeAllergens!!
    }
}

val IRecipeTile.hasAction get() : Boolean {
    return !this.buttonUrl.isNullOrEmpty()
}
