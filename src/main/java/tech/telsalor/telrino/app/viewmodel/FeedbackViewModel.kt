/*
 * Exposes the outcome of sending feedback as a StateFlow. sendFeedback resets the flow to Loading,
 * then copies each NetworkResult the repository's flow emits, so collectors see Loading followed
 * by whatever the repository reports. handleFeedbackResponse turns a raw Retrofit response into a
 * NetworkResult.
 */
package tech.telsalor.telrino.app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.feedback.FeedbackResponse
import tech.telsalor.telrino.data.repository.FeedbackRepository
import tech.telsalor.telrino.data.util.NetworkResult

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val _feedbackStateFlow = MutableStateFlow<NetworkResult<FeedbackResponse>>(NetworkResult.Loading())
    /**
     * This is a getter rather than a stored value, so each use calls FeedbackRepository.with
     * again.
     */
    private val getFeedbackRepository get() = FeedbackRepository.with(getApplication())

    fun getGetFeedbackState(): StateFlow<NetworkResult<FeedbackResponse>> = _feedbackStateFlow

    fun sendFeedback(body: String): Job = viewModelScope.launch {
        _feedbackStateFlow.value = NetworkResult.Loading()

        getFeedbackRepository.sendFeedback(body).collect {
            _feedbackStateFlow.value = it
        }

    }

    fun handleFeedbackResponse(response: Response<FeedbackResponse>): NetworkResult<FeedbackResponse>{
        return when {
            // The checks run in order, so a message containing "timeout" wins even over a 403 or a
            // success code.
            response.message().contains("timeout") -> NetworkResult.Error("Timeout")
            response.code() == 403 -> NetworkResult.Error("Unauthorised")
            response.isSuccessful -> NetworkResult.Success(response.body()!!)
            else -> NetworkResult.Error(response.message())
        }
    }
}
