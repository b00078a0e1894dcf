/*
 * Drives the dialog for adding or updating one sleep record for a baby, exposing title, time
 * labels, duration, selected environments and a loading flag as LiveData for the layout to bind.
 * Start and end times change only through setters that reformat their labels and recompute the
 * duration, and each picker is given the other time as one of its limits. Saving builds an add or
 * update request from the current times and environments. Success closes the dialog through
 * onDismiss, clears the stored sleep tracking for the baby and notifies the delegate; a failure
 * shows an error and keeps the dialog open.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.tracking.ISleepRecording
import tech.telsalor.telrino.data.api.models.tracking.ISleepRequest
import tech.telsalor.telrino.data.api.models.tracking.ISleepUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.data.preferences.data.SleepTracking
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.sleepTracking
import tech.telsalor.telrino.extensions.addDateTimePickerDialog
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toStringWithTimezone

import timber.log.Timber

/**
 * isUpdating selects the update request and requires sleepRecording when saving; isConfirming only
 * seeds the confirming flag.
 */
class SleepDialogViewModel (private val trackingApi: ITrackingService,
                            private val babyId: Int, private val context: Context,
                            startTime: Date,
                            endTime: Date, isConfirming: Boolean, private val delegate: TrackingDialogDelegate?, private val onDismiss: () -> Unit, private val isUpdating: Boolean, private val sleepRecording: ISleepRecording?): ViewModel() {

    /**
     * Backed by the app's shared preferences; save clears this baby's entry only after a
     * successful request.
     */
    private val sleepTracking: SleepTracking = context.sharedPrefs().sleepTracking()
    val titleText = MutableLiveData<String>("Add sleep")
    val startTimeText = MutableLiveData<String>("Not tracking")
    val endTimeText = MutableLiveData<String>("Not tracking")
    val durationText = MutableLiveData<String>("00:00")
    val confirming = MutableLiveData<Boolean>(isConfirming)
    /**
     * onEnvironmentSelected edits this list in place rather than assigning a new value.
     */
    val environment = MutableLiveData<MutableList<SleepEnvironment>>(mutableListOf())
    val loading = MutableLiveData<Boolean>(false)
    // Setting a time also refreshes its label and the shown duration
    private var startTime: Date = startTime
        set(value) {
            field = value
            startTimeText.value = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault()).format(value)
            updateDuration()
        }
    private var endTime: Date = endTime
        set(value) {
            field = value
            endTimeText.value = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault()).format(value)
            updateDuration()
        }
    /**
     * Holds the save request's subscription.
     */
    private val disposable = CompositeDisposable()

    init {
        // In update mode the recording's environments seed the list, so its saved selection starts
        // checked.
        if (isUpdating && sleepRecording != null) {
            titleText.value = "Update sleep"
            environment.value?.addAll(sleepRecording.environment)
        }
        // A property initializer does not run a custom setter, so the constructor dates are
        // assigned again here to fill the labels and duration.
        setStartTimeDate(startTime)
        setEndTimeDate(endTime)
    }

    fun setStartTime(view: View) {
        // The start picker gets one year before now and the current end time as its limits.
        context.addDateTimePickerDialog(startTime.toCalendar(), { setStartTimeDate(it.toDate()) }, Date().addDays(-365).time, endTime.time)
    }

    fun setEndTime(view: View) {
        // The end picker gets the current start time and the present moment as its limits.
        context.addDateTimePickerDialog(endTime.toCalendar(), { setEndTimeDate(it.toDate()) }, startTime.time, Date().time)
    }

    fun onCancelClick(view: View) = onDismiss()

    /**
     * Discard and resume notify the delegate when one is set, then always close the dialog.
     */
    fun onDiscardClick(view: View) {
        this.delegate?.didTapDiscard()
        onDismiss()
    }

    fun onResumeClick(view: View) {
        this.delegate?.didTapResume()
        onDismiss()
    }

    /**
     * Acts as a toggle: a present value is removed and an absent non-null one is added, so null
     * never adds and duplicates are never inserted.
     */
    fun onEnvironmentSelected(givenEnvironment: SleepEnvironment?) {
        if (environment.value?.contains(givenEnvironment) == true) {
            environment.value?.remove(givenEnvironment)
        } else if (givenEnvironment != null) {
            environment.value?.add(givenEnvironment)
        }
    }

    fun onSaveClick(view: View) {
        // For example, 59 000 ms gives 0 hours and 0 minutes and opens the prompt, while 3 600 000
        // ms gives minutes 0 but hours 1, so whole hours save directly.
        val ms = getElapsedTime()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        // Ask for confirmation before saving a sleep shorter than a minute
        if (minutes == 0L && hours == 0L) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            // Only Yes saves; No or cancelling leaves the sleep unsaved and this dialog open.
            builder.setTitle("Are you sure?")
                .setMessage("Are you sure you want to record a sleep for less than a minute?")
                .setCancelable(true)
                .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                .setPositiveButton("Yes") { _, _ -> save() }
            val alert = builder.create()
            alert.show()
        } else {
            save()
        }
    }

    private fun save() {
        loading.value = true
        try {
            val observable = when (isUpdating) {
                true -> {
                    val sleep = this.sleepRecording!!
                    // Both request types send timezone-aware time strings and the environments as
                    // an array, or an empty array when the list is null.
                    this.trackingApi.updateSleep(babyId.toString(),ISleepUpdateRequest(sleep.id, startTime.toStringWithTimezone(), endTime.toStringWithTimezone(), (environment.value?.toTypedArray() ?: arrayOf())))
                }
                false -> this.trackingApi.addSleep(babyId.toString(),ISleepRequest(startTime.toStringWithTimezone(), endTime.toStringWithTimezone(), (environment.value?.toTypedArray() ?: arrayOf())))
            }
            // Callbacks set LiveData values, which must happen on the main thread.
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success resets loading, clears the baby's stored tracking state, tells the
                    // delegate and closes the dialog.
                    loading.value = false
                    sleepTracking.clear(babyId)
                    this.delegate?.didTapSave()
                    onDismiss()
                }, { error ->
                    // Failure resets loading and shows an error; the dialog stays open, and stored
                    // tracking and the delegate are left untouched.
                    loading.value = false
                    Timber.tag("JMC-Network").d(error)
                    AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        .setTitle("Sleep not saved")
                        .setMessage("The sleep could not be saved. Please try again.")
                        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                        .show()
                }).disposedBy(disposable)
        } catch (e: Exception) {
            // Exceptions thrown while building or subscribing are logged and not rethrown.
            Timber.tag("JMC-Network").d(e)
        }
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    private fun getElapsedTime(): Long {
        // Milliseconds between the two times.
        return (endTime.time - startTime.time)
    }

    /**
     * Assigning the property runs its setter, so picker results refresh the labels and duration.
     */
    private fun setStartTimeDate(date: Date) {
        startTime = date
    }

    private fun setEndTimeDate(date: Date) {
        endTime = date
    }

    /**
     * Shows mm:ss under an hour and hh:mm:ss from one hour on; for example, 5 430 000 ms is 1 h 30
     * min 30 s and shows as 01:30:30. Hours are not wrapped, so 25 hours shows as 25.
     */
    private fun updateDuration() {
        val ms = getElapsedTime()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        durationText.value = when (hours > 0) {
            true -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            false -> String.format("%02d:%02d", minutes, seconds)
        }
    }
}
