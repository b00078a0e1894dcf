/*
 * Thin facade over analytics: each method builds a new FirebaseAnalytics from the caller's Context
 * and forwards one event, screen name, or billing purchase with its product details, so no logger
 * is kept between calls. appsFlyer returns the AppsFlyerTracker object itself rather than building
 * a new instance.
 */
package tech.telsalor.telrino.logging

import android.content.Context

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import tech.telsalor.telrino.logging.apps_flyer.AppsFlyerTracker

/**
 * Creates a firebase analytics logger for each call.
 * Can log many different kinds of events based on the context of the app.
 *
 */
object AppAnalytic {
    fun appsFlyer(): AppsFlyerTracker {
        return AppsFlyerTracker
    }

    /**
     * Logs an event to firebase analytics.
     */
    fun logFirebaseEvent(context: Context, eventName: String) {
        FirebaseAnalytics(context).logEvent(eventName)
    }

    /**
     * Logs an event to firebase analytics.
     */
    fun logAllEvent(context: Context, eventName: String) {
        FirebaseAnalytics(context).logEvent(eventName)
    }

    fun logScreenView(context: Context, screenName: String) {
        FirebaseAnalytics(context).logScreenView(screenName)
    }

    /**
     * The purchase goes to the subscription logger, while logPurchase below passes the same two
     * arguments to the general purchase logger.
     */
    fun logSubscriptionPurchase(context: Context, purchase: Purchase, product: ProductDetails) {
        FirebaseAnalytics(context).logSubscriptionPurchase(purchase, product)
    }

    fun logPurchase(context: Context, purchase: Purchase, product: ProductDetails) {
        FirebaseAnalytics(context).logPurchase(purchase, product)
    }
}
