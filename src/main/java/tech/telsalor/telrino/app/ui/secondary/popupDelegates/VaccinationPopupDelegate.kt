/*
 * Drives the popup that records a received vaccination. It shows the popup and lets the user pick
 * a date between one year ago and now. On save it posts the vaccination for the current baby
 * through vaccinationService. The success and failure callbacks both move to the UI thread, close
 * every popup, clear the progress state and emit a Boolean on vaccinesUpdatedSource, which is true
 * only after success. The activity's selectedVaccinationDate is handed to the date picker,
 * refreshed into the label after each pick and read again on save, so the label and the posted
 * date come from the same value.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.view.View
import android.widget.Toast
import java.util.Calendar
import java.util.Date
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.tracking.EnjoyingAppDialogFragment
import tech.telsalor.telrino.data.api.models.vaccinations.IVaccinationUpdate
import tech.telsalor.telrino.data.models.VaccinationModel
import tech.telsalor.telrino.data.preferences.appLaunchCount
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.addDatePickerDialog
import tech.telsalor.telrino.extensions.addYears
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.failedUpdate
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.showSnackbar
import tech.telsalor.telrino.extensions.toDate

/**
 * Sends the vaccination's link id with the selected date. The subscription is added to disposable,
 * so it is disposed together with the activity's other subscriptions.
 */
fun SecondaryViewActivity.updateVaccineReceived(vaccinationModel: VaccinationModel) {
    // Progress is switched on before the request, so the date field, both buttons and the spinner
    // change state while the call is in flight.
    showUpdatingVaccine(true)
    vaccinationService.addVaccination(
        babyId,
        IVaccinationUpdate(
            vaccinationModel.vaccination.vaccinationLinkId,
            selectedVaccinationDate.toDate()
        )
    ).subscribe({
        onSuccessfulVaccinationUpdate(it)
    }, {
        onFailedVaccinationUpdate(it)
    }
    ).disposedBy(disposable)
}

fun SecondaryViewActivity.onSuccessfulVaccinationUpdate(
    result: Any
) {
    // Wrapped in runOnUiThread because the subscribe callbacks are not guaranteed to arrive on the
    // main thread, and they touch views.
    runOnUiThread {
        hideAllPopups()
        showUpdatingVaccine(false)
        vaccinesUpdatedSource.onNext(true)
    }
}

fun SecondaryViewActivity.onFailedVaccinationUpdate(
    error: Throwable
) {
    runOnUiThread {
        // The snackbar and the failure report happen only when the error carries a message. The
        // popup is still closed and false is emitted for every error.
        if (error.message != null) {
            showSnackbar(
                binding.popupWeightUpdate.root,
                "Failed to update vaccination"
            )
            failedUpdate("Vaccination", error.message!!)
        }
        hideAllPopups()
        showUpdatingVaccine(false)
        vaccinesUpdatedSource.onNext(false)
    }
}

/**
 * Passes the flag, the three controls to toggle and the spinner to showProgress in one place, so
 * the start and end of a request stay symmetric.
 */
fun SecondaryViewActivity.showUpdatingVaccine(isUpdating: Boolean) {
    val popupVaccineRecieved = binding.popupVaccineRecieved
    showProgress(
        isUpdating,
        arrayOf(
            popupVaccineRecieved.etVaccineDate,
            popupVaccineRecieved.btnSaveVaccineReceived,
            popupVaccineRecieved.btnCancelVaccinationUpdate
        ),
        popupVaccineRecieved.pbUpdatingVaccine
    )
}

fun SecondaryViewActivity.showAddedVaccinePopup(vaccinationModel: VaccinationModel) {
    val binding = binding
    val popupVaccineRecieved = binding.popupVaccineRecieved
    binding.popupVaccineRecieved.root.visibility = View.VISIBLE

    popupShown = true
    changeBottomMenuVisibility(false)

    popupVaccineRecieved.btnSaveVaccineReceived.setOnClickListener {
        // Compares epoch milliseconds. A date even one millisecond after the moment of the tap is
        // rejected with a toast, and no request is sent.
        if (selectedVaccinationDate.time.time > Calendar.getInstance().time.time) {
            Toast.makeText(
                it.context,
                "Vaccination date cannot be in the future.",
                Toast.LENGTH_LONG
            )
                .show()
            return@setOnClickListener
        }
        // The counter is bumped on every save that passes the date check, before the request is
        // made. For example, a count going from 29 to 30 shows the dialog if the app is not yet
        // rated.
        sharedPrefs().appLaunchCount = sharedPrefs().appLaunchCount + 1
        // Ask for a rating on every 15th save, until the count reaches 75 or the app has been rated
        if (sharedPrefs().appLaunchCount % 15 == 0 && sharedPrefs().appLaunchCount < 75 && !sharedPrefs().hasRatedApp) {
            EnjoyingAppDialogFragment.display(supportFragmentManager)
        }
        updateVaccineReceived(vaccinationModel)
    }

    popupVaccineRecieved.etVaccineDate.setOnClickListener {
        // The picker bounds are recomputed on each open, from one year before now up to now. A
        // picker left open past midnight therefore still uses the bounds from when it opened.
        this.addDatePickerDialog(
            selectedVaccinationDate, {
                vaccinationDateSelected = true
                updateDateLabel(
                    popupVaccineRecieved.etVaccineDateTextView,
                    selectedVaccinationDate.toDate()
                )
            },
            minDate = Date().addYears(-1).time,
            maxDate = Date().time
        )
    }

    // Fills the label with the current selection straight away, before any pick is made.
    updateDateLabel(
        popupVaccineRecieved.etVaccineDateTextView,
        selectedVaccinationDate.toDate()
    )

    // Opens the same picker with the same bounds as the edit field, so tapping either view selects
    // the date.
    popupVaccineRecieved.etVaccineDateTextView.setOnClickListener {
        this.addDatePickerDialog(
            selectedVaccinationDate,
            {
                vaccinationDateSelected = true
                updateDateLabel(
                    popupVaccineRecieved.etVaccineDateTextView,
                    selectedVaccinationDate.toDate()
                )
            },
            minDate = Date().addYears(-1).time,
            maxDate = Date().time
        )
    }

    // Resets the progress state, so a popup reopened after an earlier request starts with its
    // controls in the idle state.
    showUpdatingVaccine(false)

    // Dismissing by the backdrop emits false, the same as a failed update, so listeners can't tell
    // the two apart.
    binding.popupVaccineRecieved.root.findViewById<View>(R.id.blurLayout).setOnClickListener {
        hideAllPopups()
        vaccinesUpdatedSource.onNext(false)
    }

    popupVaccineRecieved.btnCancelVaccinationUpdate.setOnClickListener {
        hideAllPopups()
        vaccinesUpdatedSource.onNext(false)
    }
}
