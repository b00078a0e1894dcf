/*
 * Watches the retrieval of the baby's default routine settings and turns each server record into a
 * RoutineInputViewModel stored in defaultRoutineSettings under its numeric id. Records are matched
 * to a PreferenceType by their description text. After the map is filled, it is written to shared
 * preferences under the current baby's id, and retrieveRoutineSettings is then called. That call
 * comes last, so it runs with the defaults already in place. Map entries that the response does
 * not mention are kept as they were.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.view.View
import kotlinx.coroutines.flow.collectLatest
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.setDefaultRoutineSettings
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby
import tech.telsalor.telrino.data.util.NetworkResult

/**
 * The collection suspends until the flow completes or is cancelled; collectLatest cancels
 * unfinished handling of an older state when a newer one arrives.
 */
suspend fun ResponsiveRoutineFragment.collectDefaultRoutineTimes() {
    responsiveRoutinePreferencesViewModel.getRetrieveDefaultRoutineSettingsAddedForBabyState.collectLatest { result ->
        when (result) {
            is NetworkResult.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is NetworkResult.Error -> {
                binding.progressBar.visibility = View.GONE
            }
            is NetworkResult.Success -> {
                binding.progressBar.visibility = View.GONE
                // A null response fails this check because null is not in the range, so nothing is
                // stored and no retrieval follows.
                if (result.data?.code() in 200..299) {
                    // An empty body list adds nothing, but the map is still saved and
                    // retrieveRoutineSettings still runs below.
                    result.data?.body()?.let { defaultSettings ->
                        defaultSettings.forEach { setting ->
                            val id = setting.id.toIntOrNull()
                            // The time is held as an Int, which reaches about 2,147,483,647 ms,
                            // roughly 24.8 days, so a full day of 86,400,000 ms fits. A value such
                            // as "12.5" gives null.
                            val timeInMilliseconds = setting.timeInMilliseconds.toIntOrNull()

                            // Settings with a non-numeric id or time are skipped
                            if (id != null && timeInMilliseconds != null) {
                                // A description that matches none of the six types falls through,
                                // and that record is not stored.
                                when (setting.description) {
                                    PreferenceType.WakeTime.description -> {
                                        // Every default is stored with no own time yet and updated set
                                        // to false, because it matches what the server already
                                        // holds.
                                        val routineSetting = RoutineInputViewModel(
                                            routineSettingId = id,
                                            description = PreferenceType.WakeTime,
                                            milliSeconds = null,
                                            defaultMilliSeconds = timeInMilliseconds,
                                            updated = false
                                        )
                                        // If two records share an id, the later one overwrites the
                                        // earlier one.
                                        defaultRoutineSettings[id] = routineSetting
                                    }
                                    PreferenceType.Bedtime.description -> {
                                        val routineSetting = RoutineInputViewModel(
                                            routineSettingId = id,
                                            description = PreferenceType.Bedtime,
                                            milliSeconds = null,
                                            defaultMilliSeconds = timeInMilliseconds,
                                            updated = false
                                        )
                                        defaultRoutineSettings[id] = routineSetting
                                    }
                                    PreferenceType.BreakfastTime.description -> {
                                        val routineSetting = RoutineInputViewModel(
                                            routineSettingId = id,
                                            description = PreferenceType.BreakfastTime,
                                            milliSeconds = null,
                                            defaultMilliSeconds = timeInMilliseconds,
                                            updated = false
                                        )
                                        defaultRoutineSettings[id] = routineSetting
                                    }
                                    PreferenceType.LunchTime.description -> {
                                        val routineSetting = RoutineInputViewModel(
                                            routineSettingId = id,
                                            description = PreferenceType.LunchTime,
                                            milliSeconds = null,
                                            defaultMilliSeconds = timeInMilliseconds,
                                            updated = false
                                        )
                                        defaultRoutineSettings[id] = routineSetting
                                    }
                                    PreferenceType.SupperTime.description -> {
                                        val routineSetting = RoutineInputViewModel(
                                            routineSettingId = id,
                                            description = PreferenceType.SupperTime,
                                            milliSeconds = null,
                                            defaultMilliSeconds = timeInMilliseconds,
                                            updated = false
                                        )
                                        defaultRoutineSettings[id] = routineSetting
                                    }
                                    PreferenceType.TimeBetweenFeeds.description -> {
                                        val routineSetting = RoutineInputViewModel(
                                            routineSettingId = id,
                                            description = PreferenceType.TimeBetweenFeeds,
                                            milliSeconds = null,
                                            defaultMilliSeconds = timeInMilliseconds,
                                            updated = false
                                        )
                                        defaultRoutineSettings[id] = routineSetting
                                    }
                                }
                            }
                        }
                    }

                    // When no current baby is stored, the map is not saved, but
                    // retrieveRoutineSettings is still called.
                    val baby = requireActivity().sharedPrefs().getCurrentBaby()
                    if (baby != null) {
                        val babyId = baby.id
                        requireActivity().sharedPrefs().setDefaultRoutineSettings(
                            defaultRoutineSettings,
                            babyId
                        )
                    }

                    // This runs only after the map is filled and saved, inside the 2xx branch.
                    retrieveRoutineSettings()
                }
            }
        }
    }
}
