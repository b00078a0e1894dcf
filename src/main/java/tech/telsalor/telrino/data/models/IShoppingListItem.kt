/*
 * Links a user's shopping entry to an ingredient and an optional alternative.
 */
package tech.telsalor.telrino.data.models

import tech.telsalor.telrino.data.api.models.meals.IIngredient

data class IShoppingListItem(val id: Int, val userId: Int, val ingredient: IIngredient, val alternativeIngredient: IIngredient?)
