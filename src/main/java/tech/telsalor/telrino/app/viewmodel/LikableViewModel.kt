/*
 * Tracks one item's like or dislike rating for the UI and sends changes to the likes service. On
 * creation it asks the service for the current rating. like and dislike then update the LiveData
 * state at once, without waiting for the server, and fire the matching request. Every subscription
 * joins one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package tech.telsalor.telrino.app.viewmodel

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import tech.telsalor.telrino.data.api.models.likes.LikeType
import tech.telsalor.telrino.data.api.models.likes.Rating
import tech.telsalor.telrino.data.api.services.ILikesService
import tech.telsalor.telrino.extensions.disposedBy

class LikableViewModel(private val type: LikeType, private val id: Int,
                      private val likesAPI: ILikesService) : ViewModel() {

        /**
         * State starts as UNKNOWN until the status request answers, and like and dislike read it
         * with !!, relying on this non-null start.
         */
        val state: MutableLiveData<Rating> = MutableLiveData(Rating.UNKNOWN)
        private val disposable = CompositeDisposable()

        init {
                determineState()
        }

        override fun onCleared() {
                super.onCleared()
                disposable.dispose()
        }

        @SuppressLint("CheckResult")
        private fun determineState() {
                try {
                        // The empty error handler drops any failure of the status request and
                        // leaves state UNKNOWN, while the catch only logs exceptions thrown while
                        // building the call.
                        likesAPI.status(this.type.type, this.id)
                                .subscribe(
                                        {
                                                state.value = it.status
                                        },
                                        {}
                                ).disposedBy(disposable)
                } catch (ex: Exception) {
                        Log.d("PS-Network", ex.stackTraceToString())
                }
        }

        /**
         * This is a toggle: LIKED goes to UNKNOWN through a remove request, and UNKNOWN or
         * DISLIKED goes to LIKED. A dislike is therefore replaced by a single like request, not a
         * remove followed by a like.
         */
        fun like() {
                // Remove if it's already liked, otherwise set
                if (state.value!! == Rating.LIKED) {
                        removeLike()
                        state.value = Rating.UNKNOWN
                } else {
                        setLike()
                        state.value = Rating.LIKED
                }
        }

        /**
         * Mirrors like: DISLIKED clears to UNKNOWN through remove, and any other state becomes
         * DISLIKED.
         */
        fun dislike() {
                // Remove if it's already disliked, otherwise set
                if (state.value!! == Rating.DISLIKED) {
                        removeLike()
                        state.value = Rating.UNKNOWN
                } else {
                        setDislike()
                        state.value = Rating.DISLIKED
                }
        }

        @SuppressLint("CheckResult")
        private fun setLike() {
                try {
                        // Both the result and any error are ignored, so a failed request leaves
                        // the already-set state showing.
                        likesAPI.like(this.type.type, this.id)
                                .subscribe({}, {})
                                .disposedBy(disposable)
                } catch (ex: Exception) {
                        Log.d("PS-Network", ex.stackTraceToString())
                }
        }

        @SuppressLint("CheckResult")
        private fun setDislike() {
                try {
                        likesAPI.dislike(this.type.type, this.id)
                                .subscribe({}, {})
                                .disposedBy(disposable)
                } catch (ex: Exception) {
                        Log.d("PS-Network", ex.stackTraceToString())
                }
        }

        @SuppressLint("CheckResult")
        private fun removeLike() {
                try {
                        likesAPI.remove(this.type.type, this.id)
                                .subscribe({}, {})
                                .disposedBy(disposable)
                } catch (ex: Exception) {
                        Log.d("PS-Network", ex.stackTraceToString())
                }
        }

}
