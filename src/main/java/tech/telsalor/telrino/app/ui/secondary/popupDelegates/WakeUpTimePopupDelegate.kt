/*
 * Shows a popup for setting the baby's wake-up time. It returns the chosen hour and minute through
 * onSave, or calls onCancel on dismissal. The time starts at the last saved value or 06:00 and is
 * changed through a 24-hour TimePicker in a dialog. The local hr, min and displayTime are shared
 * by all the click handlers, so the dialog's result is what save reads. A time later than now is
 * clamped in the dialog and checked again on save.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.view.View
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.util.Calendar
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.TemplateHelper
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.sharedPrefs

fun PrimaryActivity.showSetWakeUpTime(
    lastSetDate: Calendar?,
    onSave: (displayTime: String, hr: Int, min: Int) -> Unit,
    onCancel: () -> Unit
) {
    val binding = this.binding
    val popupWakeUpTime = binding.popupSetWakeUpTime

    binding.bottomNavigation.visibility = View.GONE
    binding.viewLinearBarLayout.visibility = View.GONE
    binding.popupSetWakeUpTime.root.visibility = View.VISIBLE

    val template = TemplateHelper.Factory
    val title = resources.getString(R.string.set_wake_up_title)
    val bName = sharedPrefs().babyName
    // babyName is force-unwrapped, so a null name throws here before the popup is set up.
    popupWakeUpTime.tvWakeUpTimeTitle.text = template.parse(title, bName!!)

    var selectedTime = Calendar.getInstance()

    // Defaults to 06:00 when no earlier wake-up time is given. Otherwise only the hour and minute
    // of lastSetDate are used.
    var hr = 6
    var min = 0
    if (lastSetDate != null) {
        hr = lastSetDate.get(Calendar.HOUR_OF_DAY)
        min = lastSetDate.get(Calendar.MINUTE)
    }

    var displayTime =
        getDisplayTime(hr, min)
    popupWakeUpTime.etWakeUpTimeEditText.setText(displayTime)
    popupWakeUpTime.etWakeUpTimeEditText.setOnClickListener {
        val timePicker = TimePicker(this)
        timePicker.setIs24HourView(true)
        // Seeded from the shared hr and min, so reopening the picker shows the last accepted time.
        timePicker.currentHour = hr
        timePicker.currentMinute = min

        val timePickerDialog = AlertDialog.Builder(
            this,
            R.style.AlertDialogTheme
        )
            .setPositiveButton("Set") { dialog, which ->
                dialog.dismiss()
                hr = timePicker.currentHour
                min = timePicker.currentMinute
                // A fresh time is read here rather than reusing the popup-open time, so the clamp
                // reflects the moment Set is pressed.
                val now = Calendar.getInstance()
                val nowHr = now.get(Calendar.HOUR_OF_DAY)
                val nowMin = now.get(Calendar.MINUTE)
                // A wake-up time in the future is clamped to the current time
                if (hr > nowHr || (hr == nowHr && min >= nowMin)) {
                    // For example, at 14:30 a pick of 16:05 becomes 14:30, while 14:29 is kept as
                    // chosen.
                    hr = nowHr
                    min = nowMin
                }

                displayTime = getDisplayTime(hr, min)
                popupWakeUpTime.etWakeUpTimeEditText.setText(displayTime)
            }.setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .setView(timePicker)
            .show()
    }

    popupWakeUpTime.btnSaveSetWakeUp.setOnClickListener {
        val now = Calendar.getInstance()
        val nowHr = now.get(Calendar.HOUR_OF_DAY)
        val nowMin = now.get(Calendar.MINUTE)

        // Converts both times to minutes since midnight, so 07:15 becomes 435. The check only
        // compares times within one day and ignores dates.
        val curTimeMins = nowHr * 60 + nowMin
        val selectedTimeMins = (hr * 60 + min)

        if (selectedTimeMins > curTimeMins) {
            Toast.makeText(
                it.context,
                "Selected time cannot be greater than current time: ${
                    getDisplayTime(
                        nowHr,
                        nowMin
                    )
                }",
                Toast.LENGTH_LONG
            )
                .show()
            return@setOnClickListener
        }

        hideAllPopups()
        // hideAllPopups runs before onSave, and onSave receives the formatted string along with
        // the raw hour and minute.
        onSave(displayTime, hr, min)
    }


    popupWakeUpTime.btnSetWakeUpCancel.setOnClickListener {
        hideAllPopups()
        onCancel()
    }

    // A tap on the backdrop is treated exactly like Cancel.
    binding.popupSetWakeUpTime.root.findViewById<View>(R.id.blurLayout).setOnClickListener {
        hideAllPopups()
        onCancel()
    }
}

/**
 * Pads each part to two digits when it is below 10, so (7, 5) gives "07:05" and (14, 30) gives
 * "14:30". Values are not range-checked.
 */
fun getDisplayTime(hourOfDay: Int, minute: Int): String {
    val displayHr = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
    val displayMin = if (minute < 10) "0$minute" else "$minute"
    return "$displayHr:$displayMin"
}
