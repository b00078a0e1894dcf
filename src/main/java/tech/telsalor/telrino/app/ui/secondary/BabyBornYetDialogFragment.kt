/*
 * Asks near the due date whether the baby has been born. "Yes" starts profile setup for a born
 * baby, the same way the pregnancy landing's "baby born" button does; "No", the close icon and the
 * blurred backdrop only close the dialog.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentBabyBornYetDialogBinding

/**
 * Full screen comes from two steps: the style set in onCreate and the window size set in onStart.
 */
class BabyBornYetDialogFragment : DialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws if it is read
     * outside that span.
     */
    private var _binding: FragmentBabyBornYetDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBabyBornYetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored baby name personalises the title. A null or empty name falls back to the
        // generic question.
        val name = requireActivity().sharedPrefs().babyName
        binding.babyBornYetTitleTextview.text =
            if (name.isNullOrEmpty()) "Has your baby been born yet?" else "Has $name been born yet?"

        // Blurring starts once the view exists. A tap on the blurred backdrop dismisses, like the
        // close icon and "No".
        binding.blurLayout.startBlur()
        binding.blurLayout.setOnClickListener { dismiss() }
        binding.closeDialogIconImageview.setOnClickListener { dismiss() }
        binding.noRadio.setOnClickListener { dismiss() }
        binding.yesRadio.setOnClickListener {
            // Captures the baby's birth in profile setup
            requireActivity().sharedPrefs().registrationFlowState = RegistrationFlowState.PREGNANCYBORNBABY
            startActivity(Intent(requireActivity(), ProfileSetupActivity::class.java))
            // Dismissing after starting the activity means the question is not waiting behind
            // profile setup.
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's window to the full screen once it exists. The safe calls skip
        // this when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not hold the destroyed view tree. Reading
        // binding after this throws.
        _binding = null
    }
}
