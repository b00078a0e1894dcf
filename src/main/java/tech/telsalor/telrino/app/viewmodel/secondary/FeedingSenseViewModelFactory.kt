/*
 * Builds a FeedingSenseViewModel from services, an activity, a feed type id, a baby id and a
 * fragment, all held since construction. A NewInstanceFactory alone could not pass these
 * constructor arguments. create ignores the requested class and always returns this one view model
 * type, cast to T.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.telsalor.telrino.app.ui.primary.fragments.FeedingSenseFragment
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.api.services.IRoutineService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.api.services.ITrackingService

/**
 * Responsible for Preparing FeedingSenseViewModel Instance
 */
class FeedingSenseViewModelFactory(
    private val tipService: ITipService,
    private val routineService: IRoutineService,
    private val babiesService: IBabyService,
    private val mealPlanService: IMealPlanService,
    private val trackingService: ITrackingService,
    private val activity: Activity,
    private var feedTypeId: Int,
    private val babyId: Int,
    private val fragment: FeedingSenseFragment
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns FeedingSenseViewModel Instance
     */

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast means the factory must only be asked for FeedingSenseViewModel,
        // because any other class would fail with a ClassCastException where the caller uses the
        // result.
        return FeedingSenseViewModel(
            tipService = tipService,
            routineService = routineService,
            babiesService = babiesService,
            mealPlanService = mealPlanService,
            trackingService = trackingService,
            activity = activity,
            feedTypeId = feedTypeId,
            babyId = babyId,
            fragment = fragment
        ) as T
    }
}
