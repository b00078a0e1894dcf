/*
 * Shows the registration step that asks whether the baby was born premature and, if so, by how
 * many weeks. In onCreateView it turns the premature-weeks string array into integers and inflates
 * the layout. In onViewCreated it adapts the title and the step dots to the registration flow and
 * the number of babies, then fills the radio buttons and spinner from the activity's baby.
 * Listeners bound in bindInputListeners write the choices back to the profile setup activity. The
 * save button checks those choices before it calls next.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.numberOfBabies
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentProfileSetupNineBinding
import tech.telsalor.telrino.logging.AppAnalytic

/**
 * Step 9 - Premature Baby
 */
class Step9Premature : SetupFragment("Step9Premature") {
    /**
     * Set in onCreateView; the binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentProfileSetupNineBinding? = null
    /**
     * Weeks for the current spinner item, taken from weeks; the save check treats 0 as no weeks
     * given.
     */
    private var prematureWeeks: Int = 0
    /**
     * Holds one integer per spinner position, so onItemSelected can read weeks[position].
     */
    private lateinit var weeks: ArrayList<Int>
    /**
     * Starts as NEWSIGNUPBABY but is replaced with the stored state in onViewCreated, and that
     * state may be null.
     */
    private var registrationFlowState: RegistrationFlowState? = RegistrationFlowState.NEWSIGNUPBABY

    private val binding: FragmentProfileSetupNineBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every entry must parse as an Int, because toInt throws on any other text.
        val data = resources.getStringArray(R.array.premature_weeks_array)
        weeks = java.util.ArrayList()
        for (date in data) {
            weeks.add(date.toInt())
        }

        _binding = FragmentProfileSetupNineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registrationFlowState = profileSetupActivity?.sharedPrefs()?.registrationFlowState
        // Only the PREGNANCYBORNBABY flow changes the dots indicator, calling it with (4, 2).
        if(registrationFlowState == RegistrationFlowState.PREGNANCYBORNBABY)
            binding.dotsIndicator.updateDotsIndicator(4,2)

        var titlePrompt = activity?.getString(R.string.babyPrematurePrompt)
        val lastBabyNum = profileSetupActivity?.sharedPrefs()?.numberOfBabies
        lastBabyNum?.let {
            // A count above one switches the title to the plural prompt. A null count or a count
            // of one keeps the singular prompt.
            if (it > 1) titlePrompt = activity?.getString(R.string.babiesPrematurePrompt)!!
        }
        binding.lblPrematureTitle.text = titlePrompt

        // Setup Premature Binding
        val isPremature: Boolean = profileSetupActivity?.baby?.premature == true
        if (isPremature) {
            binding.radioYes.isChecked = true
            binding.llPrematureWeeks.visibility = View.VISIBLE
            // Passes the stored prematureWeeks to setSelection as the spinner position, or 0 when
            // it is null.
            binding.spPrematureWeeks.setSelection(profileSetupActivity!!.baby.prematureWeeks ?: 0)
        } else {
            binding.radioNo.isChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Loads the image on each start; onStop clears it.
        Glide.with(requireActivity())
            .load(ContextCompat.getDrawable(requireActivity(), R.drawable.prematurebaby))
            .fitCenter()
            .into(binding.imgProfileNine)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Clears the image Glide loaded, so the load does not outlive the stopped view.
        Glide.with(requireActivity())
            .clear(binding.imgProfileNine)
    }

    override fun bindInputListeners() {
        binding.spPrematureWeeks.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // left intentionally blank
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The field follows every selection, but the activity only gets the value when the
                // position is not 0.
                prematureWeeks = weeks[position]
                if (position != 0) profileSetupActivity?.setPrematureWeeks(prematureWeeks)
            }
        }

        binding.bornPrematureRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
            val radioButton =
                radioGroup.findViewById<View>(checkedId) as RadioButton
            val rbText = radioButton.text
            // The check compares the button text, leading space included, so the labels in the
            // layout must match exactly.
            if (rbText == " No") {
                profileSetupActivity?.setPremature(false)
                profileSetupActivity?.setPrematureWeeks(0)
                binding.llPrematureWeeks.visibility = View.GONE
                // Going back to position 0 keeps the spinner in step with the weeks of 0 written
                // just above.
                binding.spPrematureWeeks.setSelection(0)
            } else if (rbText == " Yes") {
                profileSetupActivity?.setPremature(true)
                binding.llPrematureWeeks.visibility = View.VISIBLE
                val scrollView = binding.profileSetupNineScrollview
                // Scrolls to the full height of the first child, so the weeks section just made
                // visible comes into view.
                binding.profileSetupNineScrollview.scrollTo(
                    0,
                    scrollView.getChildAt(0).height
                )
            }
        }

        binding.btnSaveProfileNine.setOnClickListener {
            // Logs a different analytics event for each flow; a null or other state logs nothing.
            when(registrationFlowState) {
                RegistrationFlowState.PREGNANCYBORNBABY -> activity?.let { it1 -> AppAnalytic.logFirebaseEvent(it1, "b_prem_added_from_pregnancy") }
                RegistrationFlowState.NEWSIGNUPBABY -> activity?.let { it1 -> AppAnalytic.logFirebaseEvent(it1, "b_prem_added_from_reg") }
                RegistrationFlowState.ADDNEWBABY -> activity?.let { it1 -> AppAnalytic.logFirebaseEvent(it1, "b_prem_added") }
                else -> {
                }
            }

            // An id of -1 means no radio button is checked.
            if (binding.bornPrematureRadioGroup.checkedRadioButtonId == -1) {
                requireActivity().showToast("Please select baby premature birth status")
            } else if (binding.bornPrematureRadioGroup.checkedRadioButtonId == binding.radioYes.id) {
                // A Yes answer needs a week value other than 0 before the step can move on.
                if (prematureWeeks == 0) {
                    requireActivity().showToast("Please provide the weeks premature")
                } else {
                    next(false)
                }
            } else {
                next(false)
            }
        }
    }

    fun dispose() {
        // Does nothing if the binding is already null; otherwise it clears the image Glide loaded.
        _binding?.imgProfileNine?.let { view ->
            Glide.with(requireActivity())
                .clear(view)
        }
    }
}
