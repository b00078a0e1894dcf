/*
 * Holds the result of fetching a baby's active pregnancy image as a StateFlow for the UI to
 * observe. Callers read the flow, then call getActivePregnancyImage. Each call sets the state to
 * Loading and copies every result the repository emits into it. The work runs in viewModelScope,
 * so collection stops when the view model is cleared.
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

import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyImage
import tech.telsalor.telrino.data.repository.ActiveImageRepository
import tech.telsalor.telrino.data.util.NetworkResult

class ActiveImageViewModel(application: Application) : AndroidViewModel(application) {

  /**
   * Starts as Loading, so observers see Loading even before any fetch is requested.
   */
  private val activeImageStateFlow = MutableStateFlow<NetworkResult<Response<IPregnancyImage>>>(NetworkResult.Loading())

  fun getGetActivePregnancyImageState(): StateFlow<NetworkResult<Response<IPregnancyImage>>> {
    return activeImageStateFlow
  }


  private fun getActiveImageRepository(): ActiveImageRepository {
    return ActiveImageRepository.with(getApplication())
  }



  /**
   * Returns the launched Job so the caller can cancel or wait for this fetch.
   */
  fun getActivePregnancyImage(babyId: String): Job {
    return viewModelScope.launch {
      // Reset first so a repeated fetch shows Loading instead of the previous result while
      // waiting.
      activeImageStateFlow.value = NetworkResult.Loading()

      getActiveImageRepository()
        .getActivePregnancyImage(babyId)
        .collect { activeImage ->
          activeImageStateFlow.value = activeImage
        }
    }
  }
}
