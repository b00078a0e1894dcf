/*
 * Shows and drives a sleep-entry popup on PrimaryActivity, either to add a new entry or to edit an
 * existing combined routine entry. showTrackingPopup first refuses to go on while a type-1 session
 * is being tracked and no entry was passed, then builds one mutable IRoutineEntry that the helpers
 * share. The pickers write straight into that entry and the update button reads whatever was last
 * picked. Saving hides the popups and sends the entry to routineService on the IO scheduler, with
 * the result handled on the main thread.
 */
package tech.telsalor.telrino.app.ui.primary.popupDelegates

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.classes.Tracking
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.data.api.models.routine.IRoutineEntry
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.getTracking
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.addDatePickerDialog
import tech.telsalor.telrino.extensions.addTimePickerDialog
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.addYears
import tech.telsalor.telrino.extensions.formattedAsTime
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.orNewDate
import tech.telsalor.telrino.extensions.show
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toDateTime

/**
 * timeFormatter produces the HH:mm strings kept in started_at and ended_at, and dateFormatter
 * produces the yyyy-MM-dd string kept in date. Both are shared by every function here.
 */
var timeFormatter = SimpleDateFormat("HH:mm")
var dateFormatter = SimpleDateFormat("yyyy-MM-dd")

fun PrimaryActivity.showTrackingPopup(
    activeTracking: Tracking?,
    routineEntry: IRoutineCombined?
) {
    val binding = this.binding

    // The popup is blocked only when all four conditions hold: a session exists, its routineTypeId
    // is 1, it is still tracking, and no entry was passed for editing. In that case a
    // non-cancelable dialog appears instead, and its Ok button hides all popups.
    if (activeTracking != null && activeTracking.routineTypeId == 1 && activeTracking.isTracking && routineEntry == null) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle("Tracking")
            .setMessage("You are currently busy tracking feed. Please complete the feed tracking first. ")
            .setCancelable(false)
            .setPositiveButton("Ok"
            ) { _, _ ->
                hideAllPopups()
            }.create().show()
        // Returning here means no entry is built and no listeners are bound while the dialog is
        // shown.
        return
    }

    var isAdding = false
    val babyId = sharedPrefs().babyIdInt
    // A session that exists but is no longer tracking gets the idle layout.
    updatePopupDisplay(activeTracking != null && activeTracking.isTracking)

    // Template entry used when adding. When editing, the block below overwrites its fields from
    // routineEntry.
    val entry = IRoutineEntry(
        null, babyId, null, null,
        "", "", "", null,
        2, null
    )
    when (routineEntry) {
        null -> isAdding = true
        else -> {
            entry.apply {
                quantity = routineEntry.trackedQuantity
                id = routineEntry.routineEntryId
                // The !! operators mean an edited entry must carry both tracked times; a null
                // start or end throws here.
                started_at = routineEntry.trackedStartTime!!
                ended_at = routineEntry.trackedEndTime!!
                // A missing start date becomes empty, and setFieldValues then derives it from the
                // start Date.
                date = routineEntry.trackedStartDate ?: ""
                // Both Dates are built from the same day string. So a start of 21:00 and an end of
                // 05:30 give an end earlier than the start, which the update button corrects.
                started_at_date = "$date ${started_at}".toDateTime()
                ended_at_date = "$date ${ended_at}".toDateTime()
            }
        }
    }

    // The listeners read entry only when clicked, so binding them before setFieldValues fills in
    // missing values still gives them the filled values.
    bindTimePickers(entry)
    bindButtonListeners(isAdding, entry)
    setPopupTitle(isAdding)
    setFieldValues(entry)

    binding.bottomNavigation.visibility = View.INVISIBLE
    binding.viewLinearBarLayout.visibility = View.INVISIBLE
    binding.popupTracking.root.show()
}

private fun PrimaryActivity.setPopupTitle(isAdding: Boolean) {
    val binding = this.binding.popupTracking
    // With isAdding true the header reads "Add sleep entry" and the play/stop controls are
    // visible. Editing hides them, so no session can be started from an edit.
    binding.tvTrackingHeader.text = "${if (isAdding) "Add" else "Edit"} sleep entry"
    if (!isAdding) {
        binding.ivPlayStop.visibility = View.GONE
        binding.tvCurrentRecording.visibility = View.GONE
    } else {
        binding.ivPlayStop.visibility = View.VISIBLE
        binding.tvCurrentRecording.visibility = View.VISIBLE
    }
    // The date line always shows today, formatted in the default locale, whatever day the entry is
    // on.
    val dateFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())
    val day: String = dateFormat.format(Date())
    binding.tvTrackingDate.text = day
}

private fun PrimaryActivity.setFieldValues(entry: IRoutineEntry) {
    val binding = this.binding.popupTracking
    // Missing Dates are filled by orNewDate with a -1 HOUR offset for the start and a -1 MINUTE
    // offset for the end. The time strings are then recomputed from these Dates so that both forms
    // agree.
    entry.started_at_date = entry.started_at_date.orNewDate(Calendar.HOUR, -1)
    entry.ended_at_date = entry.ended_at_date.orNewDate(Calendar.MINUTE, -1)
    entry.started_at = timeFormatter.format(entry.started_at_date)
    entry.ended_at = timeFormatter.format(entry.ended_at_date)
    // Only an empty date is replaced, so an edited entry keeps its stored day.
    if (entry.date.isNullOrEmpty()) {
        entry.date = dateFormatter.format(entry.started_at_date)
    }
    binding.tiStartDate.setText(entry.date)
    binding.tiStartTime.setText(entry.started_at_date!!.toCalendar().formattedAsTime())
    binding.tiEndTime.setText(entry.ended_at_date!!.toCalendar().formattedAsTime())
}

private fun PrimaryActivity.bindButtonListeners(isAdding: Boolean, entry: IRoutineEntry) {
    val binding = this.binding.popupTracking

    binding.btnTrackingCancel.setOnClickListener {
        hideAllPopups()
    }

    binding.btnTrackingUpdate.setOnClickListener {
        // A null Date maps to 0, so the check below rejects any missing time.
        val start = entry.started_at_date?.time ?: 0L
        val end = entry.ended_at_date?.time ?: 0L
        if (start <= 0L || end <= 0L) {
            Toast.makeText(this, "Please enter a start and end time.", Toast.LENGTH_LONG).show()
            return@setOnClickListener
        }
        // A start later than the end is treated as a span across midnight. The start moves back
        // one day and date follows it: a start of 22:30 and an end of 06:15 on the same day become
        // 22:30 on the previous day to 06:15. started_at keeps 22:30 because only the day changes.
        if (start > end) {
            entry.started_at_date = entry.started_at_date?.addDays(-1)
            entry.date = dateFormatter.format(entry.started_at_date)
        }
        // The popups close before the request, so a failure is reported through
        // notifyFailedLoadWithRetry rather than inside the popup.
        hideAllPopups()
        addOrUpdateRoutineTracking(isAdding, entry)
    }

    binding.ivPlayStop.setOnClickListener {
        toggleTracking(sharedPrefs().babyIdInt)
    }
    binding.btnCloseTrackingPopup.setOnClickListener {
        hideAllPopups()
    }
}

private fun PrimaryActivity.toggleTracking(babyId: Int) {
    // The running state comes from the session stored in preferences for this baby. The popup's
    // own display flags are not consulted.
    val tracking = sharedPrefs().getTracking(babyId)
    if (tracking?.isTracking == true) {
        // Stopping closes the popups, while starting keeps them open in the running layout. If
        // routineTracker is null neither call runs, but the display still switches below.
        routineTracker?.stoppedTracking()
        hideAllPopups()
        return
    }

    routineTracker?.startedTracking(
        Date(),
        true,
        2,
        babyId
    )
    updatePopupDisplay(true)
}

private fun PrimaryActivity.updatePopupDisplay(isTracking: Boolean) {
    val binding = this.binding.popupTracking
    // The running layout shows the stop icon and only the close button; the date, time and
    // save/cancel controls are hidden. The idle layout shows the play icon and every input, and
    // resets the counter text to 00:00.
    if (isTracking) {
        Glide.with(this)
            .load(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_green_stop
                ))
            .fitCenter()
            .into(binding.ivPlayStop)

        binding.tvCurrentRecording.visibility = View.VISIBLE
        binding.etStartTime.visibility = View.GONE
        binding.etEndTIme.visibility = View.GONE
        binding.btnTrackingCancel.visibility = View.GONE
        binding.btnTrackingUpdate.visibility = View.GONE
        binding.etStartDate.visibility = View.GONE
        binding.btnCloseTrackingPopup.visibility = View.VISIBLE
    } else {
        Glide.with(this)
            .load(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_play_green
                ))
            .fitCenter()
            .into(binding.ivPlayStop)

        binding.etStartTime.visibility = View.VISIBLE
        binding.etEndTIme.visibility = View.VISIBLE
        binding.etStartDate.visibility = View.VISIBLE
        binding.btnTrackingCancel.visibility = View.VISIBLE
        binding.btnTrackingUpdate.visibility = View.VISIBLE
        binding.tvCurrentRecording.visibility = View.VISIBLE
        binding.tvCurrentRecording.text = "00:00"
        binding.btnCloseTrackingPopup.visibility = View.GONE
    }
}

private fun PrimaryActivity.addOrUpdateRoutineTracking(isAdding: Boolean, entry: IRoutineEntry) {
    // Adding posts under babyId; updating addresses the entry by its id converted to a
    // string.
    when (isAdding) {
        true -> routineService.addRoutineEntry(babyId, entry)
        false -> routineService.updateRoutineEntry(entry.id.toString(), entry)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            showToast("Routine entry saved successfully!")
            routineUpdatedSource.onNext(it.id!!)
        }, {
            // A retry calls this function again with the same flag and entry, so it resends
            // exactly the same data. The subscription is added to disposable, which ties its
            // lifetime to that container.
            notifyFailedLoadWithRetry(it) { addOrUpdateRoutineTracking(isAdding, entry) }
        }).disposedBy(disposable)
}

private fun PrimaryActivity.bindTimePickers(entry: IRoutineEntry) {
    val binding = this.binding.popupTracking
    // The date picker opens on the current entry.date, or on orNewDate's fallback. Its selectable
    // range runs from one year ago up to now, so no future day can be chosen.
    val onBindDatePicker = View.OnClickListener {
        this.addDatePickerDialog(
            dateFormatter.parse(entry.date).orNewDate().toCalendar(),
            { cal ->
                entry.date = dateFormatter.format(cal.toDate())
                binding.tiStartDate.setText(entry.date)
            },
            Date().addYears(-1).time,
            Date().time
        )
    }

    val onBindTimePickerStart = View.OnClickListener {
        this.addTimePickerDialog(
            entry.started_at_date.orNewDate().toCalendar()
        ) {
            // The picked calendar replaces the whole start Date, and started_at is rebuilt from it
            // so that the string and the Date stay in step.
            entry.started_at_date = it.toDate()
            entry.started_at = timeFormatter.format(entry.started_at_date)
            binding.tiStartTime.setText(entry.started_at_date!!.toCalendar().formattedAsTime())
        }
    }
    val onBindTimePickerEnd = View.OnClickListener {
        this.addTimePickerDialog(
            entry.ended_at_date.orNewDate().toCalendar()
        ) {
            // Same as the start picker, but for the end Date and ended_at.
            entry.ended_at_date = it.toDate()
            entry.ended_at = timeFormatter.format(entry.ended_at_date)
            binding.tiEndTime.setText(entry.ended_at_date!!.toCalendar().formattedAsTime())
        }
    }

    // start editing start date field
    binding.apply {
        // Both the container and its inner text input open the same picker, so a tap on either one
        // has the same effect.
        etStartDate.setOnClickListener(onBindDatePicker)
        tiStartDate.setOnClickListener(onBindDatePicker)
        // start editing start time field
        etStartTime.setOnClickListener(onBindTimePickerStart)
        tiStartTime.setOnClickListener(onBindTimePickerStart)
        // start editing end time field
        etEndTIme.setOnClickListener(onBindTimePickerEnd)
        tiEndTime.setOnClickListener(onBindTimePickerEnd)
    }
}
