/*
 * Runs the on-screen recording timer for breastfeed, sleep and generic routine tracking of the
 * currently selected baby. State sits in three flags (isTracking plus the feed and sleep flags),
 * startTime and the breast side. Construction restores any tracking stored in shared preferences,
 * subscribes to the RoutineTrackers subjects and wires the top-bar stop controls. The start
 * methods set startTime and the flags, write the label, then start a one-second main-looper loop
 * that rewrites the elapsed-time views. The stop methods clear flags, the timer bar shows only
 * while a flag is set, and every state change invokes the registered listener.
 */
package tech.telsalor.telrino.app.classes

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.primary.PrimaryTopBar
import tech.telsalor.telrino.app.ui.tracking.TrackingBottomSheet
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.preferences.breastFeedTracking
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.sleepTracking
import tech.telsalor.telrino.extensions.disposedBy

/**
 * topBar may be null; label text and stop wiring are then skipped through safe calls, while the
 * time views found through act still update.
 */
class RoutineTracker(private val act: Activity, private val topBar: PrimaryTopBar?,private val supportFragmentManager: FragmentManager) : Disposable{


    /**
     * Holds the two subject subscriptions made in setupSubscriptions.
     */
    private val disposable = CompositeDisposable()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * isTracking is set by every start path; the feed and sleep flags mark a persisted routine and
     * make stoppedTracking open the bottom sheet instead of stopping.
     */
    private var isTracking = false
    private var isTrackingFeed = false
    private var isTrackingSleep = false
    private var breast = BreastSide.LEFT
    private var startTime: Date? = null
    /**
     * Read only when neither feed nor sleep flag is set: null or 1 labels as feed, 2 as sleep,
     * anything else as feed.
     */
    private var routineTypeId: Int? = 2
    /**
     * Refreshed in initForNewBaby; setTimerLabelContents compares it with preferences to skip
     * label writes after the selected baby changes.
     */
    private var babyId: Int = act.sharedPrefs().babyIdInt
    private var onTrackingStateChanged: (() -> Unit)? = null



    /**
     * Fields are initialised before this block, so onTrackingStateChanged is still null and
     * restored tracking is not reported to a listener.
     */
    init{
        initForNewBaby()
        setupSubscriptions()
        setupTopBarListeners()
        showTimerBarWhileTracking()
    }

    private fun setupSubscriptions() {
        // For breast feed
        RoutineTrackers.onBreastfeedTrackingUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // true stops the feed display; false re-reads preferences, restoring feed or sleep
                // tracking if one is stored. The empty error handler swallows errors and ends the
                // subscription.
                if (it) {
                    stoppedTrackingFeed()
                } else {
                    initForNewBaby()
                }
            }, {})
            .disposedBy(disposable)

        // For sleep tracking
        RoutineTrackers.onSleepTrackingUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    stoppedTrackingSleep()
                } else {
                    initForNewBaby()
                }
            }, {})
            .disposedBy(disposable)
    }



    private fun setupTopBarListeners(){
        val timerDescriptionLabel = topBar?.findViewById<TextView>(R.id.timerStopLabel)
        val timerButtonStop = topBar?.findViewById<ImageButton>(R.id.timerButtonStop)
        // Both controls call stoppedTracking with defaults, so during a feed or sleep they open
        // the bottom sheet rather than stopping.
        timerDescriptionLabel?.setOnClickListener {
            stoppedTracking()
        }
        timerButtonStop?.setOnClickListener {
            stoppedTracking()
        }



    }

    fun setOnTrackingStateChangeListener(trackingStateChanged: () -> Unit) {
        onTrackingStateChanged = trackingStateChanged
    }

    /**
     * Each call replaces any running loop with one self-rescheduling runnable; the loop keeps
     * posting while no flag is set, only skipping updateTime, until stopTimer removes it.
     */
    fun startTimer(){
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.post(object : Runnable {
            override fun run() {
                if(isTracking || isTrackingFeed || isTrackingSleep)
                    updateTime()
                mainHandler.postDelayed(this, TIMER_INTERVAL_MS)
            }
        })
    }

    fun stopTimer() {
        mainHandler.removeCallbacksAndMessages(null)
    }

     /**
      * Feed wins: a stored feed with a start time is restored and the method returns, so sleep is
      * restored only otherwise; a feed with a null start time falls through to sleep. Flags are
      * never cleared here.
      */
     fun initForNewBaby(){
         babyId = act.sharedPrefs().babyIdInt
         val breastFeedTracking = act.sharedPrefs().breastFeedTracking()
         val sleepTracking = act.sharedPrefs().sleepTracking()
         val feedTrackingActive = breastFeedTracking.isTracking(babyId)
         val sleepTrackingActive = sleepTracking.isTracking(babyId)
         if(feedTrackingActive){
            breastFeedTracking.startTime(babyId)?.let {
                startedTrackingFeed(it,breastFeedTracking.getTrackedBreastSide())
                return
            }
         }
         if(sleepTrackingActive){
             sleepTracking.startTime(babyId)?.let { startedTrackingSleep(it) }
         }
    }

     /**
      * Milliseconds since startTime, or 0 when it is null; a start 90,500 ms ago gives 90500.
      */
     fun getElapsedTime(): Long {
        return startTime?.let {
            val now = Date()
            now.time - it.time
        } ?: 0
    }


    /**
     * startedAt may be null, in which case the display stays at 00:00:00 because getElapsedTime
     * returns 0.
     */
    fun startedTracking(startedAt: Date?, silent: Boolean, routineTypeId: Int?, providedBabyId: Int?){
        this.routineTypeId = routineTypeId
        val currentBabyId = providedBabyId ?: babyId
        startTime = startedAt
        isTracking = true
        startTimer()
        setTimerLabelContents()
        showTimerBarWhileTracking()
        onTrackingStateChanged?.invoke()
    }

    fun startedTrackingFeed(startTime: Date, breast: BreastSide){
        startTracking(startTime) {
            this.breast = breast
            isTrackingFeed = true
        }
    }

    fun startedTrackingSleep(startTime: Date) {
        startTracking(startTime){
            isTrackingSleep = true
        }
    }
    /**
     * Flags are set through additionalActions before setTimerLabelContents so the label reflects
     * the routine type; the first tick runs after the current main-thread message.
     */
    private fun startTracking(startTime: Date, additionalActions: () -> Unit) {
        this.startTime = startTime
        isTracking = true
        additionalActions.invoke()
        setTimerLabelContents()
        startTimer()
        showTimerBarWhileTracking()
        onTrackingStateChanged?.invoke()
    }

    fun stoppedTrackingFeed(){
        stopTracking {
            isTrackingFeed = false
        }
    }

    fun stoppedTrackingSleep() {
        stopTracking {
            isTrackingSleep = false
        }
    }

    /**
     * onInit bypasses the sheet; the direct path clears only isTracking, leaving feed and sleep
     * flags as they are.
     */
    fun stoppedTracking(providedBabyId: Int? = null, onInit: Boolean = false) {
        if ((isTrackingFeed || isTrackingSleep) && !onInit) {
            TrackingBottomSheet.showSheetFragment(supportFragmentManager)
        } else {
            if (isTracking) {
                isTracking = false
            }
            stopTimer()
            resetUI()
        }
    }

    /**
     * The timer is not stopped here, so if the other flag remains set the loop keeps updating the
     * time.
     */
    private fun stopTracking(additionalActions: () -> Unit) {
        isTracking = false
        additionalActions.invoke()
        resetUI()
    }

    private fun resetUI() {
        // handleDisplayTime writes only while a flag is still set, for example a sleep still
        // running after a feed stops.
        handleDisplayTime()
        showTimerBarWhileTracking()
        onTrackingStateChanged?.invoke()
    }



    private fun setTimerLabelContents(){
        val prefs = act.sharedPrefs()
        val currentBabyId = prefs.babyIdInt
        if (currentBabyId != babyId) {
            return
        }
        val timerDescriptionLabel = topBar?.findViewById<TextView>(R.id.timerDescriptionLabel)
        timerDescriptionLabel?.text = when {
            isTrackingFeed -> when (breast) {
                BreastSide.RIGHT -> "Recording Breastfeed - R"
                BreastSide.LEFT -> "Recording Breastfeed - L"
            }
            isTrackingSleep -> "Recording Sleep"
            else -> when (routineTypeId) {
                null, 1 -> "Recording Feed"
                2 -> "Recording Sleep"
                else -> "Recording Feed"
            }
        }
    }

    private fun updateTime() {
        handleDisplayTime()
    }



    private fun handleDisplayTime(){
        if(isTracking || isTrackingFeed || isTrackingSleep){
            val difference = getElapsedTime()
            // 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes, 3725 % 60 = 5 seconds, shown as
            // 01:02:05; hours are not wrapped.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(difference) % 60
            val hours = TimeUnit.MILLISECONDS.toHours(difference)



            // Looked up on the activity on each tick; a view absent from the layout is skipped.
            act.findViewById<TextView>(R.id.timerCurrentTimeLabel)
                ?.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            act.findViewById<TextView>(R.id.tvCurrentRecording)
                ?.text = String.format("Recording : %02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    private fun showTimerBarWhileTracking() {
        try {
            val timerBarConstraintLayout = topBar?.findViewById<ConstraintLayout>(R.id.timerBarConstraintLayout)
            // Posting to the UI thread lets this run from any thread.
            act.runOnUiThread {
                timerBarConstraintLayout?.visibility = if (isTracking || isTrackingFeed || isTrackingSleep) View.VISIBLE else View.GONE
            }
        } catch (e: NullPointerException) {
            print("Unable to hide timer label")
        }
    }

    override fun dispose() {
        TODO("Not yet implemented")
    }

    override fun isDisposed(): Boolean {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Period of the timer loop in startTimer.
         */
        private const val TIMER_INTERVAL_MS = 1000L
    }

}
