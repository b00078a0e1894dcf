/*
 * Handles each reset-routine-settings state collected from the view model by applying it to the
 * fragment (handleResetRoutineSettingsResult).
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import retrofit2.Response
import tech.telsalor.telrino.data.api.models.responsive_routine.DeleteResponsiveRoutineSettingsResponse
import tech.telsalor.telrino.data.util.NetworkResult

class ResetRoutineSettingsForBabyHandler(
    private val fragment: ResponsiveRoutineFragment
) : suspend (NetworkResult<Response<DeleteResponsiveRoutineSettingsResponse>>) -> Unit {
    override suspend fun invoke(result: NetworkResult<Response<DeleteResponsiveRoutineSettingsResponse>>) =
        fragment.handleResetRoutineSettingsResult(result)
}
