/*
 * Handles the result of recording that the baby has started solids. On a failure it reverts the
 * two choices to "not started", shows a toast and redraws. On a 2xx success with a body, it
 * rebuilds the cached current baby with the server's feed type ids and the solids flag set. It
 * then stores that baby, clears the assumed-solid-start value, and replaces the saved default
 * routine settings before requesting them again.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.view.View
import android.widget.Toast

import kotlinx.coroutines.flow.collectLatest

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.preferences.setAssumedSolidStartDate
import tech.telsalor.telrino.data.preferences.setCurrentBaby
import tech.telsalor.telrino.data.preferences.setDefaultRoutineSettings
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby
import tech.telsalor.telrino.data.util.NetworkResult

suspend fun ResponsiveRoutineFragment.observeSetSolidsStartedDate() {
    responsiveRoutinePreferencesViewModel.getSolidsStartedDateState.collectLatest { state ->
        when (state) {
            is NetworkResult.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is NetworkResult.Error -> {
                binding.progressBar.visibility = View.GONE
                // Both controls are set back so the screen matches the state that failed to
                // upload.
                feedingPreferencesBinding.solidsStarted.isChecked = false
                feedingPreferencesBinding.solidsNotStarted.isChecked = true
                Toast.makeText(
                    requireActivity(),
                    R.string.rr_error_uploading_settings,
                    Toast.LENGTH_SHORT
                ).show()
                setupViews()
            }
            is NetworkResult.Success -> {
                val successRange = 200..299
                binding.progressBar.visibility = View.GONE
                // The result is applied only for 2xx codes with a non-null body. The progress bar
                // is hidden for every success result.
                state.data?.code()?.let { code ->
                    if (code in successRange) {
                        state.data?.body()?.let { responsiveBaby ->
                            binding.progressBar.visibility = View.GONE

                            // Set updated baby feed type ID
                            var baby: IBaby? = requireActivity().sharedPrefs().getCurrentBaby()
                            // The cached baby is copied argument for argument. Only the feed type,
                            // the previous feed type and the argument after solidsStartWeek
                            // change, and that argument is fixed to true.
                            baby?.let {
                                baby = IBaby(
                                    it.id,
                                    it.name,
                                    it.birthDate,
                                    it.dueDate,
                                    it.premature,
                                    it.prematureWeeks,
                                    it.birthWeight,
                                    it.photo,
                                    it.gender,
                                    responsiveBaby.feedTypeId.toInt(),
                                    it.userId,
                                    it.weight,
                                    it.ageDisplay,
                                    it.currentWeek,
                                    it.contentWeek,
                                    it.active,
                                    it.solidsStartWeek,
                                    true,
                                    it.isDemoBaby,
                                    it.subscription,
                                    it.solidsStartDate,
                                    responsiveBaby.previousFeedTypeId.toInt()
                                )
                            }
                            // If no current baby is cached, nothing below runs. The checkboxes
                            // keep their state and the settings are not reloaded.
                            baby?.let {
                                requireActivity().sharedPrefs().setCurrentBaby(it)
                                // Stores false for this baby's id in the assumed-solid-start
                                // preference.
                                requireActivity().sharedPrefs().setAssumedSolidStartDate(it.id, false)
                                // The checkboxes change only after the baby has been saved, so the
                                // screen reflects a stored state.
                                feedingPreferencesBinding.solidsStarted.isChecked = true
                                feedingPreferencesBinding.solidsNotStarted.isChecked = false

                                // Reset the stored default routine settings and reload them
                                defaultRoutineSettings = mutableMapOf()
                                // The empty map is saved under the baby's id first. This
                                // overwrites the old durations before getDefaultRoutineSettings
                                // asks for the new ones.
                                requireActivity().sharedPrefs().setDefaultRoutineSettings(defaultRoutineSettings, it.id)
                                getDefaultRoutineSettings()
                            }
                        }
                    }
                }
            }
        }
    }
}
