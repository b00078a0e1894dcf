/*
 * Drives the breast-feed tracking panel: it restores any running feed for one baby from the
 * breast-feed preferences, shows its start time and a live duration, and tracks which breast is
 * selected. startTracking writes the start time and tracking flag to preferences and starts a
 * main-thread timer that refreshes durationText every second. stopTracking and addManual open
 * BreastFeedDialogFragment with this view model as its callback. didTapSave and didTapDiscard then
 * wipe the stored state, and didTapResume restarts the count. Every change pushes a value to
 * RoutineTrackers.onBreastfeedTrackingUpdated so other screens can react.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.RoutineTrackers
import tech.telsalor.telrino.app.ui.tracking.BreastFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.models.tracking.ITrackingSummary
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.preferences.breastFeedTracking
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.addDateTimePickerDialog
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.addMinutes
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toast

class BreastTrackingPanelViewModel(
    private val delegate: TrackingPanelDelegate,
    private val panelDelegate: ActiveTrackingPanelDelegate,
    private val babyId: Int,
    private val fragmentManager: FragmentManager,
    private val context: Context) : ViewModel(), SummaryLoadedDelegate, TrackingDialogDelegate {

    /**
     * Per-baby tracking store that is read in init, so a feed started earlier survives the view
     * model being recreated.
     */
    private val breastFeedTracking = context.sharedPrefs().breastFeedTracking()
    /**
     * Timer ticks are posted to the main looper because LiveData.value may only be set on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    val startTimeText = MutableLiveData("Not tracking")
    val durationText = MutableLiveData("00:00")
    val activeBreast = MutableLiveData(BreastSide.LEFT)
    val isTracking = MutableLiveData(false)

    val leftBreastFontSize = MutableLiveData(16f)
    val leftBreastTitleFontSize = MutableLiveData(12f)
    val rightBreastFontSize = MutableLiveData(14f)
    val rightBreastTitleFontSize = MutableLiveData(8f)

    /**
     * Null until a feed is started or restored; showConfirmationDialog and getElapsedTime each
     * fall back when it is null.
     */
    var startTime: Date? = null

    /**
     * selectBreast also writes the restored side back to preferences, which leaves it unchanged.
     */
    init {
        val tracking = breastFeedTracking.isTracking(this.babyId)
        this.isTracking.value = tracking
        this.startTime = breastFeedTracking.startTime(this.babyId)
        this.selectBreast(breastFeedTracking.getTrackedBreastSide())

        this.startTime?.let { this.setStartTimeDate(it) }
        if (tracking) {
            this.startTimer()
        }
        // Every path passes false except stopTracking, which passes true.
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(false)
    }

    /**
     * The chosen side is persisted so it is restored next time. The active side gets sizes 16/14
     * and the other side 8/12.
     */
    fun selectBreast(breastSide: BreastSide) {
        activeBreast.value = breastSide
        breastFeedTracking.setTrackedBreastSide(breastSide)
        when (breastSide) {
            BreastSide.LEFT -> {
                leftBreastFontSize.value = 16f
                leftBreastTitleFontSize.value = 14f
                rightBreastFontSize.value = 8f
                rightBreastTitleFontSize.value = 12f
            }
            BreastSide.RIGHT -> {
                leftBreastFontSize.value = 8f
                leftBreastTitleFontSize.value = 12f
                rightBreastFontSize.value = 16f
                rightBreastTitleFontSize.value = 14f
            }
        }
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(false)
    }

    fun startTracking(view: View, trackingSleep: Boolean) {
        // When trackingSleep is true, only the toast is shown and nothing is stored.
        if (trackingSleep) {
            this.context.toast("Can't start tracking sleep while a feed is being tracked")
            return
        }
        // The same Date is persisted and displayed, so the stored and shown start times agree.
        val currentTime = Date()
        breastFeedTracking.setIsTracking(this.babyId, true)
        breastFeedTracking.setStartTime(this.babyId, currentTime)
        setStartTimeDate(currentTime)
        startTimer()
        this.isTracking.value = true
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(false)
    }

    fun stopTracking(view: View) {
        // The dialog is opened before the flag is cleared and gets the stored start time. The
        // start time stays in preferences until clearState, so didTapResume can continue from it.
        showConfirmationDialog(true)
        breastFeedTracking.setIsTracking(this.babyId, false)
        this.isTracking.value = false
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(true)
    }

    fun addManual(view: View) {
        // With isConfirming false, the dialog range runs from 15 minutes ago to now instead of
        // from the tracked start.
        showConfirmationDialog(false)
    }

    private fun showConfirmationDialog(isConfirming: Boolean) {
        val startTime = this.startTime ?: Date()

        BreastFeedDialogFragment.display(
            this.fragmentManager,
            this.delegate,
            this.babyId,
            this.activeBreast.value ?: BreastSide.LEFT,
            if (isConfirming) startTime else Date().addMinutes(-15),
            Date(),
            isConfirming,
            this)
    }

    // Start time editing
    fun setStartTime(view: View) {
        // Editing is allowed only while a start time exists. The picker is bounded from 24 hours
        // ago to now, and a picked time updates the in-memory field, the label and the
        // preferences.
        if (startTime != null) {
            this.context.addDateTimePickerDialog(
                this.startTime!!.toCalendar(),
                {
                    setStartTimeDate(it.toDate())
                    breastFeedTracking.setStartTime(this.babyId, it.toDate())
                },
                Date().addDays(-1).time,
                Date().time)
        } else {
            view.context.toast(view.context.resources.getString(R.string.tracking_start_time_update_error))
        }
    }

    private fun setStartTimeDate(time: Date) {
        this.startTime = time
        // For example, 14:05 on 3 March renders as "Started at 14:05, 3 Mar".
        val formatter = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault())
        this.startTimeText.value = "Started at ${formatter.format(this.startTime!!)}"
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(false)
    }

    // Timer
    private fun startTimer() {
        // The runnable updates the duration and reposts itself every 1000 ms only while isTracking
        // is true.
        this.mainHandler.removeCallbacksAndMessages(null)
        this.mainHandler.post(object : Runnable {
            override fun run() {
                if (isTracking.value == true) {
                    updateDuration()
                    mainHandler.postDelayed(this, 1000)
                }
            }
        })
    }

    override fun onCleared() {
        this.mainHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Gives the milliseconds since startTime, or 0 when there is no start.
     */
    private fun getElapsedTime() : Long {
        return if (this.startTime != null) {
            Date().time - this.startTime!!.time
        } else {
            0
        }
    }

    /**
     * Minutes and seconds wrap at 60, but hours do not. For example, 3,725,000 ms gives 1 h, 62 %
     * 60 = 2 min and 3725 % 60 = 5 s, so "01:02:05". 125,000 ms gives "02:05".
     */
    private fun updateDuration() {
        val time = getElapsedTime()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60
        val hours = TimeUnit.MILLISECONDS.toHours(time)

        this.durationText.value = if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    override fun onSummaryLoaded(summary: ITrackingSummary) {
        // Applies only when no feed is running. It picks the side opposite the last tracked one,
        // so a RIGHT or null last side selects LEFT.
        if (this.isTracking.value != true) {
            if (summary.state.lastTrackedBreast == BreastSide.LEFT) {
                this.selectBreast(BreastSide.RIGHT)
            } else {
                this.selectBreast(BreastSide.LEFT)
            }
        }
    }

    // Interfaces
    override fun didTapDiscard() {
        // Saving and discarding both reset state the same way; the dialog does the actual save.
        clearState()
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(false)
    }

    override fun didTapSave() {
        clearState()
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(false)
    }

    /**
     * startTime is untouched, so the duration keeps counting from the original start, including
     * the time spent in the dialog.
     */
    override fun didTapResume() {
        this.isTracking.value = true
        breastFeedTracking.setIsTracking(this.babyId, true)
        startTimer()
        RoutineTrackers.onBreastfeedTrackingUpdated.onNext(false)
    }

    /**
     * Clearing preferences removes the stored start time and flag for this baby. shouldClose lets
     * the owning panel hide this view.
     */
    private fun clearState() {
        this.breastFeedTracking.clear(this.babyId)
        this.startTime = null
        this.isTracking.value = false
        this.panelDelegate.shouldClose()
        this.durationText.value = "00:00"
        this.startTimeText.value = "Not tracking"
    }
}
