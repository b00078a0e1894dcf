/*
 * Preference kinds, each paired with its lowercase snake_case key string.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

enum class PreferenceType(val description: String) {
    WakeTime("wake_time"),
    Bedtime("bedtime"),
    BreakfastTime("breakfast_time"),
    LunchTime("lunch_time"),
    SupperTime("supper_time"),
    TimeBetweenFeeds("time_between_feeds")
}
