/*
 * Describes one favourited item, where image and week may be null.
 */
package tech.telsalor.telrino.data.api.models.favourites

data class IFavourite(
    val contentId: Int,
    val type: FavouriteType,
    val image: String?,
    val title: String,
    val week: Int?
)
