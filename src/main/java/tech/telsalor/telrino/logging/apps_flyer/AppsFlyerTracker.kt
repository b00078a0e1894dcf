/*
 * Gives one named call per onboarding, tour, subscription and purchase step, each sending the
 * matching AppsFlyerEventType through the inherited Context.logEvent. Because that path goes
 * through getInstance, start must have run before any of these calls, or they throw. Calls with
 * details build a value map first. Calls without details send a null map.
 */
package tech.telsalor.telrino.logging.apps_flyer

import android.content.Context
import android.os.Bundle
import java.util.HashMap

object AppsFlyerTracker: AppsFlyerTrackerBase() {
    // onboarding
    fun logGetStarted(context: Context) = context.logEvent(AppsFlyerEventType.GET_STARTED)

    fun logSignUp(context: Context) = context.logEvent(AppsFlyerEventType.SIGN_UP)

    fun logOnboardingEnd(context: Context) =
        context.logEvent(AppsFlyerEventType.ONBOARDING_COMPLETED)

    // tour
    fun logTourBegin(context: Context) = context.logEvent(AppsFlyerEventType.TOUR_BEGIN)
    fun logTourDone(context: Context) = context.logEvent(AppsFlyerEventType.TOUR_DONE)
    fun logTourSkip(context: Context) = context.logEvent(AppsFlyerEventType.TOUR_SKIP)

    // subscriptions
    fun logTrialStart(context: Context, sku: String?) {
        // A null sku still sends the event, but with an empty value map instead of a sku entry.
        val values = hashMapOf<String, Any>().apply {
            if (sku != null) {
                put(AppsFlyerEventValues.SKU, sku)
            }
        }
        // The Bundle built after this call is never passed anywhere, so only the map reaches
        // AppsFlyer.
        context.logEvent(AppsFlyerEventType.START_TRIAL, values)

        Bundle().apply {
            putSerializable(AppsFlyerEventValues.SKU, sku)
        }
    }

    fun logSubscribe(context: Context, sku: String?) {
        val values = hashMapOf<String, Any>().apply {
            if (sku != null) {
                put(AppsFlyerEventValues.SKU, sku)
            }
        }
        context.logEvent(AppsFlyerEventType.SUBSCRIBED, values)
        Bundle().apply {
            putSerializable(AppsFlyerEventValues.SKU, sku)
        }
    }

    // purchases
    fun logAddToCard(context: Context) = context.logEvent(AppsFlyerEventType.ADD_TO_CART)

    fun logInitiateCheckout(
        context: Context,
        purchaseType: AppsFlyerEventValues.PurchaseTypes,
        itemName: String,
    ) {
        // Both the purchase type constant and the item name go into the values map sent with the
        // checkout event.
        val values: HashMap<String, Any> = hashMapOf<String, Any>().apply {
            put(AppsFlyerEventValues.PURCHASE_TYPE, purchaseType)
            put(AppsFlyerEventValues.ITEM_NAME, itemName)
        }
        context.logEvent(AppsFlyerEventType.INITIATE_CHECKOUT, values)
        Bundle().apply {
            putSerializable(AppsFlyerEventValues.PURCHASE_TYPE, purchaseType)
            putSerializable(AppsFlyerEventValues.ITEM_NAME, itemName)
        }
    }

    fun logCoursePurchaseSuccess(context: Context) = context.logEvent(AppsFlyerEventType.PURCHASE_SUCCESS)

    fun logCoursePurchaseFail(context: Context) = context.logEvent(AppsFlyerEventType.PURCHASE_FAIL)
}
