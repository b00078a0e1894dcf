/*
 * Sends feedback as a suspend POST and returns the parsed body; HTTP errors are thrown.
 */
package tech.telsalor.telrino.data.api.services

import retrofit2.http.Body
import retrofit2.http.POST

import tech.telsalor.telrino.data.api.models.feedback.FeedbackRequest
import tech.telsalor.telrino.data.api.models.feedback.FeedbackResponse

interface IFeedbackService {
    @POST("feedback")
    suspend fun sendFeedback(@Body body: FeedbackRequest): FeedbackResponse
}
