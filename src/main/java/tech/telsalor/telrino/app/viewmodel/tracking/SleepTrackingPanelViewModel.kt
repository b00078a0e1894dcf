/*
 * Controls whether the sleep tracking panel is shown and supplies its summary text. On creation it
 * reads from shared preferences whether sleep is being tracked for the current baby. If so, it
 * opens the panel and switches the shared category panel to sleep with its extra section
 * collapsed. It also acts as the delegate for summary loading, panel closing, updates and panel
 * type changes, so selecting another panel type closes this one.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.models.tracking.ITrackingSummary
import tech.telsalor.telrino.data.preferences.data.SleepTracking
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.sleepTracking
import tech.telsalor.telrino.views.AppRatingHelper

class SleepTrackingPanelViewModel (private val fragmentManager: FragmentManager, private val context: Context, private val trackingPanelDelegate: TrackingPanelDelegate, private val categoryPanelDelegate: CategoryPanelDelegate): ViewModel(), SummaryLoadedDelegate, TrackingPanelDelegate, ActiveTrackingPanelDelegate, TrackingPanelTypeChangedDelegate {

    private val sleepTracking: SleepTracking = context.sharedPrefs().sleepTracking()
    val sleepSummary = MutableLiveData<String>("...")
    val trackingSleep = MutableLiveData<Boolean>(false)

    init {
        val isTracking = sleepTracking.isTracking(context.sharedPrefs().babyIdInt)
        trackingSleep.value = isTracking
        if (isTracking) {
            categoryPanelDelegate.setPanelType(TrackingPanelType.SLEEP)
            categoryPanelDelegate.setMoreExpanded(false)
            categoryPanelDelegate.notifyPanelTypeChanged(TrackingPanelType.SLEEP)
        }
    }

    fun showSleepDialog(show: Boolean) {
        trackingSleep.value = show
    }

    fun onSleepClick(view: View) {
        // The !! relies on the flag starting as false and never being set to null. Only opening
        // switches the category panel and may ask for an app rating.
        trackingSleep.value = !(trackingSleep.value!!)
        if (trackingSleep.value == true) {
            categoryPanelDelegate.setPanelType(TrackingPanelType.SLEEP)
            categoryPanelDelegate.setMoreExpanded(false)
            categoryPanelDelegate.notifyPanelTypeChanged(TrackingPanelType.SLEEP)
            AppRatingHelper().invokeAppRating(context, fragmentManager)
        }

    }

    override fun onSummaryLoaded(summary: ITrackingSummary) {
        sleepSummary.value = summary.sleep.total
    }

    /**
     * Closing restores the category panel's extra section that opening collapsed.
     */
    override fun shouldClose() {
        trackingSleep.value = false
        categoryPanelDelegate.setMoreExpanded(true)
    }

    override fun onUpdated() = trackingPanelDelegate.onUpdated()

    /**
     * Any other panel type closes the sleep panel; selecting sleep again leaves the flag
     * unchanged.
     */
    override fun onPanelTypeChanged(type: TrackingPanelType) {
        if (type != TrackingPanelType.SLEEP) {
            trackingSleep.value = false
         }
    }

}
