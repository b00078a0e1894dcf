/*
 * Shows a full-screen, blurred dialog that asks when the baby woke up and lets the user pick that
 * time. onCreateView creates the view binding, and onViewCreated then fills in the title from
 * shared preferences and wires the listeners. Tapping the input field opens a snap time picker,
 * whose result is written back into the field as text such as "7am" or "7:30am". The save and
 * cancel buttons both close the dialog through onDismiss.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.TimeRange
import com.akexorcist.snaptimepicker.TimeValue
import com.google.android.material.textfield.TextInputEditText

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.PopupEditResponsiveRoutineTimeBinding

class EditResponsiveRoutineTimeDialog : DialogFragment() {

    /**
     * Set in onCreateView; the binding getter below asserts it is non-null, so views may only be
     * touched after inflation.
     */
    private var _binding: PopupEditResponsiveRoutineTimeBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the full-screen dialog theme; it has to be set here, before the dialog itself is
        // created.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = PopupEditResponsiveRoutineTimeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.blurLayout.startBlur()

        val babyName =
            requireActivity().sharedPrefs().babyName

        // A missing name becomes an empty string rather than the text null.
        binding.tvWakeUpTimeTitle.text = "What time did ${babyName.orEmpty()} wake up?"


        /// Set OnClick Listeners
        setOnClickListeners()

    }

    override fun onStart() {
        super.onStart()
        if (dialog != null)
            // Stretches the window to fill the screen each time the dialog starts.
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun setOnClickListeners(){
        binding.apply {
          etWakeUpTimeTextInput.setOnClickListener {
                showTimePicker(
                    1,
                    etWakeUpTimeTextInput
                )
            }

         btnSaveSleepTime.setOnClickListener { onDismiss() }
         btnSleepTimeCancel.setOnClickListener { onDismiss() }
        }

    }

    private fun showTimePicker(settingId: Int, timeInput: TextInputEditText) {
        val builder = SnapTimePickerDialog.Builder()

        // Midnight today; only its hour and minute feed the preselected time, so the picker opens
        // at 0:00.
        val selectableFrom: Calendar = GregorianCalendar()

        selectableFrom[Calendar.HOUR_OF_DAY] = 0
        selectableFrom[Calendar.MINUTE] = 0
        selectableFrom[Calendar.SECOND] = 0
        selectableFrom[Calendar.MILLISECOND] = 0

        // Only its hour and minute, 23 and 59, are used, so the selectable range covers the whole
        // day from 0:00 to 23:59.
        val selectableTo: Calendar = GregorianCalendar()

        selectableTo[Calendar.HOUR_OF_DAY] = 23
        selectableTo[Calendar.MINUTE] = 59
        selectableTo[Calendar.SECOND] = 59


        builder.setPreselectedTime(TimeValue(selectableFrom[Calendar.HOUR_OF_DAY], selectableFrom[Calendar.MINUTE]))
        builder.setSelectableTimeRange(TimeRange(TimeValue(0, 0), TimeValue(selectableTo[Calendar.HOUR_OF_DAY], selectableTo[Calendar.MINUTE])))

        val dialog = builder.build()
        dialog.setListener { hour, minute ->
            val cal = GregorianCalendar()
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minute
            // Whole hours drop the minutes: picking 7:00 gives "7am" and 7:30 gives "7:30am" after
            // lowercasing.
            val format = SimpleDateFormat(
                if (cal[Calendar.MINUTE] == 0) "ha" else "h:mma"
            )

            timeInput.setText(format.format(cal.time).lowercase(), TextView.BufferType.EDITABLE)
        }
        // Shown on the parent's fragment manager, beside this dialog rather than nested inside it.
        dialog.show(parentFragmentManager, "SnapTimePickerDialog")

    }


    /**
     * Skips dismissal after the state has been saved, because dismissing then would throw;
     * otherwise the dialog closes.
     */
    private fun onDismiss(){
        if ( isStateSaved ){
            return
        }
        this.dismiss()
    }

    companion object {
        private const val TAG = "edit_responsive_routine_time"

        /**
         * Creates and shows the dialog under TAG; if the manager is already destroyed, the new
         * instance is returned without being shown.
         */
        fun display(fragmentManager: FragmentManager): EditResponsiveRoutineTimeDialog {
            val editWakeUpTimeDialog = EditResponsiveRoutineTimeDialog()
            if (fragmentManager.isDestroyed) {
                return editWakeUpTimeDialog
            }
            editWakeUpTimeDialog.show(
                fragmentManager,
                TAG
            )
            return editWakeUpTimeDialog
        }
    }
}
