/*
 * Gives BreastFeedDialogViewModel its constructor arguments. The plain NewInstanceFactory cannot
 * do this on its own because it only calls no-argument constructors.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.Date

import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.api.services.ITrackingService

/**
 * Keeps each value in the same order and type the view model's constructor takes, so create can
 * pass them straight through.
 */
class BreastFeedDialogViewModelFactory
(
    private val trackingApi: ITrackingService,
    private val babyId: Int,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val selectedBreast: BreastSide,
    private var startTime: Date?,
    private var endTime: Date?,
    private val isConfirming: Boolean,
    private val delegate: TrackingDialogDelegate?,
    private val onDismiss: () -> Unit,
    private val isUpdating: Boolean,
    private val feedRecording: IFeedRecording?
) : ViewModelProvider.NewInstanceFactory() {
    // Ignores modelClass and always builds a BreastFeedDialogViewModel from the stored arguments.
    // The unchecked cast to T holds only when the requested class is that view model or one of its
    // supertypes.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BreastFeedDialogViewModel(
            trackingApi,
            babyId,
            context,
            fragmentManager,
            selectedBreast,
            startTime,
            endTime,
            isConfirming,
            delegate,
            onDismiss,
            isUpdating,
            feedRecording
        ) as T
    }
}
