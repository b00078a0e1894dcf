/*
 * Wraps a single flag saying whether an item is favourited.
 */
package tech.telsalor.telrino.data.api.models.favourites

data class IFavouriteStatus(
    val favourited: Boolean
)
