/*
 * Collects a child's birth date and number of babies during profile setup, then validates them
 * before moving on. onViewCreated reads the registration flow state from shared preferences to
 * pick headings, dots and image. setInitialData then seeds selectedDate from the activity's baby
 * and clamps it to the flow's allowed range. The date picker and radio group write their values
 * back to the activity and refresh the date label and the confirmation checkbox text.
 * registrationFlowState, selectedDate and childTerm are shared by these methods, so the flow state
 * must be loaded before setInitialData runs.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.app.DatePickerDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentProfileSetupEightBinding
import tech.telsalor.telrino.extensions.addYears
import tech.telsalor.telrino.extensions.ageInWeeks
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.logging.AppAnalytic

class Step8BabyBirthday : SetupFragment("Step8BabyBirthday") {

    private var _binding: FragmentProfileSetupEightBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Starts as the current moment and is mutated in place by the picker callback, so the time of
     * day is kept from the original instance.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    /**
     * Only onViewCreated reads this, for the initial term; radio changes pass their count straight
     * to updateChildTerm and never update this field.
     */
    private var numberOfBabies: Int = 1
    private var childTerm: String = "baby"
    /**
     * Overwritten in onViewCreated, and becomes null there when no ProfileSetupActivity is
     * available.
     */
    private var registrationFlowState: RegistrationFlowState? = RegistrationFlowState.NEWSIGNUPBABY
    private var stepImage: Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileSetupEightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The twins drawable is the default image; only the toddler branch below replaces it.
        var img = profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.twins) }

        registrationFlowState = profileSetupActivity?.let { it.sharedPrefs() }?.registrationFlowState

        when (registrationFlowState) {
            RegistrationFlowState.ADDTODDLER -> {
                binding.lblHowManyBabiesHeading.text = "Toddler's details"
                binding.lblHowManyBabiesTitle.text = "How many toddlers do you have?"
                binding.eightDotsIndicator.updateDotsIndicator(3, 2)
                img = profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.toddlertwins) }
            }
            RegistrationFlowState.PREGNANCYBORNBABY ->{
                binding.eightDotsIndicator.updateDotsIndicator(4, 1)
            }
            RegistrationFlowState.NEWSIGNUPBABY ->{
                binding.eightDotsIndicator.updateDotsIndicator(5, 2)
            }
            else -> {}
        }

        // Runs before setInitialData; updateConfirmCheckBox returns early here unless the
        // activity's baby already has a birth date.
        updateChildTerm(numberOfBabies)

        stepImage = img

        setInitialData()
    }

    override fun onStart() {
        super.onStart()
        Glide.with(requireActivity())
            .load(stepImage)
            .fitCenter()
            .into(binding.imgProfileEight)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Cancels the image load and clears the view when the fragment stops.
        Glide.with(requireActivity()).clear(binding.imgProfileEight)
    }

    override fun setInitialData() {
        if (profileSetupActivity?.baby?.birthDate != null) {
            // Clamps the stored date into the range the picker allows for this flow. For example,
            // a 30-week-old birth date in the toddler flow becomes one year before today, and a
            // 60-week-old one in a baby flow becomes today.
            selectedDate = if (registrationFlowState == RegistrationFlowState.ADDTODDLER) {
                if (profileSetupActivity?.baby?.birthDate!!.ageInWeeks() <= 52) {
                    Date().addYears(-1).toCalendar()
                } else {
                    (profileSetupActivity?.baby?.birthDate!!.toCalendar())
                }
            } else {
                if (profileSetupActivity?.baby?.birthDate!!.ageInWeeks() > 51) {
                    Date().toCalendar()
                } else {
                    (profileSetupActivity?.baby?.birthDate!!.toCalendar())
                }
            }
            // Writes the clamped date back so the activity and the fragment hold the same value.
            profileSetupActivity?.setBirthDate(selectedDate.toDate())

            updateLabel()

            updateConfirmCheckBox()
        }

        // Any count other than 1 gives the plural term, so passing 2 for triplets still yields
        // "babies are".
        if (binding.radioTwo.isChecked) {
            updateChildTerm(2)
            return
        }
        if (binding.radioThree.isChecked) {
            updateChildTerm(2)
            return
        }
        updateChildTerm(1)
    }

    override fun bindInputListeners() {
        binding.textBirthDate.setOnClickListener {
            val profileSetupActivity = profileSetupActivity ?: return@setOnClickListener

            val datePickerDialog =
                DatePickerDialog(
                    profileSetupActivity, R.style.DatePickerDialogTheme, { _, year, month, day ->
                        selectedDate.set(Calendar.YEAR, year)
                        // Calendar months are zero-based, matching the month the picker reports.
                        selectedDate.set(Calendar.MONTH, month)
                        selectedDate.set(Calendar.DAY_OF_MONTH, day)

                        profileSetupActivity.setBirthDate(selectedDate.toDate())

                        updateLabel()
                        updateConfirmCheckBox()
                    },
                    selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DAY_OF_MONTH),
                )
            // Toddlers must be born between four years and one year ago; all other flows only
            // allow the last year up to today.
            if (registrationFlowState == RegistrationFlowState.ADDTODDLER){
                datePickerDialog.datePicker.maxDate = Date().addYears(-1).time
                datePickerDialog.datePicker.minDate = Date().addYears(-4).time
            } else {
                datePickerDialog.datePicker.minDate = Date().addYears(-1).time
                datePickerDialog.datePicker.maxDate = Date().time
            }
            datePickerDialog.show()
            // Dialog buttons only exist after show(), so they are recoloured after it.
            datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.teal_highlight))
            datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.teal_highlight))
        }

        // Next step
        binding.btnSaveProfileEight.setOnClickListener {
            // The field is only filled by updateLabel, so blank text means no date has been chosen
            // or restored yet.
            if (binding.textBirthDate.text.isNullOrBlank()) {
                requireActivity().showToast("Birth date is required")
                return@setOnClickListener
            }

            val now = Calendar.getInstance()

            if (selectedDate.time.time > now.time.time) {
                requireActivity().showToast("Birth date cannot be in the future")
                return@setOnClickListener
            }

            // toDays truncates, so 365 days and 23 hours counts as 365 and passes, while 366 days
            // is rejected. The toddler flow skips this check and relies on the picker's range.
            if (TimeUnit.MILLISECONDS.toDays(now.time.time - selectedDate.time.time ) > 365 && registrationFlowState != RegistrationFlowState.ADDTODDLER ) {
                requireActivity().showToast("Birth date cannot be older than a year")
                return@setOnClickListener
            }

            // -1 means no radio button is checked.
            if (binding.numberOfBabiesRadioGroup.checkedRadioButtonId == -1) {
                requireActivity().showToast("Please select number of babies")
                return@setOnClickListener
            }

            if (!binding.confirmBirthDateCheckBox.isChecked) {
                requireActivity().showToast("Please confirm age")
                return@setOnClickListener
            }
            // Each flow logs its own analytics event; the toddler flow uses logAllEvent instead of
            // logFirebaseEvent.
            when(registrationFlowState){
                RegistrationFlowState.NEWSIGNUPBABY ->{
                    activity?.let { AppAnalytic.logFirebaseEvent(it, "b_birth_date_added_from_reg") }
                }
                RegistrationFlowState.PREGNANCYBORNBABY ->{
                    activity?.let { AppAnalytic.logFirebaseEvent(it, "b_birth_date_added_from_pregn") }
                }
                RegistrationFlowState.ADDTODDLER ->{
                    activity?.let { AppAnalytic.logAllEvent(it, "toddler_details_birth_date_added") }
                }
                RegistrationFlowState.ADDNEWBABY ->{
                    activity?.let { AppAnalytic.logFirebaseEvent(it, "b_birth_date_added") }
                }
                else ->{
                }
            }
            next(false)
        }

        binding.numberOfBabiesRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)
            // Matches the button label exactly, including the leading space. Any other label maps
            // to 0, which is still sent to the activity and gives the plural term.
            val number: Int = when {
                radio.text == " One" -> {
                    1
                }
                radio.text == " Twins" -> {
                    2
                }
                radio.text == " Triplets" -> {
                    3
                }
                else -> {
                    0
                }
            }

            profileSetupActivity?.setNumberOfBabies(number)

            updateChildTerm(number)
        }
    }

    private fun updateChildTerm(numberOfBabies: Int) {
        // Sets the subject phrase used in the confirmation sentence, then rebuilds that text.
        if (registrationFlowState == RegistrationFlowState.ADDTODDLER) {
            childTerm = if (numberOfBabies == 1) "toddler is" else "toddlers are"
        } else {
            childTerm = if (numberOfBabies == 1) "baby is" else "babies are"
        }
        updateConfirmCheckBox()
    }

    private fun updateLabel() {
        val format = "dd/MM/yyyy"
        // Formats the date as day/month/year for display, for example 05/03/2024.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        binding.textBirthDate.setText(sdf.format(selectedDate.toDate()))
    }

    private fun updateConfirmCheckBox() {
        // Does nothing until the activity's baby has a birth date, which keeps the checkbox hidden
        // until then.
        profileSetupActivity?.baby?.birthDate ?: return
        binding.confirmBirthDateCheckBox.visibility = View.VISIBLE
        // Scrolls to the bottom of the content so the newly shown checkbox is in view.
        binding.profileSetupEightScrollview.scrollTo(
            0,
            binding.profileSetupEightScrollview.getChildAt(0).height,
        )

        // Both dates are converted to local dates in the device zone, so Period counts calendar
        // days rather than elapsed milliseconds.
        val dob = Instant.ofEpochMilli(selectedDate.toDate().time).atZone(ZoneId.systemDefault()).toLocalDate()
        val now = Instant.ofEpochMilli(Date().time).atZone(ZoneId.systemDefault()).toLocalDate()

        val period = Period.between(dob, now)

        val years = period.years
        val months = period.months
        val weeks = period.days / 7
        val days = period.days % 7

        val yearsString = calculateTimeString(years, "year")
        val monthsString = calculateTimeString(months, "month")
        val weeksString = calculateTimeString(weeks, "week")
        val daysString = calculateTimeString(days, "day")

        // All parts are empty only when the birth date is today.
        if (yearsString.isEmpty() && monthsString.isEmpty() && weeksString.isEmpty() && daysString.isEmpty()) {
            binding.confirmBirthDateCheckBox.text = "I confirm that my $childTerm less than a day old"
        } else {
            binding.confirmBirthDateCheckBox.text = "I confirm that my $childTerm" +
                "$yearsString" +
                "$monthsString" +
                "$weeksString" +
                "$daysString" + " old"
        }
    }

    /**
     * Each non-empty result starts with a space, so the parts join without separators. For
     * example, 0 gives "", 1 gives " 1 week" and 3 gives " 3 weeks".
     */
    fun calculateTimeString(time: Int, unit: String): String {
        if (time == 0) {
            return ""
        }
        if (time == 1) {
            return " 1 $unit"
        }
        return " $time ${unit}s"
    }

    fun dispose() {
        // Does nothing when _binding is null; otherwise it clears the image the same way onStop
        // does.
        _binding?.imgProfileEight?.let { Glide.with(requireActivity()).clear(it) }
    }
}
