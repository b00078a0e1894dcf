/*
 * Builds BreastTrackingPanelViewModel from the delegates, baby id, fragment manager and context it
 * holds. It ignores the requested class, so it suits only that one view model.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate

class BreastTrackingPanelViewModelFactory(
    private val delegate: TrackingPanelDelegate,
    private val panelDelegate: ActiveTrackingPanelDelegate,
    private val babyId: Int,
    private val fragmentManager: FragmentManager,
    private val context: Context)
    : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast fails at the call site if a different ViewModel type is requested.
        @Suppress("UNCHECKED_CAST")
        return BreastTrackingPanelViewModel(this.delegate, this.panelDelegate, this.babyId, this.fragmentManager, this.context) as T
    }
}
