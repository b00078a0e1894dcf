/*
 * Builds a LikableViewModel for one item type and id with the given likes service, so a
 * ViewModelProvider can create it with constructor arguments.
 */
package tech.telsalor.telrino.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.data.api.models.likes.LikeType
import tech.telsalor.telrino.data.api.services.ILikesService

class LikableViewModelFactory(private val type: LikeType,
                              private val id: Int,
                              private val likesAPI: ILikesService) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the cast holds only when a LikableViewModel is requested.
        return LikableViewModel(type, id, likesAPI) as T
    }
}
