/*
 * Builds SleepSenseViewModel for ViewModelProvider. The default NewInstanceFactory can only call a
 * no-argument constructor, so this passes the services, activity, baby id and fragment instead.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.app.ui.primary.fragments.SleepSenseFragment
import tech.telsalor.telrino.data.api.services.ISleepContentService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.api.services.ITrackingService

class SleepSenseViewModelFactory(
    private val tipService: ITipService,
    private val sleepContentService: ISleepContentService,
    private val trackingService: ITrackingService,
    private val activity: Activity,
    private val babyId : Int,
    private val fragment : SleepSenseFragment
)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // modelClass is ignored. Each call builds a new SleepSenseViewModel from the same stored
        // arguments, so the unchecked cast holds only when that class or a supertype is requested.
        return SleepSenseViewModel(tipService, sleepContentService, trackingService, activity, babyId, fragment) as T
    }
}
