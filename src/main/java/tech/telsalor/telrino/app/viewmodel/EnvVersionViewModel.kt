/*
 * Loads the environment version from the service and caches it in a LiveData as a Result, success
 * or failure. load takes a lifecycle owner and an observer, and subscribes only when nothing
 * successful is cached or reload is true.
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
import tech.telsalor.telrino.data.api.models.IEnvVersion
import tech.telsalor.telrino.data.api.services.IEnvVersionService

class EnvVersionViewModel : ViewModel() {
    private val result = MutableLiveData<Result<IEnvVersion>>()
    private val disposables = CompositeDisposable()

    fun get() = result.value?.getOrNull()
    fun load(lifecycleOwner: LifecycleOwner, envVersionService: IEnvVersionService, onResult: Observer<Result<IEnvVersion>>, reload: Boolean = false) {
        result.removeObservers(lifecycleOwner)
        result.observe(lifecycleOwner, onResult)
        // With a cached value the new observer still receives it, since LiveData hands its current
        // value to an observer once the owner is active.
        if (!reload && get() != null) {
            return
        }
        disposables.add(envVersionService.get()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createObserver()))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun createObserver(): DisposableObserver<IEnvVersion> {
        return object : DisposableObserver<IEnvVersion>() {
            override fun onNext(envVersion: IEnvVersion) {
                // postValue queues the update for the main thread, so onResult runs there.
                result.postValue(Result.success(envVersion))
            }
            override fun onError(e: Throwable) {
                result.postValue(Result.failure(e))
            }
            override fun onComplete() {}
        }
    }
}
