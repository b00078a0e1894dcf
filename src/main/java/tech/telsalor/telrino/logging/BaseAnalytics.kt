/*
 * Base class for analytics loggers that turns app state from shared preferences and the
 * Subscriptions helper into plain values for event parameters. Every getter reads fresh state on
 * each call. Instead of returning null, each falls back to a placeholder: "not_set", the current
 * Date or SubscriptionKind.Incomplete. This lets results be attached without checks. The KEY_
 * strings hold parameter names to pair with those values.
 */
package tech.telsalor.telrino.logging

import android.content.Context

import java.util.Date

import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.getAgeInDays
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby

open class BaseAnalytics {
    val KEY_BABY_ID = "baby_id"
    val KEY_USER_ID = "user_id"
    val KEY_BABY_AGE = "baby_age"
    val KEY_STORE = "store"
    val KEY_STAGE = "app_stage"
    val KEY_CURRENCY = "currency"

    fun getBabyId(context: Context): String {
        // A missing stored id and an empty one both become not_set: ifEmpty covers the empty id
        // and the elvis covers null.
        return context.sharedPrefs().babyId?.ifEmpty { "not_set" } ?: "not_set"
    }

    fun getUserId(context: Context): String {
        val currentUser = context.sharedPrefs().getCurrentUser()
        return if (currentUser != null) {
            // A user without an id is reported the same as no user at all.
            currentUser.id?.toString() ?: "not_set"
        } else {
            "not_set"
        }
    }

    fun getStage(): String {
        return "LIVE"
    }

    fun getUserType(context: Context): String {
        val subState = Subscriptions.subscriptionStateForBaby(context)

        if (subState != null) {
            // Checks run in order and the first substring match wins, so a subscribed sku
            // containing both demo_trial and monthly_subscription reports Demo_Trial; matching
            // ignores case.
            if (subState.isSubscribed && subState.sku != null && subState.sku!!.contains("demo_trial", ignoreCase = true)) {
                return "Demo_Trial"
            }
            if (subState.isSubscribed && subState.sku != null && subState.sku!!.contains("monthly_subscription", ignoreCase = true)) {
                return "Monthly_Subscriber"
            }
            if (subState.isSubscribed && subState.sku != null && subState.sku!!.contains("quarterly_subscription", ignoreCase = true)) {
                return "Quarterly_Subscriber"
            }
            if (subState.isSubscribed && subState.sku != null && subState.sku!!.contains("lifetime", ignoreCase = true)) {
                return "Lifetime_Subscriber"
            }
            if (subState.isSubscribed && subState.sku != null && subState.sku!!.contains("annual_subscription", ignoreCase = true)) {
                return "Annual_Subscriber"
            }
            // A subscribed sku matching none of the names above falls through to not_set, as does
            // an unsubscribed state that still holds a sku.
            if (!subState.isSubscribed && subState.sku == null) {
                return "Not_Subscribed"
            }
        }
        return "not_set"
    }

    fun getSubscriptionStateForProduct(sku: String?): SubscriptionKind {
        // Unlike getUserType, this matching is case-sensitive and tests lifetime first, and
        // free_sku has no counterpart there; a null or unmatched sku gives Incomplete.
        return if (sku != null && sku.contains("lifetime")) {
            SubscriptionKind.Lifetime
        } else if (sku != null && sku.contains("monthly_subscription")) {
            SubscriptionKind.Monthly
        } else if (sku != null && sku.contains("quarterly_subscription")) {
            SubscriptionKind.Quarterly
        } else if (sku != null && sku.contains("annual_subscription")) {
            SubscriptionKind.Annually
        } else if (sku != null && sku.contains("free_sku")) {
            SubscriptionKind.FreeTrial
        } else if (sku != null && sku.contains("demo_trial")) {
            SubscriptionKind.Demo
        } else {
            SubscriptionKind.Incomplete
        }
    }

    fun getBabyAge(context: Context): String {
        return context.sharedPrefs().getAgeInDays().toString()
    }

    fun getBabyBirthDate(context: Context): Date {
        val currentBaby = context.sharedPrefs().getCurrentBaby()

        return if (currentBaby != null) {
            // A missing baby or birth date yields the current time, which callers cannot tell
            // apart from a baby born now.
            currentBaby.birthDate ?: Date()
        } else {
            Date()
        }
    }

    fun getBabySubscriptionKind(context: Context): SubscriptionKind {
        val subState = Subscriptions.subscriptionStateForBaby(context)

        return if (subState != null) {
            // isSubscribed is checked before the sku, so an unsubscribed state reports
            // Unsubscribed even if a sku is left in it, while no state at all counts as
            // Incomplete.
            if (!subState.isSubscribed) {
                SubscriptionKind.Unsubscribed
            } else if (subState.sku.isNullOrEmpty()) {
                SubscriptionKind.Incomplete
            } else {
                getSubscriptionStateForProduct(subState.sku)
            }
        } else {
            SubscriptionKind.Incomplete
        }
    }
}
