/*
 * Passes the dialog's constructor arguments, including the dismiss callback and the optional feed
 * recording, into BottleFeedDialogViewModel, because NewInstanceFactory alone cannot supply them.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.services.ITrackingService

class BottleFeedDialogViewModelFactory(
    private val trackingApi: ITrackingService,
    private val babyId: Int,
    private val usesMetricSystem: Boolean,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val isUpdating: Boolean,
    private val feedRecording: IFeedRecording?
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns a BottleFeedDialogViewModel; the unchecked cast
        // fails wherever the result is used if another type was asked for.
        return BottleFeedDialogViewModel(
            trackingApi = trackingApi,
            babyId = babyId,
            usesMetricSystem = usesMetricSystem,
            context = context,
            onDismiss = onDismiss,
            isUpdating = isUpdating,
            feedRecording = feedRecording
        ) as T
    }
}
