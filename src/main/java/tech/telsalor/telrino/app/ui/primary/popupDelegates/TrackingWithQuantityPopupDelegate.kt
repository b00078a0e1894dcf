/*
 * Shows and drives a popup for adding or editing a quantity-based routine entry, such as a feed
 * with an amount and start and end times, or for starting and stopping live tracking.
 * showTrackingWithQuantityPopup builds one IRoutineEntry and passes that same object to the
 * helpers. They fill in its times, set the header and unit label, and bind the time pickers,
 * buttons and tip overlay. The pickers and the save path change that shared entry in place, so
 * whatever the pickers last wrote is what gets sent to routineService. Each helper works on the
 * views of the activity's popupTrackingWithQuantity.
 */
package tech.telsalor.telrino.app.ui.primary.popupDelegates

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.text.ParseException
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
import tech.telsalor.telrino.extensions.addTimePickerDialog
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.fadeIn
import tech.telsalor.telrino.extensions.formattedAsTime
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.isMetricSystem
import tech.telsalor.telrino.extensions.orNewDate
import tech.telsalor.telrino.extensions.remove
import tech.telsalor.telrino.extensions.show
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toDateFromTime
import tech.telsalor.telrino.extensions.toFloat

/**
 * A null routineEntry means adding a new entry; a non-null one means editing a saved entry, whose
 * tracked values are copied into the working entry.
 */
@Throws(ParseException::class)
fun PrimaryActivity.showTrackingWithQuantityPopup(
    activeEntry: Tracking?,
    routineEntry: IRoutineCombined?
) {
    with(binding) {
        with(binding.popupTrackingWithQuantity) {
            var isAdding = true
            // Adding is refused while sleep tracking is active, since the dialog names type 2 as
            // sleep. Editing an existing entry is still allowed during sleep tracking, because
            // routineEntry is non-null in that case.
            if (activeEntry?.routineTypeId == 2 && activeEntry.isTracking && routineEntry == null) {
                AlertDialog.Builder(this@showTrackingWithQuantityPopup, R.style.AlertDialogTheme)
                    .setTitle("Tracking")
                    .setMessage("You are currently busy tracking sleep. Please complete the sleep tracking first. ")
                    .setCancelable(false)
                    .setPositiveButton("Ok") { _, _ ->
                        hideAllPopups()
                    }
                    .create().show()
                return
            }

            popupTrackingWithQuantity.root.show()
            val babyId = sharedPrefs().babyIdInt
            // Starts from a blank entry for the stored baby id. When editing, the fields below
            // overwrite its quantity, id and times.
            val entry = IRoutineEntry(null, babyId, null, null, "", "", "", null, 1, null)
            if (routineEntry != null) {
                entry.quantity = routineEntry.trackedQuantity
                entry.id = routineEntry.routineEntryId
                // Both tracked times are force-unwrapped, so an edited entry must carry a start
                // and an end time or this throws.
                entry.started_at = routineEntry.trackedStartTime!!
                entry.ended_at = routineEntry.trackedEndTime!!
                entry.started_at_date = entry.started_at.toDateFromTime()
                entry.ended_at_date = entry.ended_at!!.toDateFromTime()
                // When editing, the date is set to today rather than taken from the tracked start,
                // so setFieldValues keeps it because it is no longer empty.
                entry.date = dateFormatter.format(Date())
                isAdding = false
            }
            setPopupTitle(isAdding, entry, activeEntry?.isTracking ?: false)
            setFieldValues(entry)

            setMlOzSwitcher(this@showTrackingWithQuantityPopup.isMetricSystem)

            // A null quantity clears the field, so an add always starts with an empty amount.
            if (entry.quantity != null) {
                tiBottleFeedQuantity.setText(entry.quantity!!.toString())
            } else {
                tiBottleFeedQuantity.setText(null)
            }
            bindTimePickers(entry)
            bindButtonListeners(isAdding, entry)
            bindTipOverlayListener()

            // The activity's navigation bars are hidden while the popup is open. INVISIBLE keeps
            // their layout space.
            bottomNavigation.visibility = View.INVISIBLE
            viewLinearBarLayout.visibility = View.INVISIBLE
        }
    }
}

private fun PrimaryActivity.setFieldValues(entry: IRoutineEntry) {
    with(binding.popupTrackingWithQuantity) {
        // Missing dates are filled through orNewDate, with an hour offset for the start and a
        // minute offset for the end.
        entry.started_at_date = entry.started_at_date.orNewDate(Calendar.HOUR, -1)
        entry.ended_at_date = entry.ended_at_date.orNewDate(Calendar.MINUTE, -1)
        // The time strings are always rebuilt from the dates, so the string and Date forms of each
        // time stay in step after every picker change.
        entry.started_at = timeFormatter.format(entry.started_at_date)
        entry.ended_at = timeFormatter.format(entry.ended_at_date)
        // The date is only derived from the start when it is still empty, so a date set earlier is
        // kept.
        if (entry.date.isEmpty()) {
            entry.date = dateFormatter.format(entry.started_at_date)
        }

        tiStartTimeWithQuantity.setText(entry.started_at_date!!.toCalendar().formattedAsTime())
        tiEndTimeWithQuantity.setText(entry.ended_at_date!!.toCalendar().formattedAsTime())
    }
}

private fun PrimaryActivity.setPopupTitle(isAdding: Boolean, entry: IRoutineEntry, isTracking: Boolean) {
    with(binding.popupTrackingWithQuantity) {
        // For example, isAdding true with routine_type_id 2 gives "Add sleep entry". Editing with
        // any id other than 2 reads "Edit feed entry", because unknown ids fall back to "feed".
        tvTrackingWithQuantityHeader.text = "${if (isAdding) "Add" else "Edit"} ${
            when (entry.routine_type_id) {
                1 -> "feed"
                2 -> "sleep"
                else -> "feed"
            }
        } entry"
        val babyId = sharedPrefs().babyIdInt
        sharedPrefs().getTracking(babyId)

        // The start/stop control only appears when adding. The recording label set here is then
        // overridden by updatePopupDisplay, which runs next and decides that label from
        // isTracking.
        if (isAdding) {
            imgFeedStartStop.visibility = View.VISIBLE
            tvCurrentRecordingFeed.visibility = View.VISIBLE
        } else {
            imgFeedStartStop.visibility = View.GONE
            tvCurrentRecordingFeed.visibility = View.GONE
        }

        updatePopupDisplay(isTracking)
        // The header date is always today's date in the pattern weekday, day, short month and
        // year, whatever the entry's own date is.
        tvTrackingWithQuantityDate.text =
            SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(Date())
    }
}

private fun PrimaryActivity.bindButtonListeners(isAdding: Boolean, entry: IRoutineEntry) {
    with(binding.popupTrackingWithQuantity) {
        btnTrackingWithQuantityCancel.setOnClickListener {
            hideAllPopups()
        }
        btnTrackingWithQuantityUpdate.setOnClickListener {
            // The popup closes before the request is made. A failure is reported through
            // notifyFailedLoadWithRetry and never reopens it.
            hideAllPopups()
            addOrUpdateRoutineEntry(isAdding, entry)
        }
        imgFeedStartStop.setOnClickListener {
            // The baby id is read again at click time rather than captured when the popup opened.
            toggleTracking(sharedPrefs().babyIdInt)
        }
        btnClose.setOnClickListener {
            hideAllPopups()
        }
    }
}

/**
 * Reads the stored tracking state for the baby. If tracking is running, it stops it and closes the
 * popup. Otherwise it starts tracking from now and switches the popup into its tracking layout.
 */
private fun PrimaryActivity.toggleTracking(babyId: Int) {
    val tracking = sharedPrefs().getTracking(babyId)
    if (tracking?.isTracking == true) {
        routineTracker?.stoppedTracking()
        hideAllPopups()
    } else {
        routineTracker?.startedTracking(Date(), true, 1, babyId)
        updatePopupDisplay(true)
    }
}

/**
 * Only the unit label changes here; the quantity value itself is not converted.
 */
private fun PrimaryActivity.setMlOzSwitcher(inMetric: Boolean) {
    with(binding.popupTrackingWithQuantity) {
        if (inMetric) {
            textViewUnit.text = "ml"
        } else {
            textViewUnit.text = "oz"
        }
    }
}

private fun PrimaryActivity.updatePopupDisplay(isTracking: Boolean) {
    with(binding.popupTrackingWithQuantity) {
        // Tracking mode hides the quantity, unit and time inputs and the save and cancel buttons,
        // leaving only the close button. The buttons use INVISIBLE, so the layout does not shift
        // when modes switch.
        if (isTracking) {
            Glide.with(this@updatePopupDisplay).load(
                ContextCompat.getDrawable(
                    this@updatePopupDisplay,
                    R.drawable.ic_green_stop
                )
            ).fitCenter()
                .into(imgFeedStartStop)
            tvCurrentRecordingFeed.visibility = View.VISIBLE
            etBottleFeedQuantity.visibility = View.GONE
            textViewUnit.visibility = View.GONE
            etStartTimeWithQuantity.visibility = View.GONE
            etEndTimeWithQuantity.visibility = View.GONE
            btnTrackingWithQuantityUpdate.visibility = View.INVISIBLE
            btnTrackingWithQuantityCancel.visibility = View.INVISIBLE
            btnClose.visibility = View.VISIBLE

        } else {
            Glide.with(this@updatePopupDisplay).load(
                ContextCompat.getDrawable(
                    this@updatePopupDisplay,
                    R.drawable.ic_play_green
                )
            ).fitCenter()
                .into(imgFeedStartStop)
            tvCurrentRecordingFeed.visibility = View.GONE
            textViewUnit.visibility = View.VISIBLE
            etStartTimeWithQuantity.visibility = View.VISIBLE
            etEndTimeWithQuantity.visibility = View.VISIBLE
            etBottleFeedQuantity.visibility = View.VISIBLE
            btnTrackingWithQuantityUpdate.visibility = View.VISIBLE
            btnTrackingWithQuantityCancel.visibility = View.VISIBLE
            btnClose.visibility = View.INVISIBLE
        }
    }
}

private fun PrimaryActivity.addOrUpdateRoutineEntry(isAdding: Boolean, entry: IRoutineEntry) {
    with(binding.popupTrackingWithQuantity) {
        // An empty field leaves the entry's quantity as it was: null for an add, or the tracked
        // amount when editing.
        if (!tiBottleFeedQuantity.text.isNullOrEmpty()) {
            entry.quantity = tiBottleFeedQuantity.toFloat()
        }

        val metric = isMetricSystem
        // Records whether the amount was entered under the metric setting; the number itself is
        // sent unconverted.
        entry.in_metric = metric

        // An add posts under the current baby id, while an update addresses the entry by its id as
        // a string.
        val observable = if (isAdding) {
            routineService.addRoutineEntry(babyId, entry)
        } else {
            routineService.updateRoutineEntry(entry.id.toString(), entry)
        }

        // The request runs on the IO scheduler and delivers its result on the main thread. It is
        // registered with disposable so it is disposed together with that container. A retry calls
        // this function again, which re-reads the quantity field into the same entry.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showToast("Routine entry saved successfully!")
                routineUpdatedSource.onNext(it.id!!)
            }, { throwable ->
                notifyFailedLoadWithRetry(throwable) { addOrUpdateRoutineEntry(isAdding, entry) }
            }).disposedBy(disposable)
    }
}

private fun PrimaryActivity.bindTipOverlayListener() {
    with(binding.popupTrackingWithQuantity) {
        // The tip starts hidden each time the popup is set up.
        viewBottleFeedtipOverlay.visibility = View.INVISIBLE
        tvBottleFeedTip.visibility = View.INVISIBLE
        btnShowTrackingTip.setOnClickListener {
            viewBottleFeedtipOverlay.fadeIn()
            tvBottleFeedTip.fadeIn()
            // The overlay's dismiss listener is only attached after the tip is shown and clears
            // itself on use, so the next tap on the tip button registers it again.
            viewBottleFeedtipOverlay.setOnClickListener {
                viewBottleFeedtipOverlay.remove()
                tvBottleFeedTip.remove()
                viewBottleFeedtipOverlay.setOnClickListener(null)
            }
        }
    }
}

private fun PrimaryActivity.bindTimePickers(entry: IRoutineEntry) {
    with(binding.popupTrackingWithQuantity) {
        // Each picker opens at the entry's current time, or at orNewDate() if none is set. After a
        // pick, setFieldValues rewrites the time strings and refreshes both time fields.
        val startTimePicker = {
            addTimePickerDialog(
                entry.started_at_date.orNewDate().toCalendar()
            ) { time ->
                entry.started_at_date = time.toDate()
                entry.started_at = timeFormatter.format(entry.started_at_date)
                // A start pick only sets the date when none exists, so an entry's date is never
                // moved by changing its start time.
                if (entry.date.isNullOrEmpty()) {
                    entry.date = dateFormatter.format(entry.started_at_date)
                }

                setFieldValues(entry)
            }
        }

        val endTimePicker = {
            addTimePickerDialog(
                entry.ended_at_date.orNewDate().toCalendar()
            ) { time ->
                entry.ended_at_date = time.toDate()
                entry.ended_at = timeFormatter.format(entry.ended_at_date)
                setFieldValues(entry)
            }
        }

        // Both the outer edit container and the inner input open the same picker, so a tap on
        // either behaves the same.
        etStartTimeWithQuantity.setOnClickListener { startTimePicker.invoke() }
        tiStartTimeWithQuantity.setOnClickListener { startTimePicker.invoke() }
        etEndTimeWithQuantity.setOnClickListener { endTimePicker.invoke() }
        tiEndTimeWithQuantity.setOnClickListener { endTimePicker.invoke() }
    }
}

// Parses a quantity as millilitres; non-metric input is treated as fluid ounces and converted.
private fun mlFromString(string: String, isMetric: Boolean): Float? {
    try {
        // Parsing uses the default locale's number format and stops at the first character it
        // cannot read. For example, "12ml" yields 12, while empty or non-numeric text throws
        // ParseException and returns null.
        val float = NumberFormat.getInstance().parse(string)!!.toFloat()
        // Ounces are multiplied by 29.574, so 4 becomes about 118.296 ml. Metric input is returned
        // unchanged.
        return if (!isMetric) (float * 29.574).toFloat() else float
    } catch (e: ParseException) {
        return null
    }
}
