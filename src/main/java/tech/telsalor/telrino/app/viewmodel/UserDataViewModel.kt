/*
 * Caches the current user as a success-or-failure result in LiveData and fetches it from the user
 * service when needed. The load method binds the caller's observer and, unless a user is already
 * held, subscribes to the service on a new thread. Each emitted user or error is then posted into
 * the LiveData, which notifies that observer.
 */
package tech.telsalor.telrino.app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlin.Result

import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.services.IUserService

class UserDataViewModel : ViewModel() {
    private val result = MutableLiveData<Result<IUser>>()
    private val disposables = CompositeDisposable()

    /**
     * Returns null both before any load and after a failed one, because getOrNull drops the
     * failure.
     */
    fun get(): IUser? {
        return result.value?.getOrNull()
    }

    fun load(lifecycleOwner: LifecycleOwner,
             userService: IUserService,
             onResult: Observer<Result<IUser>>,
             reload: Boolean = false) {
        // Clearing this owner's earlier observers first keeps repeated load calls from stacking
        // duplicate callbacks.
        result.removeObservers(lifecycleOwner)
        result.observe(lifecycleOwner, onResult)
        // A stored failure counts as empty here, so a later load retries the fetch even without
        // reload.
        if (reload || get() == null) {
            disposables.add(userService.get()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createObserver()))
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun createObserver(): DisposableObserver<IUser> {
        return object : DisposableObserver<IUser>() {
            override fun onComplete() {
            }

            override fun onNext(user: IUser) {
                result.postValue(Result.success(user))
            }

            override fun onError(e: Throwable) {
                result.postValue(Result.failure(e))
            }
        }
    }
}
