/*
 * Wraps a collection of favourite items under one favourites field.
 */
package tech.telsalor.telrino.data.api.models.favourites

data class IFavourites(
    val favourites: List<IFavourite>
)
