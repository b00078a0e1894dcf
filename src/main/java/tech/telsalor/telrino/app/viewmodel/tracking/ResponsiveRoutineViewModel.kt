/*
 * Exposes the responsive-routine operations of ResponsiveRoutineRepository to the UI, each as a
 * launcher method paired with its own state flow. Every launcher runs in viewModelScope. It first
 * sets its flow to NetworkResult.Loading, then collects the repository's flow and copies each
 * emitted NetworkResult into that same state flow. Observers therefore see Loading followed by
 * whatever the repository emits last. Operations share no state with each other: each owns one
 * private MutableStateFlow, and most expose it through a read-only StateFlow getter. All flows
 * start in Loading, so a screen that observes before calling the launcher sees Loading rather than
 * an empty value.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.responsive_routine.BulKResponsiveRoutineRequest
import tech.telsalor.telrino.data.api.models.responsive_routine.DeleteResponsiveRoutineSettingsResponse
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveBaby
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineDashboardData
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineDefaultsResponse
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineRequest
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineResponse
import tech.telsalor.telrino.data.api.models.responsive_routine.SolidsStart
import tech.telsalor.telrino.data.api.models.responsive_routine.UpdatedTypeOfMilkForBaby
import tech.telsalor.telrino.data.repository.ResponsiveRoutineRepository
import tech.telsalor.telrino.data.util.NetworkResult

class ResponsiveRoutineViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * A getter rather than a stored value: every use calls ResponsiveRoutineRepository.with with
     * the application context again, and this class keeps no reference to what it returns.
     */
    private val responsiveRoutineRepository get() = ResponsiveRoutineRepository.with(getApplication())

    /**
     * Holds the latest result of fetching the routine settings already added for a baby, and stays
     * Loading until retrieveRoutineSettingsAddedForBaby emits.
     */
    private val retrieveRoutineSettingsAddedForBabyStateFlow = MutableStateFlow<NetworkResult<Response<List<ResponsiveRoutineResponse>>>>(
        NetworkResult.Loading()
    )

    /**
     * Hands out the same flow instance typed as StateFlow, so observers can read and collect it
     * but cannot assign values.
     */
    val getRetrieveRoutineSettingsAddedForBabyState: StateFlow<NetworkResult<Response<List<ResponsiveRoutineResponse>>>>
        get() = retrieveRoutineSettingsAddedForBabyStateFlow

    /**
     * Returns the launched Job, and collection stops when that job or viewModelScope is cancelled,
     * for example when the ViewModel is cleared. Calling it again while an earlier call is still
     * collecting starts a second coroutine that writes the same flow, so emissions from both can
     * interleave.
     */
    fun retrieveRoutineSettingsAddedForBaby(
        babyId: Int
    ) = viewModelScope.launch {
        // Reset before the request so that a result from an earlier call is replaced by Loading
        // rather than still shown as current.
        retrieveRoutineSettingsAddedForBabyStateFlow.value = NetworkResult.Loading()
        // Each value the repository flow emits overwrites the state, so only the most recent
        // emission stays visible.
        responsiveRoutineRepository.retrieveRoutineSettingsAddedForBaby(babyId)
            .collect { value ->
                retrieveRoutineSettingsAddedForBabyStateFlow.value = value
            }
    }

    private val resetRoutineSettingsForBabyStateFlow = MutableStateFlow<NetworkResult<Response<DeleteResponsiveRoutineSettingsResponse>>>(
        NetworkResult.Loading()
    )

    val getResetRoutineSettingsForBabyState: StateFlow<NetworkResult<Response<DeleteResponsiveRoutineSettingsResponse>>>
        get() = resetRoutineSettingsForBabyStateFlow

    /**
     * Follows the same reset-then-collect pattern as retrieveRoutineSettingsAddedForBaby, but
     * writes to resetRoutineSettingsForBabyStateFlow, and its result carries a
     * DeleteResponsiveRoutineSettingsResponse.
     */
    fun resetRoutineSettingsForBaby(
        babyId: Int
    ) = viewModelScope.launch {
        resetRoutineSettingsForBabyStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.resetRoutineSettingsForBaby(babyId)
            .collect { value ->
                resetRoutineSettingsForBabyStateFlow.value = value
            }
    }

    private val retrieveDefaultRoutineSettingsAddedForBabyStateFlow = MutableStateFlow<NetworkResult<Response<List<ResponsiveRoutineDefaultsResponse>>>>(
        NetworkResult.Loading()
    )

    val getRetrieveDefaultRoutineSettingsAddedForBabyState: StateFlow<NetworkResult<Response<List<ResponsiveRoutineDefaultsResponse>>>>
        get() = retrieveDefaultRoutineSettingsAddedForBabyStateFlow

    /**
     * Fetches the default settings for babyId into a separate flow from the settings already
     * added, so both lists can be held at the same time.
     */
    fun retrieveDefaultRoutineSettingsAddedForBaby(
        babyId: Int
    ) = viewModelScope.launch {
        retrieveDefaultRoutineSettingsAddedForBabyStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.retrieveDefaultRoutineSettingsAddedForBaby(babyId)
            .collect { value ->
                retrieveDefaultRoutineSettingsAddedForBabyStateFlow.value = value
            }
    }

    private val updatedTypeOfMilkForBabyStateFlow = MutableStateFlow<NetworkResult<Response<IBaby>>>(
        NetworkResult.Loading()
    )

    /**
     * Sends the new milk type for babyId and stores whatever NetworkResult the repository emits,
     * carrying an IBaby on success, in updatedTypeOfMilkForBabyStateFlow.
     */
    fun updatedTypeOfMilkForBaby(
        babyId: Int,
        updatedTypeOfMilkForBaby: UpdatedTypeOfMilkForBaby
    ) = viewModelScope.launch {
        updatedTypeOfMilkForBabyStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.updatedTypeOfMilkForBaby(
            babyId, updatedTypeOfMilkForBaby
        ).collect { value ->
            updatedTypeOfMilkForBabyStateFlow.value = value
        }
    }

    private val bulkUpdateRoutineSettingItemForBabyStateFlow = MutableStateFlow<NetworkResult<Response<Unit>>>(
        NetworkResult.Loading()
    )

    /**
     * Sends all entries in settings for babyId in one request. The response body type is Unit, so
     * observers read only the NetworkResult state and the Response, exposed through
     * getBulkUpdateRoutineSettingItemForBabyState further down.
     */
    fun bulkUpdateRoutineSettingItemForBaby(
        babyId: Int,
        settings: BulKResponsiveRoutineRequest
    ) = viewModelScope.launch {
        bulkUpdateRoutineSettingItemForBabyStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.bulkUpdateRoutineSettingItemForBaby(
            babyId, settings
        ).collect { value ->
            bulkUpdateRoutineSettingItemForBabyStateFlow.value = value
        }
    }

    private val createRoutineSettingItemForBabyStateFlow = MutableStateFlow<NetworkResult<Response<ResponsiveRoutineResponse>>>(
        NetworkResult.Loading()
    )

    val getCreateRoutineSettingItemForBabyState: StateFlow<NetworkResult<Response<ResponsiveRoutineResponse>>>
        get() = createRoutineSettingItemForBabyStateFlow

    /**
     * Creates one routine setting item, and the baby is identified only through the request, since
     * this method takes no babyId.
     */
    fun createRoutineSettingItemForBaby(
        responsiveRoutineRequest: ResponsiveRoutineRequest
    ) = viewModelScope.launch {
        createRoutineSettingItemForBabyStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.createRoutineSettingItemForBaby(responsiveRoutineRequest)
            .collect { value ->
                createRoutineSettingItemForBabyStateFlow.value = value
            }
    }

    private val updateRoutineSettingItemForBabyStateFlow = MutableStateFlow<NetworkResult<Response<ResponsiveRoutineResponse>>>(
        NetworkResult.Loading()
    )

    val getUpdateRoutineSettingItemForBabyState: StateFlow<NetworkResult<Response<ResponsiveRoutineResponse>>>
        get() = updateRoutineSettingItemForBabyStateFlow

    /**
     * Here id is passed to the repository alongside the request, and the updated item comes back
     * as a ResponsiveRoutineResponse.
     */
    fun updateRoutineSettingItemForBaby(
        id: Int,
        responsiveRoutineRequest: ResponsiveRoutineRequest
    ) = viewModelScope.launch {
        updateRoutineSettingItemForBabyStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.updateRoutineSettingItemForBaby(id, responsiveRoutineRequest)
            .collect { value ->
                updateRoutineSettingItemForBabyStateFlow.value = value
            }
    }

    private val solidsStartedDateStateFlow = MutableStateFlow<NetworkResult<Response<ResponsiveBaby>>>(
        NetworkResult.Loading()
    )

    val getSolidsStartedDateState: StateFlow<NetworkResult<Response<ResponsiveBaby>>>
        get() = solidsStartedDateStateFlow

    /**
     * Sends solidsStart for id, and the resulting ResponsiveBaby, or the failure state, replaces
     * the value in solidsStartedDateStateFlow.
     */
    fun setSolidsStartedDate(
        id: Int,
        solidsStart: SolidsStart
    ) = viewModelScope.launch {
        solidsStartedDateStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.setSolidsStartedDate(
            id, solidsStart
        ).collect { value ->
            solidsStartedDateStateFlow.value = value
        }
    }

    private val babyFeedTypeStateFlow = MutableStateFlow<NetworkResult<Response<IBaby>>>(
        NetworkResult.Loading()
    )

    /**
     * Read-only view of bulkUpdateRoutineSettingItemForBabyStateFlow declared above; it sits here
     * but is bound to that flow, not to babyFeedTypeStateFlow.
     */
    val getBulkUpdateRoutineSettingItemForBabyState: StateFlow<NetworkResult<Response<Unit>>>
        get() = bulkUpdateRoutineSettingItemForBabyStateFlow

    private val dashboardDataStateFlow = MutableStateFlow<NetworkResult<Response<ResponsiveRoutineDashboardData>>>(
        NetworkResult.Loading()
    )

    val getDashboardDataState: StateFlow<NetworkResult<Response<ResponsiveRoutineDashboardData>>>
        get() = dashboardDataStateFlow

    /**
     * Loads the dashboard summary for babyId. Like the other launchers it resets to Loading first,
     * so a refresh shows Loading until the repository emits again.
     */
    fun getDashboardData(
        babyId: Int
    ) = viewModelScope.launch {
        dashboardDataStateFlow.value = NetworkResult.Loading()
        responsiveRoutineRepository.getDashboardData(babyId)
            .collect { value ->
                dashboardDataStateFlow.value = value
            }
    }
}
