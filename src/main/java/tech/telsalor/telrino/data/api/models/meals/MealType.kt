/*
 * Three meal slots, whose ordinals follow declaration order.
 */
package tech.telsalor.telrino.data.api.models.meals

enum class MealType {
    Breakfast,

    Lunch,

    Supper,
}
