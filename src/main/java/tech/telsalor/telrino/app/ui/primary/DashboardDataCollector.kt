/*
 * Collects the dashboard state flow with collectLatest, so each new emission cancels the handler
 * still running for the previous one.
 */
package tech.telsalor.telrino.app.ui.primary

import kotlinx.coroutines.flow.collectLatest

/** Collects the dashboard‑data flow. */
class DashboardDataCollector(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        fragment.responsiveRoutinePreferencesViewModel.getDashboardDataState.collectLatest {
            RoutineDashboardHandler(fragment)(it)
        }
    }
}
