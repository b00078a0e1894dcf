/*
 * Carries a new solid-food entry with a required start time and reaction; the recipe id,
 * description and recipe type may be null.
 */
package tech.telsalor.telrino.data.api.models.tracking

import tech.telsalor.telrino.data.api.models.tracking.enums.Reaction
import tech.telsalor.telrino.data.api.models.tracking.enums.RecipeType

data class ISolidFeedRequest(
    val startedAt: String,
    val reaction: Reaction,
    val appRecipeId: Int?,
    val mealDescription: String?,
    val recipeType: RecipeType?,
)
