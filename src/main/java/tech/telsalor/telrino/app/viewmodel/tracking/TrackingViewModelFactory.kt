/*
 * Builds TrackingViewModel instances for ViewModelProvider, handing each one the tracking service,
 * baby id and both delegates captured when the factory was made.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.services.ITrackingService

@Suppress("UNCHECKED_CAST")
class TrackingViewModelFactory(private val trackingApi: ITrackingService, private val babyId: Int, private val moreTappedDelegate: MoreTappedDelegate, private val delegate: TrackingPanelDelegate?) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a TrackingViewModel cast to T, so a mismatched request
     * fails only where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TrackingViewModel(trackingApi, babyId, moreTappedDelegate, delegate) as T
    }
}
