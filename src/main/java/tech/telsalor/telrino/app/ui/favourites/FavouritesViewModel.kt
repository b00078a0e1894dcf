/*
 * Loads favourites from IFavouritesService and exposes them, together with a loaded flag, through
 * LiveData for the UI. When isList is true it asks for favourites of one type; otherwise it asks
 * for all favourites. Loading starts on construction and runs again on every onResume, which first
 * sets loaded back to false. Selections go out as one-shot SingleLiveEvents through postValue.
 * Subscriptions are collected in a CompositeDisposable that is disposed in onCleared, and results
 * are published with postValue so they can arrive from whatever thread the service calls back on.
 */
package tech.telsalor.telrino.app.ui.favourites

import android.util.Log
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.models.favourites.IFavourite
import tech.telsalor.telrino.data.api.services.IFavouritesService
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.SingleLiveEvent

class FavouritesViewModel(private val type:FavouriteType?,private val isList:Boolean, private val favouritesAPI:IFavouritesService): ViewModel() {
    /**
     * Backing copy of loaded; it is written next to every post but is never read back.
     */
    private var _loaded = false
    /**
     * A successful response replaces this whole list rather than adding to it, so favourites
     * starts out holding the initial empty list.
     */
    private var _favourites:ArrayList<IFavourite> = arrayListOf()

    val favourites = MutableLiveData(_favourites)
    val loaded = MutableLiveData(_loaded)
    /**
     * Wraps onSelectFavourite in a Consumer held in LiveData, so a bound view or adapter can pass
     * selections back without a direct reference to the ViewModel.
     */
    val onSelectFavourite = MutableLiveData(object: Consumer<IFavourite> {
        override fun accept(favorite: IFavourite) {
            onSelectFavourite(favorite)
        }
    })
    /**
     * SingleLiveEvent delivers each selection once, so it does not fire again on a configuration
     * change.
     */
    val onItemSelected = SingleLiveEvent<IFavourite>()
    val onCategorySelected = SingleLiveEvent<FavouriteType>()
    private val disposable = CompositeDisposable()

    /**
     * Loading starts as soon as the factory builds the instance, so type must already be non-null
     * when isList is true.
     */
    init {
        loadData()
    }

    private fun loadData() {
        if (isList) {
            loadFavouritesForType()
        }
        else {
            loadFavourites()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Re-publishes the last list straight away so the view keeps showing it while the reload runs,
     * and sets loaded back to false until a callback posts true.
     */
    fun onResume() {
        favourites.value = _favourites

        _loaded = false
        loaded.value = false
        loadData()
    }

    fun onSelectFavourite(favourite:IFavourite) {
        onItemSelected.postValue(favourite)
    }

    fun onSelectCategory(category:FavouriteType) {
        onCategorySelected.postValue(category)
    }

    /**
     * If type is null, type!! throws before subscribing; the catch only logs it, so loaded stays
     * false and no callback runs.
     */
    private fun loadFavouritesForType() {
        try {
            favouritesAPI.listForType(type!!.type)
                .subscribe( { response ->
                    _favourites = response.favourites as ArrayList<IFavourite>
                    _loaded = true
                    favourites.postValue(_favourites)
                    loaded.postValue(_loaded)
                }, { error ->
                    _loaded = true
                    loaded.postValue(true)
                    Log.d("PS-Network", error.stackTraceToString())
                }).disposedBy(disposable)
        }
        catch (e:Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * Same flow as loadFavouritesForType but unfiltered; because it is public, each extra call
     * adds another subscription to disposable.
     */
    fun loadFavourites() {
        try {
            favouritesAPI.list()
                .subscribe( { response ->
                    _favourites = response.favourites as ArrayList<IFavourite>
                    _loaded = true
                    favourites.postValue(_favourites)
                    loaded.postValue(_loaded)
                }, { error ->
                    _loaded = true
                    loaded.postValue(true)
                    Log.d("PS-Network", error.stackTraceToString())
                }).disposedBy(disposable)
        }
        catch (e:Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }
}
