/*
 * Tracks whether one item is favourited, reading the status from the favourites service when
 * constructed and sending add or remove requests when toggled. state holds the current answer and
 * loaded tells the UI that the first status check has finished. Requests are collected in
 * disposable and cancelled when the view model is cleared. With a null id no request is ever sent,
 * so state stays false and loaded never becomes true.
 */
package tech.telsalor.telrino.app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.services.IFavouritesService
import tech.telsalor.telrino.extensions.disposedBy

/**
 * Stores, handles and provides the favourite state for an item in the application
 * @param type The type of item this is.
 * @param id The ID of the item we're monitoring.
 * @param favouritesAPI The favourites service
 */
class FavouritableViewModel(private val type: FavouriteType, private val id: Int?, private val favouritesAPI: IFavouritesService) : ViewModel() {
    val state = MutableLiveData(false);
    val loaded = MutableLiveData(false);
    private val disposable = CompositeDisposable();

    init {
        this.determineState();
    }

    override fun onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    private fun determineState() {
        // The catch only covers exceptions thrown while building or subscribing to the request;
        // failures arriving later go to the error callbacks.
        try {
            val id = this.id;
            if (id != null) {
                favouritesAPI.status(type.type, id)
                    .subscribe({
                        state.postValue(it.favourited);
                        loaded.postValue(true);
                    }, {
                        // loaded becomes true on error too, so the UI stops waiting while state
                        // keeps its value.
                        loaded.postValue(true);
                    }).disposedBy(disposable);
            }
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString());
        }
    }

    /**
     * Flips state immediately after sending the request rather than waiting for the reply, so the
     * UI updates at once; for example, state false sends add and sets true. It sets value
     * directly, so it must be called on the main thread.
     */
    fun toggleState() {
        // Send a request based on the current state.
        if (state.value!!) {
            // Unfavourite
            this.removeFavourite();

            state.value = false;
        } else {
            // Favourite
            this.setFavourite();

            state.value = true;
        }
    }

    private fun setFavourite() {
        try {
            val id = this.id;
            if (id != null) {
                favouritesAPI.add(type.type, id)
                    .subscribe({
                        // Success
                    },
                    {
                        // Something went wrong.
                        // Unset the current state.
                        state.postValue(false);
                    }).disposedBy(disposable);
            }
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString());
        }
    }

    private fun removeFavourite() {
        try {
            val id = this.id;
            if (id != null) {
                favouritesAPI.remove(type.type, id)
                    .subscribe(
                        {
                            // Success
                        },
                        {
                            // Error
                            // Re-set the current state.
                            state.postValue(true);
                        }).disposedBy(disposable);
            }
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString());
        }
    }
}
