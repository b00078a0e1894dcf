package tech.telsalor.telrino.data.api.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.api.models.weekly.poll.WeeklyPollVoteRequestData

/**
 * Polling related API calls
 */
interface IPollingService {
    /**
     * Retrieve the active poll
     */
    @GET("polls/active-poll")
    suspend fun getActivePoll(): Response<PollResponseData>

    /**
     * Retrieve the active pregnancy poll
     */
    @GET("polls/active-poll?is_pregnancy=true")
    suspend fun getActivePregnancyPoll(): Response<PollResponseData>

    /**
     * Vote on a pregnancy/baby poll
     */
    @PUT("polls/{id}/vote")
    suspend fun voteOnPoll(@Path("id") pollId: Int, @Body weeklyPollVoteRequestData: WeeklyPollVoteRequestData): Response<PollResponseData>
}
