/*
 * Backs the feed category panel: it shows bottle, breast and solids summaries, opens the bottle
 * and solids dialogs, and toggles the embedded breast-feed view via trackingBreast. Whenever that
 * view opens, including when a breast feed is already running at startup, it tells the category
 * delegate to select FEED and collapse the more section. It acts as the tracking delegate for its
 * dialogs and forwards their updates. It also acts as the close delegate for the breast panel,
 * hiding that view and re-expanding the more section when a feed ends.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsNotReadyDialog
import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsStartDateDialog
import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsStartedDialog
import tech.telsalor.telrino.app.ui.tracking.BottleFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.SolidFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.models.tracking.ITrackingSummary
import tech.telsalor.telrino.data.preferences.breastFeedTracking
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.contentWeek
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby

class FeedTrackingPanelViewModel(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val trackingPanelDelegate: TrackingPanelDelegate,
    private val categoryPanelDelegate: CategoryPanelDelegate) : ViewModel(),
    SummaryLoadedDelegate,
    TrackingPanelDelegate,
    ActiveTrackingPanelDelegate,
    TrackingPanelTypeChangedDelegate {

    /**
     * The content week is treated as the baby's age in weeks and gates the solids flow.
     */
    private val ageInWeeks = context.sharedPrefs().contentWeek
    /**
     * True when the current baby's feed type id equals 4, or false if there is no current baby. It
     * becomes true once a start date is chosen in the solids dialog.
     */
    private var solidsStarted = this.context.sharedPrefs().getCurrentBaby()?.feedTypeId == 4
    private val breastFeedTracking = context.sharedPrefs().breastFeedTracking()

    val bottleSummary = MutableLiveData("...")
    val breastSummary = MutableLiveData("...")
    val solidsSummary = MutableLiveData("...")
    val trackingBreast = MutableLiveData(false)

    init {
        // Uses the baby id stored in preferences, not one passed in.
        val isTracking = breastFeedTracking.isTracking(context.sharedPrefs().babyIdInt)
        this.trackingBreast.value = isTracking

        if (isTracking) {
            this.categoryPanelDelegate.setPanelType(TrackingPanelType.FEED)
            this.categoryPanelDelegate.setMoreExpanded(false)
            this.categoryPanelDelegate.notifyPanelTypeChanged(TrackingPanelType.FEED)
        }
    }

    fun onBottleFeedClick(view: View) {
        showBottleFeedDialog()
    }

    fun onBreastFeedClick(view: View) {
        showBreastFeed()
    }

    fun showBreastFeed(show: Boolean) {
        this.trackingBreast.value = show
    }

    fun showBreastFeed() {
        // The value starts as false and is only ever set to booleans, so the !! cannot meet null.
        val tracking = this.trackingBreast.value!!
        this.trackingBreast.value = !tracking

        // Switch to the feed panel when the breast feed view opens
        if (!tracking) {
            this.categoryPanelDelegate.setPanelType(TrackingPanelType.FEED)
            this.categoryPanelDelegate.setMoreExpanded(false)
            this.categoryPanelDelegate.notifyPanelTypeChanged(TrackingPanelType.FEED)
        }
    }

    fun onSolidFeedClick(view: View) {
        // For example, at week 20 without solids started, an intro dialog, then a start date
        // dialog, then the solid feed dialog are shown. At week 10 only the not-ready dialog
        // appears. At week 26 or later, or once solids have started, the solid feed dialog opens
        // directly.
        if (this.ageInWeeks < 26 && !solidsStarted) {
            if (this.ageInWeeks >= 17) {
                SolidsStartedDialog.asStartDialog({
                    val dialog = SolidsStartDateDialog.withCallbacks({
                        solidsStarted = true
                        showSolidFeedDialog()
                    })
                    dialog.show(fragmentManager, null)
                }).show(fragmentManager, null)
            } else {
                SolidsNotReadyDialog().show(fragmentManager)
            }
        } else {
            showSolidFeedDialog()
        }
    }

    fun showBottleFeedDialog() {
        // Passes this as the delegate, so dialog updates reach onUpdated and are forwarded.
        BottleFeedDialogFragment.display(this.fragmentManager, this)
    }

    fun showSolidFeedDialog() {
        SolidFeedDialogFragment.display(this.fragmentManager, this)
    }

    // Interface
    override fun onUpdated() {
        this.trackingPanelDelegate.onUpdated()
    }

    override fun onSummaryLoaded(summary: ITrackingSummary) {
        // These replace the "..." placeholders shown until the first summary arrives.
        this.bottleSummary.value = summary.feed.bottle
        this.breastSummary.value = summary.feed.breast
        this.solidsSummary.value = summary.feed.solids
    }

    /**
     * Called when the breast panel clears its state; it hides the breast view and re-expands more.
     */
    override fun shouldClose() {
        this.trackingBreast.value = false
        this.categoryPanelDelegate.setMoreExpanded(true)
    }

    override fun onPanelTypeChanged(type: TrackingPanelType) {
        // Switching to any other category hides the breast view.
        if (type != TrackingPanelType.FEED) {
            this.trackingBreast.value = false
        }
    }
}
