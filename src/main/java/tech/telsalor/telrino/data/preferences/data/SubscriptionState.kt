/*
 * Stores subscription states for all babies as one Gson JSON array under a single key and looks up
 * one baby's entry by id. When that entry is subscribed, its subscribedOn is rebuilt through a
 * format-and-parse round trip in the system default zone, using the Date and LocalDateTime helpers
 * below.
 */
package tech.telsalor.telrino.data.preferences.data

import android.content.SharedPreferences
import com.google.gson.Gson
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import tech.telsalor.telrino.data.api.models.transactions.ISubscriptionState
import tech.telsalor.telrino.data.preferences.getValue
import tech.telsalor.telrino.data.preferences.setValue

const val SUBSCRIPTION_STATE_KEY = "ps.data.subscription_state"

fun SharedPreferences.getSubscriptionState(babyId: Int): ISubscriptionState? {
    val json: String? = getValue(SUBSCRIPTION_STATE_KEY)

    return if (json.isNullOrEmpty()) {
        null
    } else {
        val gson = Gson()

        val subscriptionStateArray = gson.fromJson(json, Array<ISubscriptionState>::class.java)

        // The first entry whose id equals babyId wins; no match returns null.
        val subscriptionState: ISubscriptionState? = subscriptionStateArray.firstOrNull { s -> s.id == babyId }

        if (subscriptionState != null) {

            if (subscriptionState.isSubscribed) {
                // Formatting without fractional seconds and parsing back drops the milliseconds,
                // so 14:05:09.750 becomes 14:05:09.000. The changed object is returned but not
                // written back to preferences.
                return try {
                    val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm:ss")
                    val old = convertToLocalDateViaInstant(subscriptionState.subscribedOn)
                    subscriptionState.subscribedOn = convertToDateViaInstant(LocalDateTime.parse(old?.format(formatter), formatter))

                    subscriptionState
                } catch (ex: DateTimeParseException) {
                    val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss")
                    val old = convertToLocalDateViaInstant(subscriptionState.subscribedOn)
                    subscriptionState.subscribedOn = convertToDateViaInstant(LocalDateTime.parse(old?.format(formatter), formatter))

                    subscriptionState
                }
            } else {
                subscriptionState
            }
        } else {
            subscriptionState
        }
    }
}

fun SharedPreferences.setSubscriptionState(state: Array<ISubscriptionState>) {
    val gson = Gson()

    val json = gson.toJson(state, Array<ISubscriptionState>::class.java)

    setValue(SUBSCRIPTION_STATE_KEY, json)
}

fun convertToLocalDateViaInstant(dateToConvert: java.util.Date?): LocalDateTime? {
    // Null input gives null; the system default zone is used here and in the reverse conversion,
    // so a round trip keeps the wall-clock time.
    if (dateToConvert != null) {
        return dateToConvert
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    return null
}

fun convertToDateViaInstant(dateToConvert: LocalDateTime?): Date {
    val instant: Instant? =  dateToConvert
        ?.atZone(ZoneId.systemDefault())
        ?.toInstant()
    return Date.from(instant)
}
