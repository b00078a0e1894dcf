/*
 * Runs the sleep-tracking panel for one baby. On construction it restores the tracking flag and
 * start time from shared preferences, shows them as LiveData, and updates a duration text once a
 * second on the main looper. Starting a session saves the flag and start time. Stopping clears the
 * flag and opens SleepDialogFragment in confirm mode. That dialog then calls back through
 * TrackingDialogDelegate to clear everything and close the panel, or to resume the same session.
 * Every state change emits to RoutineTrackers.onSleepTrackingUpdated, and only stopTracking emits
 * true.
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
import tech.telsalor.telrino.app.ui.tracking.SleepDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.models.tracking.ITrackingSummary
import tech.telsalor.telrino.data.preferences.data.SleepTracking
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.sleepTracking
import tech.telsalor.telrino.extensions.addDateTimePickerDialog
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.addMinutes
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toast

class ActiveSleepTrackingPanelViewModel(
    private val delegate: TrackingPanelDelegate,
    private val panelDelegate: ActiveTrackingPanelDelegate,
    private val babyId: Int,
    private val fragmentManager: FragmentManager,
    private val context: Context
) : ViewModel(), SummaryLoadedDelegate, TrackingDialogDelegate {

    /**
     * Per-baby tracking state is kept in shared preferences, so a recreated ViewModel can pick up
     * the running session in init.
     */
    private val sleepTracking: SleepTracking = context.sharedPrefs().sleepTracking()

    /**
     * Runs on the main looper because the timer sets LiveData through .value, which must be called
     * on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // LiveData
    val startTimeText = MutableLiveData<String>("Not tracking")
    /**
     * Shows "MM:SS" until the session reaches one hour, then "HH:MM:SS"; see updateDuration.
     */
    val durationText = MutableLiveData<String>("00:00")
    val isTracking = MutableLiveData<Boolean>(false)

    // Vars
    var startTime: Date? = null

    init {
        // Restores the saved session so that elapsed time is still measured from the saved start
        // after the app is recreated.
        val tracking = sleepTracking.isTracking(babyId)
        isTracking.value = tracking
        startTime = sleepTracking.startTime(babyId)
        startTime?.let { setStartTimeDate(it) }
        // The timer restarts only when the saved flag is true. A saved start time with the flag
        // cleared, as left by stopTracking, still shows its start text but the duration does not
        // tick.
        if (tracking) startTimer()

        RoutineTrackers.onSleepTrackingUpdated.onNext(false)
    }

    /**
     * If a feed is being tracked, this shows a toast and returns without changing any state.
     */
    fun startTracking(view: View, trackingFeed: Boolean) {
        if (trackingFeed) {
            context.toast("Can't start tracking a feed while sleep is being tracked")
            return
        }

        val startDate = Date()
        // The flag and start time are saved before the LiveData updates, so a recreated ViewModel
        // restores this same session.
        sleepTracking.setIsTracking(babyId, true)
        sleepTracking.setStartTime(babyId, startDate)
        setStartTimeDate(startDate)
        startTimer()
        isTracking.value = true

        RoutineTrackers.onSleepTrackingUpdated.onNext(false)
    }

    fun stopTracking(view: View) {
        // The dialog gets the range from startTime to now. stopTracking clears only the flag; the
        // start time stays in memory and in preferences until clearState, so didTapResume can
        // continue the same session.
        showConfirmationDialog(true)
        sleepTracking.setIsTracking(babyId, isTracking = false)
        isTracking.value = false

        RoutineTrackers.onSleepTrackingUpdated.onNext(true)
    }

    fun addManual(view: View) {
        // Manual entry opens the dialog in non-confirming mode with a default range from 15
        // minutes ago to now.
        showConfirmationDialog(false)
    }

    private fun showConfirmationDialog(isConfirming: Boolean) {
        SleepDialogFragment.display(
            fragmentManager = fragmentManager,
            delegate = delegate,
            babyID = babyId,
            startTime = if (isConfirming) startTime ?: Date() else Date().addMinutes(-15),
            endTime = Date(),
            isConfirming = isConfirming,
            activeSleepDialogDelegate = this
        )
    }

    /**
     * Needs an existing start time. The picker allows only the last 24 hours up to now, and the
     * choice updates the in-memory start time, its text and the stored preference.
     */
    fun setStartTime(view: View) {
        val startDate = startTime
        if (startDate == null) {
            view.context.toast(view.context.resources.getString(R.string.tracking_start_time_update_error))
            return
        }

        context.addDateTimePickerDialog(
            initialDateTime = startDate.toCalendar(),
            onSetDateListener = { newDate ->
                setStartTimeDate(newDate.toDate())
                sleepTracking.setStartTime(babyId, newDate.toDate())
            },
            minDate = Date().addDays(-1).time,
            maxDate = Date().time
        )
    }

    private fun setStartTimeDate(date: Date) {
        startTime = date
        // For example, 07:05 on 3 March becomes "Started at 07:05, 3 Mar".
        val sdf = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault())
        startTimeText.value = "Started at ${sdf.format(startTime!!)}"

        RoutineTrackers.onSleepTrackingUpdated.onNext(false)
    }

    /** Timer Functions */
    private fun startTimer() {
        // The runnable posts itself again every 1000 ms whatever the flag is; while isTracking is
        // false it skips the update, so the text stays at its last value.
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (isTracking.value == true) updateDuration()
                mainHandler.postDelayed(this, 1000)
            }
        }

        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.post(runnable)
    }

    override fun onCleared() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Returns milliseconds since startTime, or 0 when no start time is set.
     */
    private fun getElapsedTime(): Long {
        startTime?.let {
            val currentTime = Date()
            val diff = currentTime.time - it.time
            return diff
        }

        return 0
    }

    private fun updateDuration() {
        val duration = getElapsedTime()
        // Example: 3,725,000 ms gives hour 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so
        // "01:02:05"; 125,000 ms gives hour 0, so "02:05".
        val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(duration) % 60)
        val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(duration) % 60)
        val hour: Long = TimeUnit.HOURS.convert(duration, TimeUnit.MILLISECONDS)
        var durationText = ""
        durationText = if (hour > 0) {
            String.format("%02d:%02d:%02d", hour, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }

        this.durationText.value = durationText
    }

    /**
     * Removes the baby's saved tracking state, resets the texts to their defaults and asks the
     * host through panelDelegate to close the panel.
     */
    private fun clearState() {
        sleepTracking.clear(babyId)
        startTime = null
        isTracking.value = false
        panelDelegate.shouldClose()
        durationText.value = "00:00"
        startTimeText.value = "Not tracking"
    }

    /**
     * Summary updates do not change this panel.
     */
    override fun onSummaryLoaded(summary: ITrackingSummary) { }

    /**
     * Discard and save reset exactly the same way in this class.
     */
    override fun didTapDiscard() {
        clearState()
        RoutineTrackers.onSleepTrackingUpdated.onNext(false)
    }

    override fun didTapSave() {
        clearState()
        RoutineTrackers.onSleepTrackingUpdated.onNext(false)
    }

    /**
     * Resumes with the existing startTime, so the duration also counts the time the dialog was
     * open.
     */
    override fun didTapResume() {
        isTracking.value = true
        sleepTracking.setIsTracking(babyId, isTracking = true)
        startTimer()

        RoutineTrackers.onSleepTrackingUpdated.onNext(false)
    }
}
