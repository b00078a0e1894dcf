/*
 * Collects a name and gender for up to three babies during profile setup, using a radio group to
 * choose which baby the shared name and gender fields are editing. setInitialData builds an
 * in-memory profile per baby, the first from the activity's baby and the others from shared
 * preferences, and bindInputListeners routes every edit into the profile picked by
 * currentBabyNumber. On save, the profiles are validated, the second and third are written back to
 * preferences, and the registration flow state picks the analytics event and the next destination.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.data.api.models.baby.ISecondaryBabyProfile
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.numberOfBabies
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.getSecondProfileBaby
import tech.telsalor.telrino.data.preferences.getThirdProfileBaby
import tech.telsalor.telrino.data.preferences.setSecondProfileBaby
import tech.telsalor.telrino.data.preferences.setThirdProfileBaby
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentProfileSetupSevenBinding
import tech.telsalor.telrino.extensions.toEditable
import tech.telsalor.telrino.logging.AppAnalytic

class Step7BabyName: SetupFragment("Step7BabyName") {

    /**
     * Backing field for the view binding, null until onCreateView inflates it.
     */
    private var _binding: FragmentProfileSetupSevenBinding? = null
    /**
     * Throws if read while _binding is still null.
     */
    private val binding get() = _binding!!
    /**
     * Index 0, 1 or 2 of the baby whose profile receives name and gender edits; the baby radio
     * group listener changes it.
     */
    var currentBabyNumber = 0
    /**
     * Working copy of the first baby, built in setInitialData from the activity's baby.
     */
    var firstBabyForChecking: ISecondaryBabyProfile? = null
    /**
     * Stays null unless preferences report two or more babies.
     */
    var secondBaby: ISecondaryBabyProfile? = null
    var thirdBaby: ISecondaryBabyProfile? = null
    /**
     * Header image chosen in onViewCreated, loaded each time the fragment starts.
     */
    private var headerImage: Drawable? = null
    private var babyNameWatcher: TextWatcher? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupSevenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default header image; only the toddler flow swaps it.
        var babySep: Drawable? = profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.babyname) }
        when(profileSetupActivity?.sharedPrefs()?.registrationFlowState){
            RegistrationFlowState.PREGNANCYBORNBABY -> {
                binding.sevenDotsIndicator.updateDotsIndicator(4, 3)
            }
            RegistrationFlowState.NEWSIGNUPBABY -> {
                binding.sevenDotsIndicator.updateDotsIndicator(5, 4)
            }
            RegistrationFlowState.ADDTODDLER -> {
                // The toddler flow relabels the baby texts and uses a different image.
                binding.lblBabyNameAndGender.setText("Toddler's details")
                binding.lblGenderTitle.setText("Toddler's gender?")
                binding.etSecondName.setHint("Toddler's name")
                binding.sevenDotsIndicator.updateDotsIndicator(3, 3)
                babySep = profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.singletoddler) }
            }
            else -> {}
        }
        // Starts on Baby 1, which matches the initial currentBabyNumber of 0.
        binding.radioBabyOne.isChecked = true

        headerImage = babySep
    }

    override fun onStart() {
        super.onStart()
        _binding?.let {
            Glide.with(requireActivity())
                .load(headerImage)
                .fitCenter()
                .into(it.imgProfileSeven)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the Glide request on the image when the fragment stops.
        Glide.with(requireActivity()).clear(binding.imgProfileSeven)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun setInitialData() {
        super.setInitialData()
        val baby = profileSetupActivity?.baby
        binding.radioBabyOne.isChecked = true

        // A new profile object, so edits to it reach the activity's baby only through setBabyName
        // and setBabyGender for index 0.
        firstBabyForChecking = ISecondaryBabyProfile(baby?.name, baby?.gender)

        setOnscreenData(firstBabyForChecking!!)

        // A null or unexpected count leaves every selector visible and secondBaby and thirdBaby
        // null.
        when(profileSetupActivity?.sharedPrefs()?.numberOfBabies){
            1 -> {
                // With one baby the selector is hidden, so currentBabyNumber stays 0.
                binding.babyRadioGroup.visibility = View.GONE
            }
            2 -> {
                binding.radioBabyThree.visibility = View.GONE
                val secondProfileBaby = profileSetupActivity?.sharedPrefs()?.getSecondProfileBaby()
                // If preferences return no second baby, both fields are null and validation later
                // reports "Baby 2 name is required".
                secondBaby = ISecondaryBabyProfile(secondProfileBaby?.name, secondProfileBaby?.gender)
            }
            3 -> {
                val secondProfileBaby = profileSetupActivity?.sharedPrefs()?.getSecondProfileBaby()
                val thirdProfileBaby = profileSetupActivity?.sharedPrefs()?.getThirdProfileBaby()
                secondBaby = ISecondaryBabyProfile(secondProfileBaby?.name, secondProfileBaby?.gender)
                thirdBaby = ISecondaryBabyProfile(thirdProfileBaby?.name, thirdProfileBaby?.gender)
            }
        }
    }


    override fun bindInputListeners() {
        // The two gender buttons are kept exclusive by hand, and each click records the gender on
        // the currently selected baby.
        binding.radioBoy.setOnClickListener {
            this.setBabyGender(currentBabyNumber,"m")
            binding.radioGirl.isChecked = false
            binding.radioBoy.isChecked = true
        }

        binding.radioGirl.setOnClickListener {
            this.setBabyGender(currentBabyNumber,"f")
            binding.radioBoy.isChecked = false
            binding.radioGirl.isChecked = true
        }

        // Babies are matched by button text, leading space included, so changing the labels in the
        // layout stops the matching.
        binding.babyRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<View>(i) as RadioButton
            val buttonText = radioButton.text
            if(buttonText == " Baby 1"){
                currentBabyNumber = 0
                // currentBabyNumber is set before setOnscreenData because the setText there fires
                // the text watcher, which writes the name back into the newly selected baby, not
                // the previous one.
                setOnscreenData(firstBabyForChecking!!)
            }
            if(buttonText == " Baby 2") {
                currentBabyNumber = 1
                // The Baby 2 and Baby 3 buttons can only be used once setInitialData has filled
                // secondBaby and thirdBaby.
                setOnscreenData(secondBaby!!)
            }
            if(buttonText == " Baby 3") {
                currentBabyNumber = 2
                setOnscreenData(thirdBaby!!)
            }
        }

        babyNameWatcher?.let { binding.txtBabyName.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Every change to the text is written straight into the selected baby's profile.
                setBabyName(currentBabyNumber,editable.toString())
            }
        }
        babyNameWatcher = watcher
        binding.txtBabyName.addTextChangedListener(watcher)

        binding.btnSaveProfileTwo.setOnClickListener {
            // One baby is checked from the on-screen fields, with isFieldsValid showing its own
            // toast. Several babies are checked from the stored profiles, so an unvisited baby
            // with empty data also blocks saving.
            when(profileSetupActivity?.sharedPrefs()?.numberOfBabies){
                1 -> {
                    if(!isFieldsValid()){
                        return@setOnClickListener
                    }
                }
                2 -> {
                    if(!isBabiesValid(2).first){
                        requireActivity().showToast(isBabiesValid(2).second)
                        return@setOnClickListener
                    }
                }
                3 -> {
                    if(!isBabiesValid(3).first){
                        requireActivity().showToast(isBabiesValid(3).second)
                        return@setOnClickListener
                    }
                }
            }
            // Only the second and third babies go to preferences here; the first baby already
            // reached the activity through setBabyName and setBabyGender.
            when(profileSetupActivity?.sharedPrefs()?.numberOfBabies){
                1 -> {}
                2 -> {
                    profileSetupActivity?.sharedPrefs()?.let{
                        it.setSecondProfileBaby(secondBaby!!)
                    }
                }
                3 -> {
                    profileSetupActivity?.sharedPrefs()?.let{
                        it.setSecondProfileBaby(secondBaby!!)
                    }
                    profileSetupActivity?.sharedPrefs()?.let{
                        it.setThirdProfileBaby(thirdBaby!!)
                    }
                }
            }
            // Each flow state logs its own event; the toddler flow saves and uploads at once
            // instead of moving on with next, and any other state does nothing after saving.
            when(profileSetupActivity?.sharedPrefs()?.registrationFlowState){
                RegistrationFlowState.PREGNANCYBORNBABY -> {
                    activity?.let { it1 -> AppAnalytic.logFirebaseEvent(it1,"b_name_gender_added_from_pregn") }
                    next(false)
                }
                RegistrationFlowState.NEWSIGNUPBABY -> {
                    activity?.let { it1 -> AppAnalytic.logFirebaseEvent(it1, eventName = "b_name_gender_added_from_reg") }
                    next(false)
                }
                RegistrationFlowState.ADDTODDLER -> {
                    activity?.let { it1 -> AppAnalytic.logAllEvent(it1, eventName = "toddler_details_name_gender_added") }
                    profileSetupActivity?.saveBabies()
                    profileSetupActivity?.uploadUserAndNavigate()
                }
                RegistrationFlowState.ADDNEWBABY -> {
                    activity?.let { it1 -> AppAnalytic.logFirebaseEvent(it1,eventName = "b_name_gender_added") }
                    next(false)
                }
                else -> {

                }
            }

        }
    }

    fun setOnscreenData(baby: ISecondaryBabyProfile) {
        // A null name is shown as an empty field.
        binding.txtBabyName.setText((baby.name ?: "").toEditable())
        when (baby.gender) {
            "m" -> {
                binding.radioGirl.isChecked = false
                binding.radioBoy.isChecked = true
            }
            "f" -> {
                binding.radioBoy.isChecked = false
                binding.radioGirl.isChecked = true
            }
            else -> {
                binding.radioBoy.isChecked = false
                binding.radioGirl.isChecked = false
                // clearCheck makes genderRadioGroup report -1, which isFieldsValid treats as a
                // missing gender.
                binding.genderRadioGroup.clearCheck()
            }
        }
    }

    private fun isFieldsValid(): Boolean {
        // The name is checked before the gender, so an empty name with no gender shows only the
        // name toast.
        if (binding.txtBabyName.text.isNullOrEmpty()) {
            requireActivity().showToast("Baby name is required")
            return false
        }
        if (binding.genderRadioGroup.checkedRadioButtonId == -1) {
            requireActivity().showToast("Please select baby gender")
            return false
        }
        return true
    }

    private fun isBabiesValid(numberOfBabies: Int): Pair<Boolean, String> {
        var isBabiesValidated = true
        var errorMessage = ""
        // The count comes from preferences, not from the numberOfBabies argument.
        when(profileSetupActivity?.sharedPrefs()?.numberOfBabies) {
            1 -> {
                //do nothing
            }
            2 -> {
                // When several babies fail, errorMessage keeps the last one: Baby 1 without a name
                // and Baby 2 without a gender gives "Baby 2 gender is required".
                isBabiesValidated = isBabyValid(firstBabyForChecking, "Baby 1").first && isBabyValid(secondBaby, "Baby 2").first
                if(isBabyValid(firstBabyForChecking, "Baby 1").second.isNotEmpty()){
                    errorMessage = isBabyValid(firstBabyForChecking, "Baby 1").second
                }
                if(isBabyValid(secondBaby, "Baby 2").second.isNotEmpty()){
                    errorMessage = isBabyValid(secondBaby, "Baby 2").second
                }
            }
            3 -> {
                isBabiesValidated = isBabyValid(firstBabyForChecking, "Baby 1").first && isBabyValid(secondBaby, "Baby 2").first && isBabyValid(thirdBaby, "Baby 3").first
                if(isBabyValid(firstBabyForChecking, "Baby 1").second.isNotEmpty()){
                    errorMessage = isBabyValid(firstBabyForChecking, "Baby 1").second
                }
                if(isBabyValid(secondBaby, "Baby 2").second.isNotEmpty()){
                    errorMessage = isBabyValid(secondBaby, "Baby 2").second
                }
                if(isBabyValid(thirdBaby, "Baby 3").second.isNotEmpty()){
                    errorMessage = isBabyValid(thirdBaby, "Baby 3").second
                }
            }
        }
        // With one baby or a null count this returns true with an empty message.
        return Pair(first = isBabiesValidated, second = errorMessage)
    }

    private fun isBabyValid(baby: ISecondaryBabyProfile?, babyName: String): Pair<Boolean, String> {
        var isBabiesValidated = true
        var errorMessage = ""
        // Blank names count as missing here, whereas isFieldsValid only rejects empty text, and
        // only the first problem per baby is reported.
        if (baby?.name.isNullOrBlank()) {
            isBabiesValidated = false
            errorMessage = "$babyName name is required"
        } else if(baby?.gender.isNullOrBlank()) {
            isBabiesValidated = false
            errorMessage = "$babyName gender is required"
        }
        return Pair(first = isBabiesValidated, second = errorMessage)
    }

    /**
     * Index 0 also updates the activity; for 1 or 2 the edit is dropped if that profile is null.
     */
    private fun setBabyName(currentBaby: Int,name: String) {
        when(currentBaby){
            0 -> {
                profileSetupActivity?.setBabyName(name)
                firstBabyForChecking?.name = name
            }
            1 -> {
                secondBaby?.name = name
            }
            2 -> {
                thirdBaby?.name = name
            }
        }

    }

    /**
     * Mirrors setBabyName for the gender, including the update to the activity for index 0.
     */
    private fun setBabyGender(currentBaby: Int,gender: String) {
        when(currentBaby){
            0 -> {
                profileSetupActivity?.setBabyGender(gender)
                firstBabyForChecking?.gender = gender
            }
            1 -> {
                secondBaby?.gender = gender
            }
            2 -> {
                thirdBaby?.gender = gender
            }
        }

    }

    /**
     * Clears the image's Glide request only while the binding still exists.
     */
    fun dispose() {
        _binding?.let {
            it.imgProfileSeven?.let { imgProfileSeven ->
                Glide.with(requireActivity()).clear(imgProfileSeven)
            }
        }
    }

}
