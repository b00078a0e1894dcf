/*
 * Second profile-setup step that collects the parent's first name, a country and an on-board flag,
 * and picks its picture and progress dots from the registration flow stored in shared preferences.
 * Inputs are pushed to the hosting setup activity as they change: text edits go through
 * setProfileName and spinner picks through setUserCountry, while the checkbox only sets a local
 * flag. setInitialData fills the fields from the activity's user_2 and its country list, and
 * bindInputListeners wires the listeners. The save button requires a non-blank name, logs an
 * analytics event for the current flow and calls next with the flag. The Glide image is cleared
 * on stop and by dispose.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.CountryAdapter
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentProfileSetupTwoBinding
import tech.telsalor.telrino.logging.AppAnalytic

class Step2Name : SetupFragment("Step2Name") {

    private var _binding: FragmentProfileSetupTwoBinding? = null
    /**
     * Non-null view accessor; it throws if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only by the checkbox click listener and read on save; it starts false, so an untouched
     * box passes false to next.
     */
    private var isOnboardCheck = false
    /**
     * Read once in onViewCreated and reused by the save button to choose the analytics event; it
     * stays null if the activity or its preferences are unavailable.
     */
    private var registrationFlowState: RegistrationFlowState? = null
    private var firstNameWatcher: TextWatcher? = null
    /**
     * Picture chosen in onViewCreated; onStart loads it each time the fragment starts.
     */
    private var profileDrawable: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default picture for the baby signup flow and any other state; the pregnancy and toddler
        // branches below replace it.
        var drawable = profileSetupActivity?.let { ContextCompat.getDrawable(
            it, R.drawable.motherwithbabyonlap
        ) }
            registrationFlowState =profileSetupActivity?.sharedPrefs()?.registrationFlowState
            // The first dots argument differs per flow (5, 2 or 3) while the second stays 1; an
            // unmatched or null state leaves the indicator as the layout set it.
            when(registrationFlowState){
                RegistrationFlowState.NEWSIGNUPBABY-> {
                    binding.dotsIndicator.updateDotsIndicator(5, 1)
                }

                RegistrationFlowState.NEWPREGNANCY -> {
                    binding.dotsIndicator.updateDotsIndicator(2, 1)
                    drawable = profileSetupActivity?.let { ContextCompat.getDrawable(
                        it, R.drawable.pregnantcouple
                    ) }
                }

                RegistrationFlowState.ADDTODDLER -> {
                    binding.dotsIndicator.updateDotsIndicator(3, 1)
                    drawable = profileSetupActivity?.let { ContextCompat.getDrawable(
                        it, R.drawable.toddlerfamily
                    ) }
                }
                else->{}
            }
        // onStart loads it through Glide; the matching clear calls are in onStop and dispose.
        profileDrawable = drawable
    }

    override fun onStart() {
        super.onStart()
        val b = _binding ?: return
        Glide.with(requireActivity()).load(profileDrawable).fitCenter().into(b.imgProfileTwo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        Glide.with(requireActivity()).clear(binding.imgProfileTwo)
    }

    override fun setInitialData() {
        binding.textFirstName.setText(profileSetupActivity?.user?.firstName)

        // set SP countries
        val mActivity = profileSetupActivity ?: return
        // Spinner positions equal indices into mActivity.countries, which both setSelection below
        // and onItemSelected rely on.
        val adapter = CountryAdapter(mActivity, mActivity.countries)
        binding.spCountry.adapter = adapter
        // Matches the user's saved country by id; with no match, indexOfFirst yields -1.
        val selectedIndex = mActivity.countries
            .indexOfFirst { it.id == mActivity.user.countryId }
        binding.spCountry.setSelection(selectedIndex)
    }

    override fun bindInputListeners() {
        // Text watcher for first name
        firstNameWatcher?.let { binding.textFirstName.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text to the activity, so its stored name
                // mirrors the field rather than being set only on save.
                profileSetupActivity?.setProfileName(s.toString())
            }
        }
        firstNameWatcher = watcher
        binding.textFirstName.addTextChangedListener(watcher)

        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                val selectedItem = profileSetupActivity?.countries?.get(position)
                // Only the country's id is handed to the activity.
                selectedItem?.let { profileSetupActivity?.setUserCountry(it.id) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Not used
            }
        }

        binding.isOnboard.setOnClickListener {
            isOnboardCheck = (it as CheckBox).isChecked
        }

        // Setup button click listener
        binding.btnSaveProfileTwo.setOnClickListener {
            // Whitespace-only input counts as blank, though the watcher above has already passed
            // that text to the activity.
            if (binding.textFirstName.text.isNullOrBlank()) {
                requireActivity().showToast("First name is required")
            } else {
                // The event name follows the flow read in onViewCreated; other or null states log
                // nothing but still advance to next.
                when(registrationFlowState){
                    RegistrationFlowState.NEWSIGNUPBABY-> {
                        activity?.let { AppAnalytic.logAllEvent(it, "baby_parent_details_added") }
                    }

                    RegistrationFlowState.NEWPREGNANCY -> {
                        activity?.let { AppAnalytic.logAllEvent(it, "pregnant_parent_details_added") }
                    }

                    RegistrationFlowState.ADDTODDLER -> {
                        activity?.let { AppAnalytic.logAllEvent(it, "toddler_parent_details_added") }
                    }
                    else->{}
                }
                next(isOnboardCheck)
            }
        }
    }

    fun dispose() {
        // Reads _binding instead of binding, so it does nothing rather than throwing when no view
        // exists.
        _binding?.imgProfileTwo?.let { Glide.with(requireActivity()).clear(it) }
    }
}
