/*
 * Builds ActiveSleepTrackingPanelViewModel with its constructor arguments, which
 * NewInstanceFactory alone cannot supply because it calls only no-argument constructors.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate

class ActiveSleepTrackingPanelViewModelFactory(
    private val delegate: TrackingPanelDelegate,
    private val panelDelegate: ActiveTrackingPanelDelegate,
    private val babyId: Int,
    private val fragmentManager: FragmentManager,
    private val context: Context
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds the sleep panel ViewModel; the unchecked cast fails
        // wherever the result is used if another class was asked for.
        return ActiveSleepTrackingPanelViewModel(delegate, panelDelegate, babyId, fragmentManager, context) as T
    }
}
