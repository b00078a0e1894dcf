/*
 * Date, time and date-then-time pickers that hand the chosen moment back as a Calendar.
 */
package tech.telsalor.telrino.extensions

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar

/**
 * Shows a date picker opened at initialDate. The chosen day is written into initialDate itself,
 * and a separate clone carrying that day is passed to onDateSelected.
 */
fun Context.addDatePickerDialog(
    initialDate: Calendar,
    onDateSelected: (Calendar) -> Unit,
    minDate: Long? = null,
    maxDate: Long? = null
) {
    val dialog = DatePickerDialog(this, { _, year, month, day ->
        val picked = (initialDate.clone() as Calendar).apply { set(year, month, day) }
        // This changes the caller's Calendar too, so a later picker opened with the same object
        // starts at the last chosen day.
        initialDate.set(year, month, day)
        onDateSelected(picked)
    }, initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH))
    // Limits are epoch milliseconds and are applied only when given; null keeps the picker's own
    // defaults.
    minDate?.let { dialog.datePicker.minDate = it }
    maxDate?.let { dialog.datePicker.maxDate = it }
    dialog.show()
}

/**
 * The callback gets a clone of initialTime with only HOUR_OF_DAY and MINUTE replaced, so its date,
 * seconds and milliseconds carry over. The dialog uses 12- or 24-hour mode as the device setting
 * says.
 */
fun Context.addTimePickerDialog(initialTime: Calendar, onTimeSelected: (Calendar) -> Unit) {
    TimePickerDialog(this, { _, hour, minute ->
        val picked = (initialTime.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        onTimeSelected(picked)
    }, initialTime.get(Calendar.HOUR_OF_DAY), initialTime.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show()
}

/**
 * The date first, then the time of that day; a moment outside minDate..maxDate is moved to the
 * nearer limit.
 */
fun Context.addDateTimePickerDialog(
    initialDateTime: Calendar,
    onSetDateListener: (Calendar) -> Unit,
    minDate: Long,
    maxDate: Long
) {
    // The date step works on a clone, so the caller's initialDateTime is never changed. The time
    // picker then starts from the chosen date's Calendar, which keeps initialDateTime's time of
    // day.
    addDatePickerDialog(initialDateTime.clone() as Calendar, { date ->
        addTimePickerDialog(date) { dateTime ->
            dateTime.timeInMillis = dateTime.timeInMillis.coerceIn(minDate, maxOf(minDate, maxDate))
            // The value was clamped just above because the date picker bounds only the day. For
            // example, with minDate at 09:00 on the picked day and 08:30 chosen, 09:00 is passed
            // on. maxOf keeps the range valid when maxDate < minDate, and that range then
            // collapses to minDate.
            onSetDateListener(dateTime)
        }
    }, minDate, maxDate)
}
