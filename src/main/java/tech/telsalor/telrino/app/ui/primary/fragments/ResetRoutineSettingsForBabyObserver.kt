/*
 * Passes every reset-routine-settings state the view model emits to a handler bound to this
 * fragment.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import kotlinx.coroutines.flow.collectLatest

suspend fun ResponsiveRoutineFragment.observeResetRoutineSettingsForBaby() {
    // collectLatest cancels an unfinished handler call when a newer state arrives.
    responsiveRoutinePreferencesViewModel.getResetRoutineSettingsForBabyState.collectLatest(
        ResetRoutineSettingsForBabyHandler(this)
    )
}
