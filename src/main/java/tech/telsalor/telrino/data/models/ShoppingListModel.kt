/*
 * Builds an item's display text as its ingredient name, with " or " and the alternative's name
 * appended when one exists, e.g. "Milk or Oat milk".
 */
package tech.telsalor.telrino.data.models

fun IShoppingListItem.allIngredients(): String {
    var fullIngredientText = ingredient.name
    alternativeIngredient?.let { fullIngredientText += " or ${it.name}" }
    return fullIngredientText
}
