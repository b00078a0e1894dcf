/*
 * Sends a weekly video request to a repository and passes each result it reports to the UI through
 * one StateFlow that starts in a loading state. The UI reads the read-only view, while
 * getWeeklyVideo runs in viewModelScope, resets the flow to loading and then collects the
 * repository flow into it. The repository is fetched again through its with accessor on every
 * access of the property.
 */
package tech.telsalor.telrino.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideo
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideoRequest
import tech.telsalor.telrino.data.repository.WeeklyVideoRepository
import tech.telsalor.telrino.data.util.NetworkResult

/**
 * Responsible for Preparing and Managing the Data
 * From WeeklyVideoRepository in Context of Application LifeCycle
 * Also handles Communication between WeeklyVideoRepository and UI Controller
 */
class WeeklyVideoViewModel(application: Application) : AndroidViewModel(application) {

    /* WeeklyVideo Status StateFlow */
    internal val weeklyVideoStatusStateFlow: MutableStateFlow<NetworkResult<Response<WeeklyVideo>>> =
        MutableStateFlow(NetworkResult.Loading())

    /**
     * Returns WeeklyVideoRepository Instance
     */
    private val weeklyVideoRepository: WeeklyVideoRepository
        get() = WeeklyVideoRepository.with(getApplication<Application>())

    /**
     * Returns WeeklyVideo StateFlow
     */
    val getWeeklyVideoStatusState: StateFlow<NetworkResult<Response<WeeklyVideo>>>
        get() = weeklyVideoStatusStateFlow

    /**
     * Responsible for Triggering WeeklyVideoRepository getWeeklyVideo Method
     * In the Context of Application LifeCycle
     * WeeklyVideoRepository Responsible for Handling Data Flow Operations
     */

    fun getWeeklyVideo(weeklyVideoRequest: WeeklyVideoRequest) = viewModelScope.launch {
        // Setting Loading first means a repeat call shows a pending state instead of leaving the
        // previous result visible while the new request runs.
        weeklyVideoStatusStateFlow.emit(NetworkResult.Loading())
        // Each call launches its own coroutine writing the same flow, so two overlapping requests
        // can interleave their results.
        weeklyVideoRepository.getWeeklyVideo(weeklyVideoRequest).collect{
            // A StateFlow keeps only the latest value, so a slow collector may skip intermediate
            // results and see only the newest.
            weeklyVideoStatusStateFlow.emit(it)
        }
    }
}
