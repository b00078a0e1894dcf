/*
 * HomeFragment's collectors for the weekly video, the weekly poll and the routine dashboard: each
 * hands the state to the handler class that renders it.
 */
package tech.telsalor.telrino.app.ui.primary

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.util.NetworkResult

internal suspend fun HomeFragment.observeWeeklyVideoStatus() = coroutineScope {
    WeeklyVideoStatusCollector(this@observeWeeklyVideoStatus).collect(this)
}

internal suspend fun HomeFragment.onActivePollState(state: NetworkResult<Response<PollResponseData>>) {
    ActivePollHandler(this)(state)
}

internal fun HomeFragment.onVoteOnPollState(state: NetworkResult<Response<PollResponseData>>, context: Context) {
    VoteOnPollResultHandler(this, viewLifecycleOwner.lifecycleScope).handle(state)
}

internal suspend fun HomeFragment.observeHomeState() {
    DashboardDataCollector(this)()
}
