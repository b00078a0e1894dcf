/*
 * Argument keys for passing a recipe type and meal plan.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

const val RECIPE_TYPE_ARG: String = "recipeType"
const val MEAL_PLAN_ARG: String = "mealPlan"
