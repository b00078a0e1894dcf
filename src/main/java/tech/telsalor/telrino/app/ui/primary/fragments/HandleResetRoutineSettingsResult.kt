/*
 * Applies one result of deleting the baby's routine settings, which the caller passes in instead
 * of this code collecting a flow. Loading shows the progress bar, and an error or any success hides
 * it. On a 2xx
 * response whose body reports deleted, it replaces defaultRoutineSettings with an empty map, saves
 * that empty map for the current baby and then calls retrieveDefaultRoutineSettings.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.view.View
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.responsive_routine.DeleteResponsiveRoutineSettingsResponse
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.setDefaultRoutineSettings
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby
import tech.telsalor.telrino.data.util.NetworkResult

fun ResponsiveRoutineFragment.handleResetRoutineSettingsResult(
    result: NetworkResult<Response<DeleteResponsiveRoutineSettingsResponse>>
) {
    when (result) {
        is NetworkResult.Loading -> {
            binding.progressBar.visibility = View.VISIBLE
        }
        is NetworkResult.Error -> {
            binding.progressBar.visibility = View.GONE
        }
        is NetworkResult.Success -> {
            binding.progressBar.visibility = View.GONE
            // A null response gives a null code, which is outside the range, so the result is
            // ignored.
            if (result.data?.code() in 200..299) {

                result.data?.body()?.let { response ->
                    if (response.deleted) {
                        val baby = requireActivity().sharedPrefs().getCurrentBaby()

                        // With no current baby, nothing is cleared and defaults are not fetched
                        // again.
                        if (baby != null) {
                            val babyId = baby.id

                            // Clear the stored defaults before fetching them again
                            defaultRoutineSettings = mutableMapOf<Int, RoutineInputViewModel>()

                            // The empty map is saved before the new fetch, so the stored old
                            // defaults are gone even if that fetch fails.
                            requireActivity().sharedPrefs().setDefaultRoutineSettings(
                                defaultRoutineSettings,
                                babyId
                            )

                            getDefaultRoutineSettings()
                        }
                    }
                }
            }
        }
    }
}
