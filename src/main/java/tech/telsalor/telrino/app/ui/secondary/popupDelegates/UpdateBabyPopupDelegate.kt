/*
 * Shows an overlay popup for editing a baby's name and one date, then sends the change to the
 * server. showBabyUpdatePopup adds the layout to the activity's content view and seeds the shared
 * activity fields selectedDueDate and babyName. Its Update button calls updateBaby, which reads
 * those shared fields, so they must be set first. On success onBabyUpdated clears uploadedImageUrl
 * and emits on babiesUpdatedSource; on failure the retry runs updateBaby again with the same baby.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.baby.IBabyUpdateModel
import tech.telsalor.telrino.data.models.BabyModel
import tech.telsalor.telrino.databinding.PopupBabyUpdateProfileBinding
import tech.telsalor.telrino.extensions.addDatePickerDialog
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toShortString

fun SecondaryViewActivity.showBabyUpdatePopup(baby: BabyModel) {
    val binding = PopupBabyUpdateProfileBinding.inflate(
        layoutInflater
    )

    val contentView = this.findViewById<ViewGroup>(android.R.id.content)
    contentView.addView(binding.root)
    binding.root.visibility = View.VISIBLE
    popupShown = true
    changeBottomMenuVisibility(false)

    binding.btnUpdateBabyUpdate.setOnClickListener {
        // updateBaby reads babyName from the activity, not from the text field, so it has to be
        // stored before the call.
        babyName = binding.etBabyNameUpdateValue.text.toString()
        updateBaby(baby)
        // The popup closes as soon as the request starts, without waiting for the response.
        contentView.removeView(binding.root)
        hideAllPopups()
    }

    binding.btnUpdateBabyCancel.setOnClickListener {
        contentView.removeView(binding.root)
        hideAllPopups()
    }

    // A single date field edits the birth date when one exists and the due date otherwise. If the
    // chosen date is null, the picker starts at today.
    selectedDueDate =
        if (baby.baby.birthDate == null) {
            baby.baby.dueDate?.toCalendar() ?: Calendar.getInstance()
        }
        else {
            baby.baby.birthDate?.toCalendar() ?: Calendar.getInstance()
        }


    var dateChanged = false
    binding.txtUpdateBabyTitle.text = "Update ${baby.name}'s profile"
    binding.etBabyNameUpdateValue.setText(baby.name)
    if (baby.baby.birthDate == null) {
        binding.etBabyDueDateUpdateValue.setText(baby.baby.dueDate?.toShortString())
    }
    else {
        binding.etBabyDueDateUpdateValue.setText(baby.baby.birthDate?.toShortString())
    }


    binding.etBabyDueDate.setOnClickListener {
        this.addDatePickerDialog(
            selectedDueDate,
            onDateSelected = { selectedDate ->
                dateChanged = true
                selectedDueDate = selectedDate
                updateDateLabel(binding.etBabyDueDateUpdateValue, selectedDueDate.toDate())
            }
        )
    }

    // The label and the value field open the same picker. It starts at selectedDueDate, so a
    // second pick begins from the last chosen date.
    binding.etBabyDueDateUpdateValue.setOnClickListener {
        this.addDatePickerDialog(
            initialDate = selectedDueDate,
            onDateSelected = { selectedDate ->
                dateChanged = true
                selectedDueDate = selectedDate
                updateDateLabel(binding.etBabyDueDateUpdateValue, selectedDueDate.toDate())
            }
        )
    }

    // Tapping the blurred background dismisses the popup just like Cancel.
    val blurLayout = binding.root.findViewById<View>(R.id.blurLayout)
    blurLayout?.let {
        it.setOnClickListener {
            contentView.removeView(binding.root)
            hideAllPopups()
        }
    }
}

fun SecondaryViewActivity.onBabyUpdated(baby: IBaby){
    uploadedImageUrl = null
    hideAllPopups()
    babiesUpdatedSource.onNext(true)
}

fun SecondaryViewActivity.updateBaby(baby: BabyModel){
    var birthDate = baby.baby.birthDate
    var dueDate = baby.baby.dueDate
    // This uses the same rule as the popup. For example, if birthDate is null and dueDate is set,
    // only dueDate takes the picked date and birthDate is sent as null.
    if (baby.baby.birthDate == null) {
        dueDate = selectedDueDate.toDate()
    }
    else {
        birthDate = selectedDueDate.toDate()
    }
    // All other fields are resent unchanged. A non-empty uploadedImageUrl replaces the existing
    // photo.
    babiesService.update(IBabyUpdateModel(
        name = babyName.toString(),
        birthDate = birthDate,
        dueDate = dueDate,
        premature = baby.baby.premature,
        prematureWeeks = baby.baby.prematureWeeks,
        birthWeight = baby.baby.birthWeight,
        photo = if(uploadedImageUrl.isNullOrEmpty()) baby.baby.photo else  uploadedImageUrl!!,
        gender = baby.baby.gender,
        feedTypeId = baby.baby.feedTypeId
    ), babyId = baby.baby.id).subscribe(
        { result -> onBabyUpdated(result)},
        { error ->
            notifyFailedLoadWithRetry(error) {
                // The retry reads babyName and selectedDueDate again at the time it runs.
                updateBaby(baby)
            }
        }
    ).disposedBy(disposable)
}
