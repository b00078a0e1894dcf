/*
 * Watches the view model's state for the bulk upload of routine settings for the current baby and
 * reflects it in the fragment. While loading it shows the progress bar. On error it hides the bar
 * and shows a short error toast. Any success hides the bar; a 2xx one also shows a saved toast and
 * clears the updated flag on every entry of the fragment's defaultRoutineSettings map, which the
 * other routine collectors also fill.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.flow.collectLatest
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.util.NetworkResult

/**
 * collectLatest only returns when the flow completes or the calling coroutine is cancelled, so
 * this call holds its coroutine for the life of the collection.
 */
suspend fun ResponsiveRoutineFragment.collectBulkRoutineSettingsUpdateForBaby() {
    responsiveRoutinePreferencesViewModel.getBulkUpdateRoutineSettingItemForBabyState.collectLatest { result ->
        when (result) {
            is NetworkResult.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is NetworkResult.Error -> {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(
                    requireActivity(),
                    R.string.rr_error_uploading_settings,
                    Toast.LENGTH_SHORT
                ).show()
            }
            is NetworkResult.Success -> {
                binding.progressBar.visibility = View.GONE
                // A null response makes code() null, and null in 200..299 is false, so only a real
                // 2xx such as 204 enters here; a 304 does not.
                if (result.data?.code() in 200..299) {
                    Toast.makeText(
                        requireActivity(),
                        R.string.rr_preference_saved,
                        Toast.LENGTH_SHORT
                    ).show()

                    // Everything has been saved, so no setting is pending an upload any more
                    defaultRoutineSettings.forEach {
                        // Entries whose value is null are skipped by the safe call, and only a
                        // flag changes, so the map being iterated is never structurally modified.
                        defaultRoutineSettings[it.key]?.updated = false
                    }
                }
            }
        }
    }
}
