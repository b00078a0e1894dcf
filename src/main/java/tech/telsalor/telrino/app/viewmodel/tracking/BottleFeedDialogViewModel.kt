/*
 * Backs the bottle-feed dialog, both for adding a new feed and for updating an existing one. When
 * updating, the constructor fills the start date, quantity and title from the existing feed, then
 * formats the date and unit text for display. The view calls the click handlers: the picker
 * changes the date within the last 365 days, and a save with zero quantity asks for confirmation
 * first. Saving sends an add or update request through ITrackingService, handles the result on the
 * main thread and dismisses the dialog on success or shows an error on failure; the subscription is
 * held in a CompositeDisposable.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.tracking.IBottleFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.IBottleFeedUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.extensions.addDateTimePickerDialog
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toStringWithTimezone

import timber.log.Timber

class BottleFeedDialogViewModel(
    private val trackingApi: ITrackingService,
    private val babyId: Int,
    private val usesMetricSystem: Boolean,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val isUpdating: Boolean,
    private val feedRecording: IFeedRecording?
) : ViewModel() {

    // Vars
    private var startDate: Date = Date()

    // LiveData
    val titleText = MutableLiveData<String>("Add milk feed")
    val startDateText = MutableLiveData<String>("...")
    val measurementUnitText = MutableLiveData<String>("...")
    /**
     * Update mode restores the recording's milk type; a recording without one keeps this default.
     */
    val selectedMilkType = MutableLiveData<MilkType>(MilkType.FORMULA)
    val selectedQuantity = MutableLiveData<Int>(0)
    val loading = MutableLiveData<Boolean>(false)

    // Rx
    private val disposable = CompositeDisposable()

    init {
        if (isUpdating) {
            Log.d("Debug", "isUpdating")
            feedRecording?.let {
                startDate = it.startedAt
                // A null quantity on the recording leaves the default of 0.
                it.quantity?.let { quantity -> selectedQuantity.value = quantity }
                it.milkType?.let { milkType -> selectedMilkType.value = milkType }
                titleText.value = "Update milk feed"
            }
            Log.d("Debug", feedRecording.toString())
        }

        // Runs after the restore step, so the date text shows the recording's date rather than
        // now.
        setDate()
        setMeasurementUnit()
    }

    fun onStartTimeClick(view: View) {
        context.addDateTimePickerDialog(
            initialDateTime = startDate.toCalendar(),
            onSetDateListener = { date ->
                startDate = date.toDate()
                setDate()
            },
            minDate = Date().addDays(days = -365).time,
            maxDate = Date().time
        )
    }

    fun onMilkTypeSelected(type: MilkType?) {
        selectedMilkType.value = type
    }

    fun onCancelClick(view: View) {
        onDismiss()
    }

    fun onSaveClick(view: View) {
        // Elvis binds tighter than ==, so a null quantity counts as 0. "No" only cancels the
        // alert, and the feed dialog stays open.
        if (selectedQuantity.value ?: 0 == 0) {
            val dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle("Are you sure?")
                .setMessage("Are you sure you want to record a feed with a quantity of 0?")
                .setCancelable(true)
                .setNegativeButton("No"){ dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton("Yes") { _, _ ->
                    save()
                }
                .create()

            dialog.show()
        } else {
            save()
        }
    }

    private fun save() {
        // loading stays true until one of the subscribe callbacks resets it.
        loading.value = true

        // The try covers only errors thrown while building the request and subscribing; errors
        // from the request itself go to the subscribe error callback.
        try {
            val quantity = selectedQuantity.value ?: 0

            (if (isUpdating) {
                trackingApi.updateBottleFeed(
                    babyId = babyId.toString(),
                    body = IBottleFeedUpdateRequest(
                        id = feedRecording!!.id,
                        startedAt = startDate.toStringWithTimezone(),
                        quantity = quantity,
                        milkType = selectedMilkType.value!!
                    )
                )
            } else {
                trackingApi.addBottleFeed(
                    babyId = babyId.toString(),
                    body = IBottleFeedRequest(
                        startedAt = startDate.toStringWithTimezone(),
                        quantity = quantity,
                        milkType = selectedMilkType.value!!
                    )
                )
            })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loading.value = false
                        onDismiss()
                    },
                    { error ->
                        // On failure the dialog stays open and an error is shown to the user.
                        Timber.tag("JMC-Network").d(error)
                        loading.value = false
                        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setTitle("Error")
                            .setMessage("The feed could not be saved. Please try again.")
                            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                )
                    .disposedBy(disposable)
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
        }
    }

    private fun setDate() {
        // For example, 14:30 on 9 June is shown as "14:30, 9 Jun".
        val sdf = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault())
        startDateText.value = sdf.format(startDate)
    }

    private fun setMeasurementUnit() {
        // Only a unit label; the quantity value itself is not converted.
        measurementUnitText.value = if (usesMetricSystem) "ml" else "oz"
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
