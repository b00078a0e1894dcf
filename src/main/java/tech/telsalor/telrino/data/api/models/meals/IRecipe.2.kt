/*
 * Extension properties that choose the app variant of a meal plan's recipe and id, and of a
 * recipe's ingredients and allergens, when it is non-null, and otherwise fall back to the book
 * variant. A further property reports whether a tile has a button link.
 */
package tech.telsalor.telrino.data.api.models.meals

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
    return if (this.appRecipeIngredients != null) {
        this.appRecipeIngredients!!
    }
    else {
        this.bookRecipeIngredients
    }
}

val IRecipe.allergens get() : List<IRecipeAllergen> {
    return if (this.appRecipeAllergens != null) {
        this.appRecipeAllergens!!
    }
    else {
        this.bookRecipeAllergens
    }
}

val IRecipeTile.hasAction get() : Boolean {
    return !this.buttonUrl.isNullOrEmpty()
}
