/*
 * Two recipe sources, app and book, with ordinals in declaration order.
 */
package tech.telsalor.telrino.data.api.models.meals

enum class RecipeType {
    AppRecipe,

    BookRecipe
}
