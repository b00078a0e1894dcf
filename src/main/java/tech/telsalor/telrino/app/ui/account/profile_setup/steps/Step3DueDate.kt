/*
 * Pregnancy setup step that asks for the baby's due date through a date picker bounded from now to
 * nine months ahead, and shows a checkbox stating how far along that date implies. Picking a date
 * writes it into selectedDate, passes it to the activity's setDueDate, reveals and rewords the
 * checkbox and reformats the text field. The save button requires a filled, future date and a
 * ticked checkbox, logs an analytics event, then either finishes the activity for a demo
 * subscription or uploads the user and navigates, and finally records the prompt date in
 * preferences. setInitialData restores an earlier date from the activity's baby.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.data.preferences.isDemoSubscription
import tech.telsalor.telrino.data.preferences.setLastBabyPrompt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentProfileSetupThreeDueDateBinding
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.addMonths
import tech.telsalor.telrino.extensions.daysBetween
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toShortString
import tech.telsalor.telrino.logging.AppAnalytic
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Step3DueDate: SetupFragment("Step3DueDate") {
    private var _binding: FragmentProfileSetupThreeDueDateBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts as the moment of creation, which seeds the picker's initial day; picks overwrite only
     * year, month and day, so this time of day is kept.
     */
    private var selectedDate: Calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupThreeDueDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Glide.with(requireActivity()).load(
                profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.pregnanttummy) }
        ).fitCenter().into(binding.imgProfileEight)
    }

    override fun onStop() {
        super.onStop()
        Glide.with(requireActivity()).clear(binding.imgProfileEight)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setInitialData() {
        // The due date is stored in baby.birthDate; only the label is restored here, so the
        // checkbox text is set only after a fresh pick.
        if(profileSetupActivity?.baby?.birthDate != null) {
            selectedDate = profileSetupActivity!!.baby.birthDate!!.toCalendar()
            updateLabel()
        }
    }

    override fun bindInputListeners() {
        binding.textBirthDate.setOnClickListener {
            profileSetupActivity?.let { mActivity ->
                val datePickerDialog = DatePickerDialog(
                    mActivity,
                    { _, year, month, day ->
                        selectedDate.set(Calendar.YEAR, year)
                        selectedDate.set(Calendar.MONTH, month)
                        selectedDate.set(Calendar.DAY_OF_MONTH, day)
                        // selectedDate is updated first because setDueDate, updateConfirmCheckBox
                        // and updateLabel all read it.
                        mActivity.setDueDate(selectedDate.toDate())
                        updateConfirmCheckBox()
                        updateLabel()
                    },
                    selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DAY_OF_MONTH)
                )
                // Bounds are computed each time the dialog opens, so the picker offers only now
                // through nine months from now.
                datePickerDialog.datePicker.minDate = Date().time
                datePickerDialog.datePicker.maxDate = Date().addMonths(9).time
                datePickerDialog.show()
            }
        }

        binding.btnSaveProfileThreeDueDate.setOnClickListener {
            if (binding.textBirthDate.text.isNullOrBlank()) {
                requireActivity().showToast("Due date is required")
            } else {
                // today is cut to midnight; since selectedDate keeps its creation time of day, a
                // pick of today, e.g. at 10:00, is later than midnight and passes, while any
                // earlier day fails.
                val today = Calendar.getInstance()
                today.set(Calendar.HOUR_OF_DAY, 0)
                today.set(Calendar.MINUTE, 0)
                today.set(Calendar.SECOND, 0)
                today.set(Calendar.MILLISECOND, 0)
                if (selectedDate.time.time <= today.time.time) {
                    requireActivity().showToast("Due date cannot be in the past")
                } else {
                    if (!binding.confirmPregnancyCheckBox.isChecked) {
                        requireActivity().showToast("Please confirm weeks pregnant")
                    } else {
                        profileSetupActivity?.let {
                            AppAnalytic.logAllEvent(it, "pregnant_due_date_added")
                        }
                        // A demo subscription ends setup by finishing the activity without
                        // uploading; otherwise the activity uploads the user and navigates.
                        activity?.let { mActivity ->
                            val isDemoSubs = activity?.sharedPrefs()?.isDemoSubscription
                            if (isDemoSubs == true) {
                                mActivity.finish()
                            } else {
                                profileSetupActivity?.uploadUserAndNavigate()
                            }
                        }
                        // Runs in both branches and stores today's short date string as the last
                        // baby prompt.
                        activity?.sharedPrefs()?.setLastBabyPrompt(Date().toShortString())
                    }
                }
            }
        }
    }

    private fun updateConfirmCheckBox() {
        binding.confirmPregnancyCheckBox.visibility = View.VISIBLE
        // Subtracts the standard 280-day term from the due date to get the pregnancy start, and
        // the days from then to now give the stated duration.
        val realDueDate = selectedDate.toDate().addDays(-280)
        val days = realDueDate.daysBetween(Date())
        val weeks = (days / 7).toInt()
        val daysLeft = (days % 7).toInt()
        val weeksText = when {
            weeks == 0 -> ""
            weeks == 1 -> "1 week"
            else -> "$weeks weeks"
        }
        val daysText = when {
            // A zero count drops its part; daysText carries its own leading space so it joins
            // weeksText directly.
            daysLeft == 0 -> ""
            daysLeft == 1 -> " 1 day"
            else -> " $daysLeft days"
        }
        binding.confirmPregnancyCheckBox.text = "I confirm that I am $weeksText$daysText pregnant"
    }

    private fun updateLabel() {
        // Display only: the save check reads selectedDate, and the field's text matters only for
        // the blank check.
        val myFormat = "dd/MM/yyyy"
        val dateFormat = SimpleDateFormat(myFormat, Locale.getDefault())
        binding.textBirthDate.setText(dateFormat.format(selectedDate.toDate()))
    }

    fun dispose() {
        // Reads _binding, so it does nothing instead of throwing once no view exists.
        _binding?.imgProfileEight?.let { Glide.with(requireActivity()).clear(it) }
    }
}
