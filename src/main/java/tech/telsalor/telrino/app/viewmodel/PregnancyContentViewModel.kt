/*
 * Exposes pregnancy content and pregnancy tips for a baby as two StateFlows that start in Loading.
 * Each fetch resets its flow to Loading and then copies every NetworkResult the repository's flow
 * emits. Collection runs in viewModelScope, so it stops when the view model is cleared.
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
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyContent
import tech.telsalor.telrino.data.repository.PregnancyContentRepository
import tech.telsalor.telrino.data.util.NetworkResult

class PregnancyContentViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Starting in Loading means collectors see a loading state before any fetch has run.
     */
    private val pregnancyContentStateFlow = MutableStateFlow<NetworkResult<Response<IPregnancyContent>>>(NetworkResult.Loading())
    private val pregnancyTipStateFlow = MutableStateFlow<NetworkResult<Response<List<ITipContent>>>>(NetworkResult.Loading())

    private fun getPregnancyContentRepository() = PregnancyContentRepository.with(
        getApplication<Application>()
    )


    val getPregnancyContentState: StateFlow<NetworkResult<Response<IPregnancyContent>>>
        get() = pregnancyContentStateFlow

    val getPregnancyTipState: StateFlow<NetworkResult<Response<List<ITipContent>>>>
        get() = pregnancyTipStateFlow


    /**
     * Returns the Job so a caller can cancel it. Two overlapping calls both write to the same
     * flow, so the last emission wins.
     */
    fun getPregnancyContent(babyId: String): Job = viewModelScope.launch {
        // Resetting first keeps an earlier result or error from being shown while the new request
        // runs.
        pregnancyContentStateFlow.value = NetworkResult.Loading()
        getPregnancyContentRepository().getPregnancyContent(babyId).collect {
            pregnancyContentStateFlow.value = it

        }

    }


    fun getPregnancyTips(babyId: String): Job = viewModelScope.launch {
        pregnancyTipStateFlow.value = NetworkResult.Loading()
        getPregnancyContentRepository().getPregnancyTips(babyId).collect {
            pregnancyTipStateFlow.value = it

        }
    }
}
