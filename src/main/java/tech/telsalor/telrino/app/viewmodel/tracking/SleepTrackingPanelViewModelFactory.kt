/*
 * Creates SleepTrackingPanelViewModel with the fragment manager, context and both delegates, which
 * a no-argument factory cannot pass; create ignores modelClass and always returns that type.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate

class SleepTrackingPanelViewModelFactory(private val fragmentManager: FragmentManager, private val context: Context, private val trackingPanelDelegate: TrackingPanelDelegate, private val categoryPanelDelegate: CategoryPanelDelegate): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SleepTrackingPanelViewModel(fragmentManager, context, trackingPanelDelegate, categoryPanelDelegate) as T
    }

}
