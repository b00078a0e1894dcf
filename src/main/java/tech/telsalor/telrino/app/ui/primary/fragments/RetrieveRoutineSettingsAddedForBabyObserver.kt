/*
 * Listens for the routine settings already saved for the baby and merges their durations into the
 * fragment's defaultRoutineSettings before redrawing. Loading shows the progress bar and an error
 * hides it. A success is applied only when its HTTP code is 2xx.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.view.View

import kotlinx.coroutines.flow.collectLatest

import tech.telsalor.telrino.data.util.NetworkResult

suspend fun ResponsiveRoutineFragment.observeRetrieveRoutineSettingsAddedForBaby() {
    responsiveRoutinePreferencesViewModel.getRetrieveRoutineSettingsAddedForBabyState.collectLatest { state ->
        when (state) {
            is NetworkResult.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is NetworkResult.Error -> {
                binding.progressBar.visibility = View.GONE
            }
            is NetworkResult.Success -> {
                binding.progressBar.visibility = View.GONE
                // Codes outside 200..299, or a missing code, skip the rest of this branch.
                val successRange = 200..299
                state.data?.code()?.let { code ->
                    if (code in successRange) {
                        binding.progressBar.visibility = View.GONE
                        state.data?.body()?.let { responsiveRoutineResponses ->
                            for (response in responsiveRoutineResponses) {
                                // Both values arrive as text. An entry whose id or milliseconds
                                // does not parse as an Int, such as "abc", is skipped.
                                val responsiveRoutineSettingId =
                                    response.routineSettingId.toIntOrNull()
                                val milliSeconds = response.milliSeconds.toIntOrNull()
                                if (responsiveRoutineSettingId != null && milliSeconds != null) {
                                    // Only ids already present in defaultRoutineSettings are
                                    // updated, so unknown ids never add entries.
                                    defaultRoutineSettings[responsiveRoutineSettingId]?.milliSeconds =
                                        milliSeconds
                                }
                            }
                        }
                        // This runs after the merge so the views show the new durations. It also
                        // runs when the body is null.
                        setupViews()
                    }
                }
            }
        }
    }
}
