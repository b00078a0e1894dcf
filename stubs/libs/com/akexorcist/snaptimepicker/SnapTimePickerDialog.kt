/*
 * Stand-in for snap-time-picker's SnapTimePickerDialog (com.akexorcist.snaptimepicker, not served
 * by any registry): a DialogFragment holding the platform's time picker dialog. It opens at the
 * preselected time (else the current time) and hands the chosen hour and minute to the listener,
 * moved into the selectable range when it falls outside it.
 */
package com.akexorcist.snaptimepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class SnapTimePickerDialog : DialogFragment() {

    private var listener: ((hour: Int, minute: Int) -> Unit)? = null

    fun setListener(listener: (hour: Int, minute: Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        val preselected = arguments?.getIntArray(PRESELECTED)
            ?: intArrayOf(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        val range = arguments?.getIntArray(RANGE)
        return TimePickerDialog(requireContext(), { _, hour, minute ->
            var chosen = hour * 60 + minute
            if (range != null) chosen = chosen.coerceIn(range[0] * 60 + range[1], range[2] * 60 + range[3])
            listener?.invoke(chosen / 60, chosen % 60)
        }, preselected[0], preselected[1], DateFormat.is24HourFormat(requireContext()))
    }

    class Builder {
        private val args = Bundle()

        fun setPreselectedTime(time: TimeValue) = apply {
            args.putIntArray(PRESELECTED, intArrayOf(time.hour, time.minute))
        }

        fun setSelectableTimeRange(range: TimeRange) = apply {
            args.putIntArray(RANGE, intArrayOf(range.start.hour, range.start.minute, range.end.hour, range.end.minute))
        }

        fun build() = SnapTimePickerDialog().apply { arguments = Bundle(args) }
    }

    private companion object {
        const val PRESELECTED = "preselected"
        const val RANGE = "range"
    }
}
