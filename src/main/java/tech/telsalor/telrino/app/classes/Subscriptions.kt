/*
 * Keeps each baby's subscription status in shared preferences and answers subscription questions
 * from that stored data. recordSubscribedBabies is the write path. It splits the incoming states,
 * records a paid-conversion time when due, and applies a family-wide lifetime override. It then
 * stores the not-subscribed id list, the active flag, the full state array and a default baby id.
 * The read methods use either the not-subscribed id list or the stored state for the current baby
 * id, so they only reflect what the last recordSubscribedBabies call saved.
 */
package tech.telsalor.telrino.app.classes

import android.content.Context
import java.util.Date
import tech.telsalor.telrino.data.api.models.transactions.ISubscriptionState
import tech.telsalor.telrino.data.api.models.transactions.SubscriptionOrFreemiumState
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.getCurrentBaby
import tech.telsalor.telrino.data.preferences.freeTrialStartedOn
import tech.telsalor.telrino.data.preferences.getNotSubscribedBabies
import tech.telsalor.telrino.data.preferences.paidConversionEventSentOn
import tech.telsalor.telrino.data.preferences.isDemoSubscription
import tech.telsalor.telrino.data.preferences.setBabyId
import tech.telsalor.telrino.data.preferences.hasActiveSubscription
import tech.telsalor.telrino.data.preferences.setNotSubscribedBabies
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.getSubscriptionState
import tech.telsalor.telrino.data.preferences.data.setSubscriptionState
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.ageInWeeks

object Subscriptions {
    fun recordSubscribedBabies(context: Context, subscriptionStatus: List<ISubscriptionState>) {
        // Ids of babies whose incoming state is not subscribed; these are stored as the
        // not-subscribed list unless a lifetime sku overrides them.
        val notSubscribedBabies = subscriptionStatus
            .filter { !it.isSubscribed }
            .map { it.id }

        val subscribedBabies = subscriptionStatus
            .filter { it.isSubscribed }
            .map { it.id }

        // The paid-conversion check runs once per subscribed baby, and is not run at all when no
        // baby is subscribed.
        for (babyId in subscribedBabies) {
            determinePaidConversion(context)
        }

        // there is a chance that we're dealing with a lifetime voucher!
        // need to make sure that all babies are marked as subscribed
        val lifetimeVoucherForWholeFamily =
            subscriptionStatus.firstOrNull { it.isSubscribed && it.sku?.contains("lifetime", true) == true }

        if (lifetimeVoucherForWholeFamily != null) {
            // wipe clean!
            context.sharedPrefs().setNotSubscribedBabies(emptyList())

            // also mark as subscribed
            for (subState in subscriptionStatus) {
                // Changes the caller's state objects in place before they are saved below, so the
                // stored array and active flag show every baby as subscribed with the lifetime
                // sku.
                subState.isSubscribed = true
                subState.sku = lifetimeVoucherForWholeFamily.sku
            }
        } else {
            // nothing to do, proceed as usual
            context.sharedPrefs().setNotSubscribedBabies(notSubscribedBabies)
        }

        context.sharedPrefs().hasActiveSubscription = subscriptionStatus.any { it.isSubscribed }

        context.sharedPrefs().setSubscriptionState(subscriptionStatus.toTypedArray())

        // if the baby id is currently empty, set it to the first baby that has been found
        if (context.sharedPrefs().babyId.isNullOrBlank()) {
            // first() needs a non-empty list; the id is stored as a string.
            context.sharedPrefs().setBabyId(subscriptionStatus.first().id.toString())
        }
    }

    /// checks if the baby is subscribed
    fun isBabySubscribed(context: Context, id: Int): Boolean {
        // Any id missing from the stored list counts as subscribed, including every id after the
        // lifetime wipe.
        return !context.sharedPrefs().getNotSubscribedBabies().contains(id)
    }

    private fun determinePaidConversion(context: Context) {
        val freeTrial = context.sharedPrefs().freeTrialStartedOn

        if (freeTrial != null) {
            val secondMonthStarts = freeTrial.addDays(15) // add 15 days to free trial as rough approximation

            // Only the first qualifying call stores a timestamp. For example, a trial started on
            // the 1st gives the 16th, and the first call on or after that date, with nothing
            // recorded yet, stores the current time.
            if (context.sharedPrefs().paidConversionEventSentOn == null && secondMonthStarts <= Date()) {
                context.sharedPrefs().paidConversionEventSentOn = Date()
            }
        }
    }

    fun subscriptionStateForBaby(context: Context) =
        context.sharedPrefs().getSubscriptionState(context.sharedPrefs().babyIdInt)

    fun isVoucher(subscription: ISubscriptionState): Boolean {
        // This match is case-sensitive, unlike the one in recordSubscribedBabies; a null sku gives
        // false.
        return subscription.sku?.contains("lifetime", false) ?: false
    }

    fun isBabySubscribed(context: Context): Boolean {
        val subscriptionState =
            context.sharedPrefs().getSubscriptionState(context.sharedPrefs().babyIdInt)

        // No stored state for the current baby id reads as not subscribed.
        return subscriptionState?.isSubscribed ?: false
    }

    fun isBabySubscribedOrFreemiumState(context: Context): SubscriptionOrFreemiumState {
        val isSubscribed = isBabySubscribed(context)

        // Freemium is always the negation of subscribed, so exactly one of the two flags is true.
        return SubscriptionOrFreemiumState(isSubscribed, !isSubscribed)
    }

    fun isDemoOrToddler(context: Context): Boolean {
        return context.sharedPrefs().isDemoSubscription
                || (context.sharedPrefs().getCurrentBaby()?.birthDate?.ageInWeeks() ?: 0) >= 52
    }
}
