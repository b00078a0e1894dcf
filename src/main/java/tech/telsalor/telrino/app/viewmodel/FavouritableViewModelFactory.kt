/*
 * Lets a ViewModelProvider build a FavouritableViewModel with the item type, id and favourites
 * service it needs, since that view model has no no-argument constructor.
 */
package tech.telsalor.telrino.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.services.IFavouritesService

class FavouritableViewModelFactory(private val type: FavouriteType, private val id: Int?, private val favouritesAPI: IFavouritesService) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
        return FavouritableViewModel(type, id, favouritesAPI) as T
    }
}
