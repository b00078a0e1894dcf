/*
 * Mutable routine-setting entry: nullable milliseconds, its default, and an updated flag.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

data class RoutineInputViewModel(
    val routineSettingId: Int,
    val description: PreferenceType,
    var milliSeconds: Int?,
    val defaultMilliSeconds: Int,
    var updated: Boolean,
)
