/*
 * Has the same fields as the solid-feed creation request plus an id for the entry to update; the
 * recipe fields and description may be null.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.Reaction
import tech.telsalor.telrino.data.api.models.tracking.enums.RecipeType

data class ISolidFeedUpdateRequest(
    val id: Int,
    val startedAt: String,
    val reaction: Reaction,
    val appRecipeId: Int?,
    val mealDescription: String?,
    val recipeType: RecipeType?,
)
