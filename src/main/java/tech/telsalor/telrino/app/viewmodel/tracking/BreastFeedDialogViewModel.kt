/*
 * Backs a dialog that records or edits one breast feed. It holds the chosen side, the start and
 * end times and the text derived from them as LiveData for the layout to bind to. Times from the
 * constructor go through the same setters the date pickers use, so every change reformats its
 * label and recomputes the duration. Saving chooses add or update from isUpdating and sends it
 * through ITrackingService. On success it clears the baby's stored tracking and tells the delegate
 * before onDismiss closes the dialog.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.tracking.IBreastFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.IBreastFeedUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.data.preferences.breastFeedTracking
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.addDateTimePickerDialog
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toStringWithTimezone
import tech.telsalor.telrino.views.AppRatingHelper

import timber.log.Timber

/**
 * startTime and endTime are var because the pickers replace them. feedRecording is read only for
 * its id, and only when isUpdating is true.
 */
class BreastFeedDialogViewModel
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
) : ViewModel() {

    // Stored tracking state for the baby, cleared only after the server accepts a save.
    private val breastFeedTracking = context.sharedPrefs().breastFeedTracking()

    // These starting texts stay in place when the matching value is null, so a time label keeps
    // "Not tracking" if its Date was never set.
    val titleText = MutableLiveData("Add milk feed")
    val startTimeText = MutableLiveData("Not tracking")
    val endTimeText = MutableLiveData("Not tracking")
    val durationText = MutableLiveData("00:00")
    val activeBreast = MutableLiveData(BreastSide.LEFT)
    val confirming = MutableLiveData(isConfirming)
    val loading = MutableLiveData(false)

    private val disposable = CompositeDisposable()

    // The defaults match the LEFT layout. selectBreast rewrites all four, so the active side shows
    // 16/12 and the other side 14/8.
    val leftBreastFontSize = MutableLiveData(16f)
    val leftBreastTitleFontSize = MutableLiveData(12f)
    val rightBreastFontSize = MutableLiveData(14f)
    val rightBreastTitleFontSize = MutableLiveData(8f)

    // Calls the setters instead of assigning the fields, so the labels and durationText reflect
    // the passed-in times from the first frame.
    init {
        if (isUpdating && feedRecording != null) {
            titleText.value = "Update milk feed"
        }

        setStartTimeDate(startTime)
        setEndTimeDate(endTime)
        selectBreast(selectedBreast)
    }

    fun selectBreast(breastSide: BreastSide) {
        activeBreast.value = breastSide
        when (breastSide) {
            BreastSide.LEFT -> {
                leftBreastFontSize.value = 16f
                leftBreastTitleFontSize.value = 12f
                rightBreastFontSize.value = 14f
                rightBreastTitleFontSize.value = 8f
            }
            BreastSide.RIGHT -> {
                leftBreastFontSize.value = 14f
                leftBreastTitleFontSize.value = 8f
                rightBreastFontSize.value = 16f
                rightBreastTitleFontSize.value = 12f
            }
        }
    }

    // Opens a picker seeded with the current start and bounded from 365 days before now up to the
    // current end, so start cannot pass end. It does nothing unless both times are set.
    fun setStartTime(view: View) {
        if (startTime != null && endTime != null) {
            context.addDateTimePickerDialog(
                startTime!!.toCalendar(),
                { cal ->
                    setStartTimeDate(cal.toDate())
                },
                Date().addDays(-365).time,
                endTime!!.time
            )
        }
    }

    // Bounded from the current start up to now, so the end can neither precede the start nor lie
    // in the future.
    fun setEndTime(view: View) {
        if (startTime != null && endTime != null) {
            context.addDateTimePickerDialog(
                endTime!!.toCalendar(),
                { cal ->
                    setEndTimeDate(cal.toDate())
                },
                startTime!!.time,
                Date().time
            )
        }
    }

    fun onCancelClick(view: View) = onDismiss()
    // Discard and resume both notify the delegate before closing, while cancel only closes.
    fun onDiscardClick(view: View) {
        delegate?.didTapDiscard()
        onDismiss()
    }
    fun onResumeClick(view: View) {
        delegate?.didTapResume()
        onDismiss()
    }

    fun onSaveClick(view: View) {
        // The value named seconds is the minutes within the hour, so zero minutes together with
        // zero hours means under one minute. For example, 45,000 ms gives 0 and 0 and shows the
        // prompt, while 90,000 ms gives 1 and saves at once.
        val elapsed = getElapsedTime()
        val seconds = MILLISECONDS.toMinutes(elapsed) % 60
        val hours = MILLISECONDS.toHours(elapsed)

        if (seconds == 0L && hours == 0L) {
            // Choosing No only cancels this prompt, which leaves the feed dialog open for edits.
            AlertDialog.Builder(context, R.style.AlertDialogTheme).apply {
                setTitle("Are you sure?")
                setMessage("Are you sure you want to record a feed for less than a minute?")
                setCancelable(true)
                setNegativeButton("No") { dialog, which ->
                    dialog.cancel()
                }
                setPositiveButton("Yes") { dialog, which ->
                    save()
                }
                create().show()
            }
        } else {
            save()
        }
    }

    // Does nothing when either time is null. Exceptions thrown while the request is being built,
    // such as a null feedRecording when updating, fall into the catch and are only logged.
    private fun save() {
        try {
            if (startTime != null && endTime != null) {
                loading.value = true
                val observable: Observable<IFeedRecording> = when {
                    isUpdating -> trackingApi.updateBreastFeed(
                        babyId.toString(),
                        IBreastFeedUpdateRequest(
                            id = feedRecording!!.id,
                            startedAt = startTime!!.toStringWithTimezone(),
                            endedAt = endTime!!.toStringWithTimezone(),
                            breast = activeBreast.value!!
                        )
                    )
                    else -> trackingApi.addBreastFeed(
                        babyId.toString(),
                        IBreastFeedRequest(
                            startedAt = startTime!!.toStringWithTimezone(),
                            endedAt = endTime!!.toStringWithTimezone(),
                            breast = activeBreast.value!!
                        )
                    )
                }
                // Results are observed on the main thread because LiveData.value may only be set
                // there.
                observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loading.value = false
                        breastFeedTracking.clear(babyId)
                        delegate?.didTapSave()
                        onDismiss()
                    }, { error ->
                        loading.value = false
                        Timber.tag("JMC-Network").d(error)
                        // The dialog stays open, so the user can save again or discard.
                        AlertDialog.Builder(context, R.style.AlertDialogTheme).apply {
                            setTitle("Feed not saved")
                            setMessage("The feed could not be saved. Please try again.")
                            setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                            create().show()
                        }
                    }).disposedBy(disposable)
                // Runs right after subscribing, so the rating prompt does not wait for the request
                // to finish.
                AppRatingHelper().invokeAppRating(context, fragmentManager)
            }
        } catch (exception: Exception) {
            Timber.tag("JMC-Network").d(exception)
        }
    }

    // Returns 0 when endTime is null, and also when startTime is null, because end is then
    // subtracted from itself.
    private fun getElapsedTime(): Long {
        val end = endTime ?: return 0L
        return end.time - (startTime ?: end).time
    }

    // A null date is ignored, so the field and its label keep their earlier values.
    private fun setStartTimeDate(date: Date?) {
        if (date != null) {
            startTime = date
            val df = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault())
            startTimeText.value = df.format(date)
            updateDuration()
        }
    }

    private fun setEndTimeDate(date: Date?) {
        if (date != null) {
            endTime = date
            val df = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault())
            endTimeText.value = df.format(date)
            updateDuration()
        }
    }

    // For example, 3,725,000 ms gives hours 1, minutes-in-hour 2 and seconds 5, shown as 01:02:05.
    // 125,000 ms has no hours and shows 02:05.
    private fun updateDuration() {
        val elapsed = getElapsedTime()
        val minutes = MILLISECONDS.toMinutes(elapsed) % 60
        val seconds = MILLISECONDS.toSeconds(elapsed) % 60
        val hours = MILLISECONDS.toHours(elapsed)

        durationText.value = when {
            hours > 0 -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            else -> String.format("%02d:%02d", minutes, seconds)
        }
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
