/*
 * Exposes weekly poll data to the UI as state flows of network results, fetched through the
 * repository inside the view model's coroutine scope. Voting writes to one flow. Fetching the
 * active poll, regular or pregnancy, writes to a second flow that both share, so whichever request
 * emitted last decides what it holds. Each call resets its flow to Loading, then copies in every
 * result the repository emits.
 */
package tech.telsalor.telrino.app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.api.models.weekly.poll.WeeklyPollVoteRequestData
import tech.telsalor.telrino.data.repository.WeeklyPollRepository
import tech.telsalor.telrino.data.util.NetworkResult

class WeeklyPollViewModel(application: Application) : AndroidViewModel(application) {
    private val voteOnPollStateFlow: MutableStateFlow<NetworkResult<Response<PollResponseData>>> =
        MutableStateFlow(NetworkResult.Loading())

    /**
     * Written by both getActivePoll and getActivePregnancyPoll, so collectors cannot tell from the
     * flow alone which kind of poll it holds.
     */
    private val activePollStateFlow: MutableStateFlow<NetworkResult<Response<PollResponseData>>> =
        MutableStateFlow(NetworkResult.Loading())

    /**
     * A getter rather than a stored field, so the repository is looked up through with on every
     * access.
     */
    private val weeklyPollRepository get() = WeeklyPollRepository.with(getApplication())

    /**
     * Read-only views of the mutable flows, so only this class can write to them; collectors see
     * Loading until a request reports.
     */
    val getVoteOnPollState: StateFlow<NetworkResult<Response<PollResponseData>>>
        get() = voteOnPollStateFlow

    val getActivePollState: StateFlow<NetworkResult<Response<PollResponseData>>>
        get() = activePollStateFlow

    fun voteOnPoll(pollId: Int, weeklyPollVoteRequestData: WeeklyPollVoteRequestData) = viewModelScope.launch {
        voteOnPollStateFlow.value = NetworkResult.Loading()
        weeklyPollRepository.voteOnPoll(pollId, weeklyPollVoteRequestData).collect { values ->
            voteOnPollStateFlow.value = values
        }
    }

    fun getActivePoll() = viewModelScope.launch {
        activePollStateFlow.value = NetworkResult.Loading()
        weeklyPollRepository.getActivePoll().collect { values ->
            activePollStateFlow.value = values
        }
    }

    fun getActivePregnancyPoll() = viewModelScope.launch {
        activePollStateFlow.value = NetworkResult.Loading()
        weeklyPollRepository.getActivePregnancyPoll().collect { values ->
            activePollStateFlow.value = values
        }
    }
}
