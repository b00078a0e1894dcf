/*
 * Drives the milestone-achieved popup in SecondaryViewActivity: it opens with today's date, lets
 * the user pick a date from the last year, and on save sends it through milestonesAchievedService.
 * Every way out publishes a Pair of a success flag and the milestone id on
 * milestonesUpdatedSource, so listeners learn whether the milestone changed. State lives on the
 * activity, so selectedMilestoneDate must be set by showMilestonePopup before updateMilestone
 * reads it. Saving also bumps a shared counter that may show the rate-app dialog.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.view.View
import java.util.Calendar
import java.util.Date
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.tracking.EnjoyingAppDialogFragment
import tech.telsalor.telrino.data.api.models.milestones.IMilestone
import tech.telsalor.telrino.data.api.models.milestones.IMilestoneAchievedUpdate
import tech.telsalor.telrino.data.preferences.appLaunchCount
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.addDatePickerDialog
import tech.telsalor.telrino.extensions.addYears
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.failedUpdate
import tech.telsalor.telrino.extensions.showSnackbar
import tech.telsalor.telrino.extensions.toDate

fun SecondaryViewActivity.showMilestonePopup(milestone: IMilestone, babyId: String) {
    binding.popupMilestoneAchieved.root.visibility = View.VISIBLE
    popupShown = true
    // Resetting to now means a save without touching the picker records today's date.
    selectedMilestoneDate = Calendar.getInstance()

    changeBottomMenuVisibility(false)

    updateDateLabel(binding.popupMilestoneAchieved.etMilestoneDateTextView, selectedMilestoneDate.toDate())

    // One handler serves both the input field and its text view, and the picker writes straight
    // into selectedMilestoneDate.
    val onDateClick = { _: View ->
        addDatePickerDialog(
            selectedMilestoneDate,
            {
                milestoneDateSelected = true

                updateDateLabel(binding.popupMilestoneAchieved.etMilestoneDateTextView, selectedMilestoneDate.toDate())
            },
            Date().addYears(-1).time,
            Date().time
        )
    }

    binding.popupMilestoneAchieved.etMilestoneDate.setOnClickListener(onDateClick)
    binding.popupMilestoneAchieved.etMilestoneDateTextView.setOnClickListener(onDateClick)

    showUpdatingMilestone(false)
    binding.popupMilestoneAchieved.btnSaveMilestoneAchieved.setOnClickListener {
        val calendar = Calendar.getInstance()
        if (selectedMilestoneDate.time.time > calendar.time.time) {
            showToast("The date achieved cannot be in the future")
        } else {
            updateMilestone(milestone, babyId)
        }
    }

    binding.popupMilestoneAchieved.btnCancelMilestoneUpdate.setOnClickListener {
        // false tells listeners that the milestone was not marked as achieved.
        milestonesUpdatedSource.onNext(Pair(false, milestone.milestone_id))
        hideAllPopups()
    }

    binding.popupMilestoneAchieved.root.findViewById<View>(R.id.blurLayout)!!.setOnClickListener {
        milestonesUpdatedSource.onNext(Pair(false, milestone.milestone_id))
        hideAllPopups()
    }
}

/**
 * Starts the network call and returns at once, while the result arrives in
 * onSuccessfulMilestoneUpdate or onFailedMilestoneUpdate. The review-counter logic below runs
 * whether or not the call later succeeds.
 */
fun SecondaryViewActivity.updateMilestone(milestone: IMilestone, babyId: String) {
    showUpdatingMilestone(true)

    // Adding the subscription to disposable ties its lifetime to the activity's disposable.
    milestonesAchievedService.markAchieved(milestone.milestone_id, babyId, IMilestoneAchievedUpdate(selectedMilestoneDate.toDate())).subscribe(
        { onSuccessfulMilestoneUpdate(milestone.milestone_id) },
        { exception -> onFailedMilestoneUpdate(exception, milestone.milestone_id) }
    )
        .disposedBy(disposable)

    // Every 15th milestone update may ask for a review
    val updatedLaunchCount = sharedPrefs().appLaunchCount + 1
    sharedPrefs().appLaunchCount = updatedLaunchCount
    // The counter is stored before testing, so the prompt shows on counts 15, 30, 45 and 60. It
    // does not show at 75 or beyond because of the < 75 check, and never after hasRatedApp is set.
    if (sharedPrefs().appLaunchCount % 15 == 0) {
        // Check if they have rated the app before
        if (sharedPrefs().appLaunchCount < 75 && !sharedPrefs().hasRatedApp) {
            // If not get them to rate the app
            EnjoyingAppDialogFragment.display(this.supportFragmentManager)
        }
    }
}

fun SecondaryViewActivity.showUpdatingMilestone(isUpdating: Boolean) {
    // Gives showProgress the date field, both buttons and the progress bar, so the controls follow
    // the isUpdating flag.
    showProgress(
        isUpdating,
        arrayOf(binding.popupMilestoneAchieved.etMilestoneDate, binding.popupMilestoneAchieved.btnSaveMilestoneAchieved, binding.popupMilestoneAchieved.btnCancelMilestoneUpdate),
        binding.popupMilestoneAchieved.pbUpdatingMilestone
    )
}

fun SecondaryViewActivity.onSuccessfulMilestoneUpdate(milestoneId: Int) {
    // runOnUiThread keeps the view changes on the UI thread whichever thread the service callback
    // runs on.
    runOnUiThread {
        hideAllPopups()
        showUpdatingMilestone(false)

        milestonesUpdatedSource.onNext(Pair(true, milestoneId))
    }
}

fun SecondaryViewActivity.onFailedMilestoneUpdate(error: Throwable, milestoneId: Int) {
    // Captured before the lambda so the snackbar anchors to the binding current at call time.
    val binding = this.binding
    runOnUiThread {
        // Show snackbar and log the error if there is a message
        error.message?.let {
            // Shown only when the error has a message. The popup is closed and false is published
            // either way.
            showSnackbar(
                binding.popupWeightUpdate.root,
                "Failed to update milestone"
            )
            failedUpdate("Milesone", it)
        }

        hideAllPopups()
        showUpdatingMilestone(false)

        milestonesUpdatedSource.onNext(Pair(false, milestoneId))
    }
}
