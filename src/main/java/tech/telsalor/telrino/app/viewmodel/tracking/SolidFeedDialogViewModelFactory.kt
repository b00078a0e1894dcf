/*
 * Builds SolidFeedDialogViewModel for a ViewModelProvider. It passes through the dialog's
 * services, baby id, context, dismiss callback and edit state, which the default no-argument
 * factory could not supply.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.api.services.ITrackingService

class SolidFeedDialogViewModelFactory(
    private val trackingApi: ITrackingService,
    private val mealPlanApi: IMealPlanService,
    private val babyId: Int,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val isUpdating: Boolean,
    private val feedRecording: IFeedRecording?
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and the result is cast to T unchecked, so this factory should only be
     * asked for SolidFeedDialogViewModel; any other class fails when the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SolidFeedDialogViewModel(trackingApi, mealPlanApi, babyId, context, onDismiss, isUpdating, feedRecording) as T
    }
}
