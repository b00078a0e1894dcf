/*
 * Shows the feeding-preference step of profile setup and stores the choice on the hosting setup
 * activity. Which options appear depends on the baby's age in weeks, taken from the activity. A
 * date picker turns a solids start date into weeks since birth. The save button checks that a
 * choice was made, logs an analytics event chosen by the registration flow state in shared
 * preferences, and then moves to the next step.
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
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentProfileSetupTwelveBinding
import tech.telsalor.telrino.extensions.daysBetween
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.logging.AppAnalytic
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Step12BabyFoodPreference : SetupFragment("Step12BabyFoodPreference") {

    private var _binding: FragmentProfileSetupTwelveBinding? = null

    /**
     * Non-null view of the binding, valid only between onCreateView and the view's teardown.
     */
    private val binding get() = _binding!!

    /**
     * Whole weeks between birth and the picked solids date; it stays 0 until a date is picked, and
     * the save check relies on that.
     */
    var weeksSolids = 0

    private lateinit var weeks: ArrayList<Int>
    private var registrationFlowState: RegistrationFlowState? = null

    /**
     * Lower bound for the date picker; it falls back to now when the activity or the baby's birth
     * date is missing.
     */
    var birthDate = Date();

    /**
     * Starts at today and keeps the last picked date, so the picker reopens on the previous choice
     * and updateLabel formats it.
     */
    private val selectedDate: Calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupTwelveBinding.inflate(inflater, container, false)
        val weekArray = resources.getStringArray(R.array.solids_weeks_array)
        weeks = ArrayList()
        // Read once here; the save handler reads the state from preferences again instead of using
        // this copy.
        registrationFlowState = profileSetupActivity?.let { it.sharedPrefs() }?.let { it.registrationFlowState }
        // Every entry of the string array must parse as an integer, or toInt throws while the view
        // is being created.
        for (week in weekArray) {
            weeks.add(week.toInt())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the pregnancy-to-born-baby flow redraws the step dots here; the other flows keep
        // the layout's own indicator.
        if (registrationFlowState === RegistrationFlowState.PREGNANCYBORNBABY) {
            binding.twelveDotsIndicator.updateDotsIndicator(4, 4)
        }


        birthDate = profileSetupActivity?.baby?.birthDate ?: Date()


        if (profileSetupActivity != null) {
            // The milk-and-solids option is offered only from 17 weeks of age; with no activity it
            // stays hidden.
            if (profileSetupActivity!!.ageInWeeks >= 17) {
                binding.radioMilkSolids.setVisibility(View.VISIBLE)
            } else {
                binding.radioMilkSolids.setVisibility(View.GONE)
            }
        } else {
            binding.radioMilkSolids.setVisibility(View.GONE)
        }

        if (profileSetupActivity != null) {
            // After 25 weeks only milk-and-solids remains, which is visible because 25 is above
            // the 17-week threshold.
            if (profileSetupActivity!!.ageInWeeks > 25) {
                binding.radioBreastfeeding.setVisibility(View.GONE)
                binding.radioFormula.setVisibility(View.GONE)
                binding.radioBoth.setVisibility(View.GONE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Cancels the image load and frees it while the fragment is stopped.
        Glide.with(requireActivity()).clear(binding.imgProfileTwelve)
    }

    override fun onStart() {
        super.onStart()
        // Loads the illustration on each start; onStop clears it.
        _binding?.imgProfileTwelve?.let { image ->
            Glide.with(requireActivity())
                .load(
                    profileSetupActivity?.let {
                        ContextCompat.getDrawable(it, R.drawable.breasfeeding)
                    }
                )
                .fitCenter()
                .into(image)
        }
    }

    override fun bindInputListeners() {
        val self = this

        binding.textSolidsDate.setOnClickListener {
            profileSetupActivity?.let {
                // The picker's range is the baby's birth date up to today.
                val datePickerDialog = DatePickerDialog(
                    it,
                    { _, year, monthOfYear, dayOfMonth ->
                        selectedDate.set(Calendar.YEAR, year)
                        selectedDate.set(Calendar.MONTH, monthOfYear)
                        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // Days are divided by 7 with integer division, so 130 days gives 18 weeks;
                        // with no birth date the result is 0. A date less than 7 days after birth
                        // also gives 0, and the save check then treats it as no date.
                        weeksSolids = (it.baby.birthDate?.daysBetween(selectedDate.toDate()) ?: 0L).toInt() / 7
                        System.out.print(weeksSolids)

                        // The week sent to the activity is never below 17, so 100 days (14 weeks)
                        // is stored as 17, while weeksSolids itself stays 14.
                        if (weeksSolids < 17) {
                            it.setSolidsStartWeek(17)
                        } else {
                            it.setSolidsStartWeek(weeksSolids)
                        }

                        updateLabel()
                    },
                    selectedDate.get(Calendar.YEAR),
                    selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.datePicker.minDate = birthDate.time
                datePickerDialog.datePicker.maxDate = Date().time
                datePickerDialog.show()
            }
        }


        // Breastfeeding and formula sit in group one and the other two options in group two; each
        // click clears the other group so that only one option is selected across both.
        binding.radioBreastfeeding.setOnClickListener {
            // Preference codes are 1 breastfeeding, 2 formula, 3 both, 4 milk and solids.
            profileSetupActivity?.setFeedingPreferences(1)
            binding.feedingRadioGroupTwo.clearCheck()
            binding.etDateOfSolids.visibility = View.GONE
        }

        binding.radioFormula.setOnClickListener {
            profileSetupActivity?.setFeedingPreferences(2)
            binding.feedingRadioGroupTwo.clearCheck()
            binding.etDateOfSolids.visibility = View.GONE
        }

        binding.radioBoth.setOnClickListener {
            profileSetupActivity?.setFeedingPreferences(3)
            binding.feedingRadioGroupOne.clearCheck()
            binding.etDateOfSolids.visibility = View.GONE
        }

        binding.radioMilkSolids.setOnClickListener {
            profileSetupActivity?.setFeedingPreferences(4)
            binding.feedingRadioGroupOne.clearCheck()
            // Only the milk-and-solids option shows the solids date field.
            binding.etDateOfSolids.visibility = View.VISIBLE
        }

        binding.btnSaveProfileTwelve.setOnClickListener {

            // A checkedRadioButtonId of -1 means nothing is checked, so both groups being -1 means
            // no preference was chosen.
            if (binding.feedingRadioGroupOne.checkedRadioButtonId == -1 &&
                binding.feedingRadioGroupTwo.checkedRadioButtonId == -1
            ) {
                requireActivity().showToast("Please select feeding preference")
                return@setOnClickListener
            }

            // Milk and solids also needs a picked date that gave a nonzero week count.
            if (binding.radioMilkSolids.isChecked && weeksSolids == 0) {
                requireActivity().showToast("Please select weeks on solids")
                return@setOnClickListener
            }

            // The event name depends on the flow state; any other state, or none, logs nothing and
            // still moves on.
            when (profileSetupActivity?.let { it.sharedPrefs() }
                ?.let { it.registrationFlowState }) {
                RegistrationFlowState.PREGNANCYBORNBABY -> {
                    this.activity?.let { AppAnalytic.logFirebaseEvent(it, "b_feed_pref_added_from_pregn") }
                }

                RegistrationFlowState.NEWSIGNUPBABY ->                     {
                    this.activity?.let { AppAnalytic.logFirebaseEvent(it, "b_feed_pref_added_from_reg") }
                }

                RegistrationFlowState.ADDNEWBABY -> {
                    this.activity?.let { AppAnalytic.logFirebaseEvent(it, "b_feed_pref_added") }
                }
                else -> {}
            }

            self.next(false)
        }


    }

    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        // Shows the picked date as day/month/year in the device locale.
        binding.textSolidsDate.setText(sdf.format(selectedDate.toDate()))
    }

    fun dispose() {
        // Uses the nullable binding, so it does nothing once the view is gone.
        _binding?.imgProfileTwelve?.let { Glide.with(requireActivity()).clear(it) }
    }
}
