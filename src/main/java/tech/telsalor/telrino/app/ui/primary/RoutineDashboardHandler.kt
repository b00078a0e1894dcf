/*
 * Builds the home screen's list of up to three responsive routines from a dashboard result. It
 * keeps routines that are still ahead (a future start or end, or an endAt of "00:00"), sorts them
 * by start and caps them at three. Any shortfall is topped up from the head of the full routine
 * list, skipping routines already kept. Success hides the progress bar; Loading and Error only
 * toggle it.
 */
package tech.telsalor.telrino.app.ui.primary

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Date

import retrofit2.Response

import tech.telsalor.telrino.app.adapters.ResponsiveRoutineAdapter
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineDashboardData
import tech.telsalor.telrino.data.api.models.responsive_routine.Routine
import tech.telsalor.telrino.data.util.NetworkResult
import tech.telsalor.telrino.extensions.toRoutineDateTime

/** Handles the result of loading the responsive routine dashboard data. */
class RoutineDashboardHandler(
    private val fragment: HomeFragment,
) {

    suspend operator fun invoke(
        result: NetworkResult<Response<ResponsiveRoutineDashboardData>>,
    ) {
        when (result) {

            is NetworkResult.Success -> {
                fragment.homeBinding.progressBar.visibility = View.GONE
                // Only an exact 200 is handled, and body()!! throws if that response has no body.
                if (result.data?.code() == 200) {
                    result.data?.body()!!.let { responsiveRoutine ->
                        val routineToDisplay: MutableList<Routine> = mutableListOf()
                        responsiveRoutine.routine.forEach { currentRoutine ->

                            val startAtBoolean = if (currentRoutine.startAt.isNullOrEmpty()) {
                                false
                            } else {
                                val startAt = currentRoutine.startAt.toRoutineDateTime()
                                // A non-empty startAt that toRoutineDateTime cannot parse makes
                                // this !! throw, and the same holds for endAt below.
                                startAt!! > Date()
                            }

                            // Only evaluated when the start time doesn't already qualify
                            val endAtBoolean = {
                                if (currentRoutine.endAt.isNullOrEmpty()) {
                                    false
                                } else {
                                    val endAt = currentRoutine.endAt.toRoutineDateTime()
                                    endAt!! > Date()
                                }
                            }

                            // Because || short-circuits, the endAt lambda runs only when startAt
                            // is not in the future.
                            if (startAtBoolean || endAtBoolean() || currentRoutine.endAt == "00:00") {
                                routineToDisplay.add(currentRoutine)
                            }
                        }

                        var finalList = routineToDisplay
                            .sortedWith(RoutineStartAtComparator())
                            .take(3)

                        // Example: keeping 1 routine out of 5 returned appends the first 2 of the
                        // unfiltered list that are not already kept, in server order, which
                        // gives 3 items. Keeping 0 out of 2 returned gives 2 items, because take
                        // stops at the list's size.
                        if (finalList.size < 3) {
                            val mutableFinalList = finalList.toMutableList()
                            mutableFinalList.addAll(
                                responsiveRoutine.routine.filter { it !in finalList }.take(
                                    3 - finalList.size,
                                ),
                            )
                            finalList = mutableFinalList
                        }

                        val adapter = ResponsiveRoutineAdapter(
                            fragment.childFragmentManager,
                            fragment,
                        )

                        fragment.homeBinding.run {
                            // The plain routine list and the empty-state view are hidden so that
                            // only the responsive list shows.
                            routineRecyclerView.visibility = View.GONE
                            noRoutineItems.visibility = View.GONE
                            responsiveRoutineRecyclerView.visibility = View.VISIBLE
                            adapter.setData(finalList)
                            responsiveRoutineRecyclerView.adapter = adapter
                            responsiveRoutineRecyclerView.layoutManager =
                                LinearLayoutManager(fragment.requireActivity())
                        }
                    }
                }
            }

            is NetworkResult.Loading -> {
                fragment.homeBinding.progressBar.visibility = View.VISIBLE
            }

            is NetworkResult.Error -> {
                fragment.homeBinding.progressBar.visibility = View.GONE
            }
        }
    }
}
