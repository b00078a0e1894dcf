/*
 * Holds the subscription screen's state. It asks an ITransactionService for the user's
 * subscription status and for the product options of a baby, records a completed store purchase
 * with that service, and publishes each result through read-only LiveData. Every service call
 * subscribes on the io scheduler, delivers on the main thread, and is added to one
 * CompositeDisposable that is cleared in onCleared, so responses stop arriving once the ViewModel
 * is gone. Store product details for each plan are kept in plain properties set by the caller. Two
 * load flags combine so that allStoreSkusLoaded turns true only after both the in-app and the
 * subscription product lists report loaded.
 */
package tech.telsalor.telrino.app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import tech.telsalor.telrino.data.api.models.transactions.IProductOptions
import tech.telsalor.telrino.data.api.models.transactions.ISubscriptionState
import tech.telsalor.telrino.data.api.models.transactions.ITransactionBabyId
import tech.telsalor.telrino.data.api.services.ITransactionService
import tech.telsalor.telrino.extensions.disposedBy

class SubscriptionViewModel : ViewModel() {

    /***
     * private properties
     */
    private var subscriptionsLoaded = false
    /**
     * Both flags start false, so allStoreSkusLoaded stays false until setInAppPurchasesLoaded and
     * setSubscriptionsLoaded have each been called with true, in either order.
     */
    private var inAppPurchasesLoaded = false

    /**
     * Collects every subscription made by the service calls below; onCleared clears it.
     */
    private val disposable = CompositeDisposable()

    private val _subscriptionStatusResult = MutableLiveData<List<ISubscriptionState>>()
    val subscriptionStatusResult: LiveData<List<ISubscriptionState>> = _subscriptionStatusResult

    private val _availableProductSkusResult = MutableLiveData<IProductOptions>()
    val availableProductSkusResult: LiveData<IProductOptions> = _availableProductSkusResult

    private val _recordSubscriptionStatusResult = MutableLiveData<List<ISubscriptionState>>()
    val recordSubscriptionStatusResult: LiveData<List<ISubscriptionState>> =
        _recordSubscriptionStatusResult

    private var skuList = MutableLiveData<List<ProductDetails>>()

    /**
     * Set to true when the status or product-options request fails; nothing in this class sets it
     * back to false.
     */
    private val _apiLoadError = MutableLiveData<Boolean>()
    val apiLoadError: LiveData<Boolean> = _apiLoadError

    private val _allStoreSkusLoaded = MutableLiveData<Boolean>()
    val allStoreSkusLoaded: LiveData<Boolean> = _allStoreSkusLoaded

    /***
     * public getter & setter properties
     */

    public var lifetimeSku: ProductDetails? = null
        get() = field
        set(sku) {
            field = sku
        }

    /**
     * Like lifetimeSku above, these accessors only store and return the value, so setting any plan
     * property has no side effect.
     */
    public var quarterlySku: ProductDetails? = null
        get() = field
        set(sku) {
            field = sku
        }

    public var monthlySku: ProductDetails? = null
        get() = field
        set(sku) {
            field = sku
        }

    public var annualSku: ProductDetails? = null
        get() = field
        set(sku) {
            field = sku
        }

    public var latestSubscriptionClicked: ProductDetails? = null
        get() = field
        set(sku) {
            field = sku
        }

    /***
     * Methods
     */

    fun getSubscriptionStatus(transactionService: ITransactionService) {
        try {
            // An exception thrown while building the chain is caught and logged below, while an
            // error emitted by the observable goes to the error callback and raises apiLoadError.
            val data: Observable<List<ISubscriptionState>> = transactionService.getStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            data.subscribe({
                _subscriptionStatusResult.postValue(it)
            }, {
                _apiLoadError.value = true
            }).disposedBy(disposable)

        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    fun getAvailableProducts(transactionService: ITransactionService, babyId: String) {
        try {
            // Same threading and error path as getSubscriptionStatus; the options returned for
            // babyId are published to availableProductSkusResult.
            val data: Observable<IProductOptions> = transactionService.getProductOptions(babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            data.subscribe({
                _availableProductSkusResult.postValue(it)
            }, {
                _apiLoadError.value = true
            }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * Sends a purchase only when it has an orderId; without one nothing is sent and nothing is
     * published. Price and currency come from skuDetails, which defaults to null and then gives a
     * price of 0.0 and a null currency.
     */
    fun recordTransaction(
        transactionService: ITransactionService,
        babyId: Int,
        purchase: Purchase,
        skuDetails: ProductDetails? = null
    ) {

        // submit the purchase details to the transaction service
        purchase.orderId?.let { orderId ->

            try {
                // Only the first product id of the purchase is recorded; an empty products list
                // makes the indexing throw, and the catch below logs it.
                val transactionBabyId = ITransactionBabyId(
                    babyId,
                    orderId,
                    purchase.purchaseTime,
                    purchase.products[0],
                    getProductPrice(skuDetails),
                    getProductCurrency(skuDetails),
                    purchase.purchaseState,
                    purchase.purchaseToken
                )

                val data: Observable<List<ISubscriptionState>> =
                    transactionService.recordTransaction(transactionBabyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                // A successful response is published to recordSubscriptionStatusResult; an error
                // publishes nothing and leaves apiLoadError unchanged.
                data.subscribe({
                    _recordSubscriptionStatusResult.postValue(it)
                }, {
                }).disposedBy(disposable)

            } catch (e: Exception) {
                Log.d("PS-Network", e.stackTraceToString())
            }
        }
    }

    /**
     * A one-time offer is used first; otherwise the first pricing phase of the first subscription
     * offer is used, and a missing product, offer or phase gives 0.0. Micros are divided by one
     * million, so 29990000 micros becomes 29.99.
     */
    private fun getProductPrice(productDetails: ProductDetails?): Double =
        when (productDetails?.oneTimePurchaseOfferDetails) {
            null -> {
                when {
                    productDetails !== null -> when {
                        productDetails.subscriptionOfferDetails.isNullOrEmpty() -> 0.0

                        productDetails.subscriptionOfferDetails!![0]
                            .pricingPhases.pricingPhaseList.isEmpty() -> 0.0

                        else -> productDetails.subscriptionOfferDetails!![0]
                            .pricingPhases.pricingPhaseList[0].priceAmountMicros / 1.0E6
                    }

                    else -> 0.0
                }
            }
            else -> productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros / 1.0E6
        }

    /**
     * Walks the same lookup order as getProductPrice, so price and currency always come from the
     * same offer; it returns null wherever that lookup finds nothing.
     */
    private fun getProductCurrency(productDetails: ProductDetails?): String? =
        when (productDetails?.oneTimePurchaseOfferDetails) {
            null -> {
                when {
                    productDetails !== null -> when {
                        productDetails.subscriptionOfferDetails.isNullOrEmpty() -> null

                        productDetails.subscriptionOfferDetails!![0]
                            .pricingPhases.pricingPhaseList.isEmpty() -> null

                        else -> productDetails.subscriptionOfferDetails!![0]
                            .pricingPhases.pricingPhaseList[0].priceCurrencyCode
                    }

                    else -> null
                }
            }
            else -> productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode
        }

    fun setInAppPurchasesLoaded(isLoaded: Boolean) {
        inAppPurchasesLoaded = isLoaded
        // Posts the combined flag, so it is true only when both flags are true. For example, if
        // subscriptions are already loaded, passing true here posts true, and passing false posts
        // false again.
        _allStoreSkusLoaded.postValue(inAppPurchasesLoaded && subscriptionsLoaded)
    }

    fun setSubscriptionsLoaded(isLoaded: Boolean) {
        subscriptionsLoaded = isLoaded
        _allStoreSkusLoaded.postValue(inAppPurchasesLoaded && subscriptionsLoaded)
    }

    /**
     * Returns the same skuList LiveData on every call, so all callers share one holder and can
     * observe or set its value.
     */
    fun getSkus(): MutableLiveData<List<ProductDetails>> {
        skuList.value?.let { list ->
            list.plus(annualSku)?.plus(lifetimeSku)?.plus(quarterlySku)?.plus(monthlySku)
        }
        return skuList
    }

    override fun onCleared() {
        // Disposes every pending service subscription so no callback posts to LiveData after the
        // ViewModel is cleared.
        disposable.clear()
        super.onCleared()
    }
}
