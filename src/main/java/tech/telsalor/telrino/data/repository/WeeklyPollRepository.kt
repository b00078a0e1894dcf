/*
 * Wraps the poll endpoints of IPollingService in cold flows. Each collection makes one request and
 * emits the raw Retrofit response inside NetworkResult.Success, so checking the HTTP status is
 * left to the collector.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.api.models.weekly.poll.WeeklyPollVoteRequestData
import tech.telsalor.telrino.data.api.services.IPollingService
import tech.telsalor.telrino.data.util.NetworkResult

class WeeklyPollRepository private constructor(context: Context) :
    Api(context) {
    /**
     * This getter runs on every access, so each call builds a new service through
     * retrofitinstance.create instead of reusing one.
     */
    val pollingService: IPollingService
        get() = retrofitinstance.create(IPollingService::class.java)

    /**
     * Call to vote on a poll
     * @param [pollId] the id of the poll being voted on.
     * @param [weeklyPollVoteRequestData] the selected option of the poll.
     */
    fun voteOnPoll(
        pollId: Int,
        weeklyPollVoteRequestData: WeeklyPollVoteRequestData
    ): Flow<NetworkResult<Response<PollResponseData>>> = flow {
        // Nothing runs until the flow is collected. An exception from the call reaches the
        // collector rather than becoming another NetworkResult.
        emit(NetworkResult.Success(pollingService.voteOnPoll(pollId, weeklyPollVoteRequestData)))
    }.flowOn(Dispatchers.IO)

    /**
     * Without flowOn, this request runs on whatever dispatcher collects the flow.
     */
    fun getActivePoll(): Flow<NetworkResult<Response<PollResponseData>>> = flow {
        emit(NetworkResult.Success(pollingService.getActivePoll()))
    }

    fun getActivePregnancyPoll(): Flow<NetworkResult<Response<PollResponseData>>> = flow{
        emit(NetworkResult.Success(pollingService.getActivePregnancyPoll()))
    }


    companion object {
        /**
         * Each call returns a new repository, because the constructor is private.
         */
        @JvmStatic
        fun with(context: Context) = WeeklyPollRepository(context)
    }
}
