/*
 * Holds constant preference key strings for subscription events, grouped in a nested object.
 */
package tech.telsalor.telrino.data.preferences

class SharedPreferencesKeys {

    object SubscriptionEventKeys {

        const val FREE_TRIAL_STARTED_ON  = "free_trial_started_on"
        const val SENT_PAID_CONVERSION_EVENT = "sent_paid_conversion_event"
    }
}
