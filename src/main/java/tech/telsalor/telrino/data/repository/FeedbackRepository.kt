/*
 * Sends a feedback text to the server through an IFeedbackService made from the inherited
 * retrofitinstance, and returns the reply as a one-item cold flow that runs on the IO dispatcher;
 * instances come only from with.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.feedback.FeedbackRequest
import tech.telsalor.telrino.data.api.models.feedback.FeedbackResponse
import tech.telsalor.telrino.data.api.services.IFeedbackService
import tech.telsalor.telrino.data.util.NetworkResult

class FeedbackRepository private constructor(context: Context) : Api(context) {
    companion object {

        @JvmStatic
        fun with(context: Context): FeedbackRepository {
            // Builds a new repository on every call, and nothing is shared between callers.
            return FeedbackRepository(context)
        }
    }

    val feedbackService: IFeedbackService
        get() {
            // Runs create again on every read instead of keeping the service.
            return retrofitinstance.create(IFeedbackService::class.java)
        }

    suspend fun sendFeedback(
        body: String
    ): Flow<NetworkResult<FeedbackResponse>> {
        // Nothing is sent until the flow is collected, and there is no catch, so a failed call
        // throws to the collector.
        return flow {
            val response =
                feedbackService.sendFeedback(FeedbackRequest(body))
            emit(NetworkResult.Success(response))
        }.flowOn(Dispatchers.IO)
    }


}
