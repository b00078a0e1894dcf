/*
 * Keeps the partner list from the partner service in a LiveData of Result. load rebinds the
 * caller's observer and fetches only when needed. The observer built here posts a success or a
 * failure into that LiveData, which the caller's observer then receives.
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

import tech.telsalor.telrino.data.api.models.partner.IPartner
import tech.telsalor.telrino.data.api.services.IPartnerService

class PartnersDataViewModel : ViewModel() {

    private val result = MutableLiveData<Result<List<IPartner>>>()

    private val disposables = CompositeDisposable()

    fun get(): List<IPartner>? {
        return result.value?.getOrNull()
    }

    fun load(lifecycleOwner: LifecycleOwner, partnerService: IPartnerService, onResult: Observer<Result<List<IPartner>>>, reload: Boolean = false) {
        // Removing this owner's earlier observers first stops repeated load calls from stacking
        // callbacks on the same owner.
        result.removeObservers(lifecycleOwner)
        result.observe(lifecycleOwner, onResult)

        // Fetches when forced or when there is no successful list yet. After a failure get()
        // returns null, so the next load retries.
        if (reload || get() == null) {
            disposables.add(partnerService.list()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(this.createObserver()))
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private fun createObserver(): DisposableObserver<List<IPartner>> {
        return object : DisposableObserver<List<IPartner>>() {
            override fun onNext(partners: List<IPartner>) {
                result.postValue(Result.success(partners))
            }

            override fun onError(e: Throwable) {
                result.postValue(Result.failure(e))
            }

            override fun onComplete() {}
        }
    }

}
