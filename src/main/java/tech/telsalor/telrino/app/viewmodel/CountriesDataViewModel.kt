/*
 * Fetches the list of countries and keeps it for later screens, handing each outcome as a Result
 * to a LiveData observer. load attaches the caller's observer, then either reuses a stored list or
 * subscribes to the service on a new thread and delivers on the main thread.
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
import tech.telsalor.telrino.data.api.models.country.ICountry
import tech.telsalor.telrino.data.api.services.ICountryService

class CountriesDataViewModel : ViewModel() {

    private val result = MutableLiveData<Result<List<ICountry>>>()
    private val disposables = CompositeDisposable()

    fun get() = result.value?.getOrNull()
    fun load(lifecycleOwner: LifecycleOwner, countryService: ICountryService, onResult: Observer<Result<List<ICountry>>>, reload: Boolean = false) {
        // Removing first leaves only the newest observer attached for this owner, so repeated load
        // calls don't deliver each result twice.
        result.removeObservers(lifecycleOwner)
        result.observe(lifecycleOwner, onResult)
        // A stored failure makes get return null, so a failed fetch is retried on the next call.
        if (!reload && get() != null) {
            return
        }
        disposables.add(countryService.list()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createObserver()))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun createObserver(): DisposableObserver<List<ICountry>> {
        return object : DisposableObserver<List<ICountry>>() {
            override fun onNext(countries: List<ICountry>) {
                result.postValue(Result.success(countries))
            }
            override fun onError(e: Throwable) {
                result.postValue(Result.failure(e))
            }
            override fun onComplete() {}
        }
    }
}
