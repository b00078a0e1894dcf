/*
 * Builds FeedTrackingPanelViewModel from the fragment manager, context and two delegates it holds.
 * It returns that type whatever class is requested.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate

class FeedTrackingPanelViewModelFactory(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val trackingPanelDelegate: TrackingPanelDelegate,
    private val categoryPanelDelegate: CategoryPanelDelegate)
    : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so only the feed panel view model should be requested.
        @Suppress("UNCHECKED_CAST")
        return FeedTrackingPanelViewModel(this.fragmentManager, this.context, this.trackingPanelDelegate, this.categoryPanelDelegate) as T
    }
}
