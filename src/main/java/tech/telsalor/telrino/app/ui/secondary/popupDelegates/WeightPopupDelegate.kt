/*
 * These extension functions on SecondaryViewActivity run the add and edit flows of the shared
 * weight popup. showAddWeightPopup and showUpdateWeightPopup both set up the popup through
 * showWeightPopup, handing it the save action and the date-picker action as lambdas. Saving checks
 * the input, sends it through weightHistoryService, and passes the result to the success or
 * failure handler. Both handlers close the popups, re-enable the controls and emit on
 * weightUpdatedSource. The activity's selectedWeightDate and weightDateSelected carry the chosen
 * date between the picker and the save call.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.view.View
import android.widget.Toast
import java.util.Date
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistory
import tech.telsalor.telrino.data.models.WeightEntryModel
import tech.telsalor.telrino.extensions.addDatePickerDialog
import tech.telsalor.telrino.extensions.addYears
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.failedUpdate
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.babyName
import tech.telsalor.telrino.extensions.measurementLabel
import tech.telsalor.telrino.extensions.showSnackbar
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toFloat

fun SecondaryViewActivity.showAddWeightPopup() {
    val weightPopup = binding.popupWeightUpdate
    // Clear the flag so a new entry cannot be saved until a date is picked in this popup.
    weightDateSelected = false
    showWeightPopup("", { addWeight() }) {
        // The weigh date may lie at most one year in the past
        addDatePickerDialog(selectedWeightDate, { _ ->
            weightDateSelected = true
            updateDateLabel(weightPopup.etDateWeighed.editText!!, selectedWeightDate.toDate())
        },
            Date().addYears(-1).time, Date().time)
    }
    weightPopup.etWeightUpdatePopupWeight.setText("")
}

fun SecondaryViewActivity.showUpdateWeightPopup(weightEntryModel: WeightEntryModel) {
    val weightPopup = binding.popupWeightUpdate
    // An existing entry already has a date, so it can be saved without opening the picker.
    weightDateSelected = true
    showWeightPopup(weightEntryModel.weightEntry.weight.toString(), { updateWeight(weightEntryModel) }) {
        // The weigh date may lie at most one year in the past
        addDatePickerDialog(selectedWeightDate, { _ ->
            weightDateSelected = true
            updateDateLabel(weightPopup.etDateWeighed.editText!!, selectedWeightDate.toDate())
        },
            Date().addYears(-1).time, Date().time)
    }
    // This runs after showWeightPopup, so the picker starts from the entry's date and the label
    // shows it. The picker lambda reads selectedWeightDate only when it is clicked.
    selectedWeightDate = weightEntryModel.weightEntry.dateWeighed.toCalendar()
    updateDateLabel(weightPopup.etDateWeighed.editText!!, selectedWeightDate.toDate())
}

fun SecondaryViewActivity.showWeightPopup(weightString: String, onUpdateClicked: (view: View) -> Unit, onDateInputClicked: (view: View) -> Unit) {
    val weightPopup = binding.popupWeightUpdate
    weightPopup.root.visibility = View.VISIBLE
    popupShown = true
    changeBottomMenuVisibility(false)
    weightPopup.txtUpdateWeightBabyName.text = "Update ${(this as BaseActivity).babyName}'s weight"
    // The add flow passes an empty string here; the update flow passes the entry's current weight.
    weightPopup.etWeightUpdateValue.setText(weightString)
    weightPopup.tvWeightTypeLabelUpdateWeightPopup.text = measurementLabel()
    weightPopup.btnUpdateWeightPopup.setOnClickListener {
        onUpdateClicked(it)
    }
    weightPopup.btnCancelWeightUpdate.setOnClickListener {
        hideAllPopups()
    }
    weightPopup.etDateWeighed.setOnClickListener {
        onDateInputClicked(it)
    }
    weightPopup.etWeightUpdatePopupWeight.setOnClickListener {
        onDateInputClicked(it)
    }
    // Tapping the blurred background closes the popup, the same as Cancel.
    weightPopup.root.findViewById<View>(R.id.blurLayout).setOnClickListener {
        this.hideAllPopups()
    }
    // Re-enable the inputs and hide the progress bar, which an earlier save may have left switched
    // on.
    showUpdatingWeight(false)
}

fun SecondaryViewActivity.addWeight() {
    val popupWeightUpdate = binding.popupWeightUpdate
    // Save only when the weight text is non-empty and a date was chosen; otherwise a toast names
    // both requirements.
    if (!popupWeightUpdate.etWeight.editText!!.text.isNullOrEmpty() && weightDateSelected) {
        // Lock the inputs and show progress while the request is running.
        showUpdatingWeight(true)
        // A new entry is sent with a null id. The baby id goes both as the call's first argument
        // and as an integer inside the body.
        weightHistoryService.addWeightHistory(babyId,
            IWeightHistory(null, selectedWeightDate.toDate(),
                popupWeightUpdate.etWeightUpdateValue.toFloat(), babyId.toInt())).subscribe({
            onSuccessfulWeightUpdate(it)
        }
        ) {
            onFailedWeightUpdated(it)
        }.disposedBy(disposable)
    } else {
        Toast.makeText(this, "Please make sure you select a date and enter a weight before saving", Toast.LENGTH_LONG).show()
    }
}

fun SecondaryViewActivity.updateWeight(weightEntryModel: WeightEntryModel) {
    val popupWeightUpdate = binding.popupWeightUpdate
    if (!popupWeightUpdate.etWeight.editText!!.text.isNullOrEmpty() && weightDateSelected) {
        showUpdatingWeight(true)
        // An edit is keyed by the entry's id, sent as a string argument and also inside the body.
        weightHistoryService.updateWeightHistory(weightEntryModel.weightEntry.id.toString(),
            IWeightHistory(weightEntryModel.weightEntry.id, selectedWeightDate.toDate(),
                popupWeightUpdate.etWeightUpdateValue.toFloat(), babyId.toInt())).subscribe({
            onSuccessfulWeightUpdate(it)
        }
        ) {
            onFailedWeightUpdated(it)
        }.disposedBy(disposable)
    } else {
        Toast.makeText(this, "Please make sure you select a date and enter a weight before saving", Toast.LENGTH_LONG).show()
    }
}

fun SecondaryViewActivity.onSuccessfulWeightUpdate(result: Any) {
    // Switch to the UI thread because the subscription callback may arrive on another thread.
    runOnUiThread {
        hideAllPopups()
        showUpdatingWeight(false)
        // Emit true so subscribers know the save succeeded; the failure path emits false.
        weightUpdatedSource.onNext(true)
    }
}

fun SecondaryViewActivity.onFailedWeightUpdated(error: Throwable) {
    runOnUiThread {
        // The snackbar and failedUpdate run only when the error has a message. The popup still
        // closes and false is emitted either way.
        error.message?.let { msg ->
            showSnackbar(binding.popupWeightUpdate.root, "Failed to update weight history")
            failedUpdate("Weight entry", msg)
        }
        hideAllPopups()
        showUpdatingWeight(false)
        weightUpdatedSource.onNext(false)
    }
}

fun SecondaryViewActivity.showUpdatingWeight(isUpdating: Boolean) {
    val weightPopup = binding.popupWeightUpdate
    // Switch the popup's inputs and buttons off while the progress bar shows (true), and back on
    // when it hides (false).
    showProgress(isUpdating, arrayOf(
        weightPopup.etDateWeighed,
        weightPopup.etWeight,
        weightPopup.btnUpdateWeightPopup,
        weightPopup.btnCancelWeightUpdate,
        weightPopup.tvWeightTypeLabelUpdateWeightPopup), weightPopup.pbUpdatingWeight)
}
