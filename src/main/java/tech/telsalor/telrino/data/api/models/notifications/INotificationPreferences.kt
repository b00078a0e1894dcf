/*
 * Stores five independent Boolean preference switches, each a var so callers can toggle it in
 * place.
 */
package tech.telsalor.telrino.data.api.models.notifications

data class INotificationPreferences(var vaccinationReminders: Boolean, var dailyRoutineUpdates: Boolean, var updateWeightReminders: Boolean, var communityEvents: Boolean, var newBooks: Boolean)
