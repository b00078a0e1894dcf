/*
 * Passes every value of the weekly video view model's status flow to one shared
 * WeeklyVideoStatusHandler, suspending while the flow keeps emitting.
 */
package tech.telsalor.telrino.app.ui.primary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class WeeklyVideoStatusCollector(private val fragment: HomeFragment) {

    suspend fun collect(scope: CoroutineScope) {

        val handler = WeeklyVideoStatusHandler(fragment, scope)

        fragment.weeklyVideoViewModel.getWeeklyVideoStatusState.collectLatest {
            handler.handle(it)
        }
    }
}
