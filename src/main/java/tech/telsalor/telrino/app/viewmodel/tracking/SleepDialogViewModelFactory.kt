/*
 * Builds a SleepDialogViewModel by passing every constructor argument through unchanged, supplying
 * the service, baby id, dialog times, callbacks and recording that a no-argument factory cannot
 * pass.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.Date

import tech.telsalor.telrino.data.api.models.tracking.ISleepRecording
import tech.telsalor.telrino.data.api.services.ITrackingService

class SleepDialogViewModelFactory(private val trackingApi: ITrackingService, private val babyId: Int, private val context: Context, private var startTime: Date, private var endTime: Date, private val isConfirming: Boolean, private val delegate: TrackingDialogDelegate?, private val onDismiss: () -> Unit, private val isUpdating: Boolean, private val sleepRecording: ISleepRecording?): ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns a SleepDialogViewModel, so it must only be requested
     * for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SleepDialogViewModel(trackingApi, babyId, context, startTime, endTime, isConfirming, delegate, onDismiss, isUpdating, sleepRecording) as T
    }

}
