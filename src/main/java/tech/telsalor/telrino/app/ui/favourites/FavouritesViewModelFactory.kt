/*
 * Builds FavouritesViewModel with constructor arguments the default NewInstanceFactory cannot
 * supply; create ignores modelClass and casts without checking, so it only suits
 * FavouritesViewModel.
 */
package tech.telsalor.telrino.app.ui.favourites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.services.IFavouritesService

class FavouritesViewModelFactory(private val type:FavouriteType?, private val isList:Boolean, private val favouritesAPI:IFavouritesService): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FavouritesViewModel(type, isList, favouritesAPI) as T
    }
}
