/*
 * Holds the argument key under which the fragment reads its recipe type.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

const val RECIPE_TYPE = "recipeType"
