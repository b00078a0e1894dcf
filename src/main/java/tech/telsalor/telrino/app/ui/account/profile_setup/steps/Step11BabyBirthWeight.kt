/*
 * Profile setup step for the baby's birth weight, with a kg/lbs toggle and a text field. On start
 * it picks the unit from the user's metric setting, fills the field from the stored weight or a
 * default, and binds listeners. Every edit, unit switch and save sends the parsed field value to
 * the activity. A unit switch also stores the user's metric choice. Saving is blocked while the
 * field is blank.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.ui.account.profile_setup.MultiSetupFragment
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.databinding.FragmentProfileSetupElevenBinding
import tech.telsalor.telrino.extensions.toFloat

class Step11BabyBirthWeight : MultiSetupFragment("Step11babyBirthWeight") {
    private var _binding: FragmentProfileSetupElevenBinding? = null
    /**
     * Holds the selected unit; in this class only switchWeight changes it.
     */
    private var inKgs = true
    private var birthWeightWatcher: TextWatcher? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupElevenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireActivity())
            .load(profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.profile_setup_eleven) })
            .fitCenter()
            .into(binding.imgProfileEleven)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding together with the view; binding must not be read again until
        // onCreateView runs.
        _binding = null
    }

    override fun onStart() {
        textSwitcher = binding.textSwitcherBabyWeight
        // Users not on the metric system get lbs selected before super.onStart; metric users keep
        // the kg default of inKgs.
        if(!(requireActivity() as ProfileSetupActivity).user.metricSystem) {
            switchWeight(false)
        }
        super.onStart()
    }

    override fun switchText() {
        val baby = profileSetupActivity?.baby
        // Falls back to the phrase when the activity, its baby or the name is null, giving "What
        // was your baby's birth weight?".
        val name = baby?.name ?: "your baby"
        textSwitcher.setText("What was $name's birth weight?")
        binding.etStartTime.hint = "$name's birth weight"
    }

    private fun switchWeight(inKgs: Boolean) {
        // Only the unit changes and the number in the field is not converted, so 3 typed under kg
        // reads as 3 lbs; the same parsed value is sent to the activity again at the end.
        this.inKgs = inKgs

        val profileSetupActivity = this.profileSetupActivity
        profileSetupActivity?.setUserMetricSystem(inKgs)

        if (inKgs) {
            binding.btnKg.setTextAppearance(R.style.ps_button)
            binding.btnLbs.setTextAppearance(R.style.ps_secondary_button)

            binding.btnKg.setBackgroundResource(R.drawable.rounded_button)
            binding.btnLbs.setBackgroundResource(R.drawable.rounded_button_secondary)
        } else {
            binding.btnKg.setTextAppearance(R.style.ps_secondary_button)
            binding.btnLbs.setTextAppearance(R.style.ps_button)

            binding.btnKg.setBackgroundResource(R.drawable.rounded_button_secondary)
            binding.btnLbs.setBackgroundResource(R.drawable.rounded_button)
        }
        binding.textViewWeight.text = if (inKgs) "kg" else "lbs"
        profileSetupActivity?.setBabyBirthWeight(binding.textBirthWeight.toFloat())
    }

    override fun setInitialData() {
        super.setInitialData()

        val profileSetupActivity = this.profileSetupActivity
        val baby = profileSetupActivity?.baby

        val value = baby?.birthWeight
        // Without a stored weight, default to 3 kg, or its pound equivalent for imperial users
        val weight = (if(value != null && value != 0F){
            value
        }else {
            // A stored zero counts as unset. With no user the comparison is null == false, which
            // is false, so 3F is used.
            if (profileSetupActivity?.user?.metricSystem == false) {
                6.61F
            } else {
                3F
            }
        })

        // The float is written with toString, so 3F appears in the field as 3.0.
        binding.textBirthWeight.setText(weight.toString())
    }

    override fun bindInputListeners() {
        binding.btnKg.setOnClickListener {
            switchWeight(true)
        }

        binding.btnLbs.setOnClickListener {
            switchWeight(false)
        }
        birthWeightWatcher?.let { binding.textBirthWeight.removeTextChangedListener(it) }
        val watcher = object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit, including partial input, is parsed and stored on the activity as it
                // is typed.
                profileSetupActivity?.setBabyBirthWeight(binding.textBirthWeight.toFloat())
            }

        }
        birthWeightWatcher = watcher
        binding.textBirthWeight.addTextChangedListener(watcher)
        binding.btnSaveProfileSiz.setOnClickListener {
            // Empty or whitespace-only text is rejected with a toast, and the step does not
            // advance.
            if (binding.textBirthWeight.text == null || binding.textBirthWeight.text!!.isBlank()) {
                requireActivity().showToast("Birth weight is required")
            } else {
                // The value is stored again just before advancing, so the activity holds the final
                // field content even if no edit fired the watcher.
                profileSetupActivity?.setBabyBirthWeight((binding.textBirthWeight.toFloat()))

                goNext(false)
            }
        }
    }

    fun dispose(){
        // Reads through _binding so the call does nothing once the view has been destroyed.
        if(_binding?.imgProfileEleven!= null) {
            Glide.with(requireActivity()).clear(binding.imgProfileEleven)
        }
    }
}
