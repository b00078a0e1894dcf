/*
 * Sends Firebase Analytics events for generic events, screen views, one-time purchases, free
 * trials and subscriptions. Every event block ends with setUserFields, so each event also carries
 * the baby id and age, store, stage, user id and a currency taken from the saved user. Only the
 * generic and screen-view calls catch exceptions. The two purchase calls log nothing when the
 * order id is null.
 */
package tech.telsalor.telrino.logging

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import timber.log.Timber
import java.util.Locale

class FirebaseAnalytics(private val context: Context) : BaseAnalytics() {

    /**
     * Written as an extension on the event builder so each logEvent block can call it; it adds the
     * shared fields and returns the same builder.
     */
    fun ParametersBuilder.setUserFields(context: Context): ParametersBuilder {
        param(KEY_BABY_ID, getBabyId(context))
        param(KEY_BABY_AGE, getBabyAge(context))
        param(KEY_STORE, "Google")
        param(KEY_STAGE, getStage())
        param(KEY_USER_ID, getUserId(context))
        val user = context.sharedPrefs().getCurrentUser()
        // The saved user's countryId picks a currency code for ids 1 to 5; any other id, or no
        // saved user, gives an empty string.
        when (user?.countryId) {
            1 -> param(KEY_CURRENCY, "AUD")
            2 -> param(KEY_CURRENCY, "ZAR")
            3 -> param(KEY_CURRENCY, "GBP")
            4 -> param(KEY_CURRENCY, "USD")
            5 -> param(KEY_CURRENCY, "UD")
            else -> param(KEY_CURRENCY, "")
        }
        return this
    }

    fun logEvent(eventName: String) {
        // Any exception from building or sending the event is dropped, so an analytics failure
        // never reaches the caller.
        try {
            Firebase.analytics.logEvent(eventName) {
                setUserFields(context)
            }
            Timber.d("logEvent: $eventName")
        } catch (exception: Exception) {
        }
    }

    fun logScreenView(screenName: String) {
        try {
            Firebase.analytics.logEvent("screen_view") {
                param("screen_name", screenName)
                setUserFields(context)
            }
            Timber.d("logScreenView: $screenName")
        } catch (exception: Exception) {
        }
    }

    fun logPurchase(purchase: Purchase, product: ProductDetails) {
        // A purchase without an order id is not logged at all.
        val orderId: String = purchase.orderId ?: return

        Firebase.analytics.logEvent("purchase") {
            param("item_id", product.productId)
            // Play Billing prices are in micros, so 4_990_000 becomes 4.99; a product with no
            // one-time offer reports 0.0.
            param("price", product.oneTimePurchaseOfferDetails?.priceAmountMicros?.div(1e6) ?: 0.0)
            param("item_name", product.productId)
            param("currency", product.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "")
            param("transaction_id", orderId)
            setUserFields(context)
        }
    }

    fun logFreeTrialStarted(sku: String) {
        Firebase.analytics.logEvent("free_trial_$sku") {
            param("price", 0L)
            param("item_name", sku)
            param("currency", "")
            setUserFields(context)
        }
    }

    fun logSubscriptionPurchase(purchase: Purchase, product: ProductDetails) {
        val orderId: String = purchase.orderId ?: return

        // The event name comes from the state of the purchase's first product id, lowercased, so a
        // state whose text is Monthly gives subscribe_monthly.
        Firebase.analytics.logEvent(
            "subscribe_${getSubscriptionStateForProduct(purchase.products[0]).toString().lowercase(Locale.getDefault())}"
        ) {
            param("item_id", product.productId)
            // Price and currency come from the first pricing phase of the first offer; with no
            // offer or phase, price is 0.0 and currency is empty.
            param("price", product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros?.div(1e6) ?: 0.0)
            param("item_name", product.productId)
            param("currency", product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode ?: "")
            param("transaction_id", orderId)
            setUserFields(context)
        }
        Timber.d("logSubscriptionPurchase, OrderId: ${purchase.orderId}")
    }
}
