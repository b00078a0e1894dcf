/*
 * The free-trial details inside FreeTrialActivity: a title, the text explaining how the free trial
 * of a subscription plan works, and a back button that closes the activity.
 */
package tech.telsalor.telrino.app.ui.account.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.telsalor.telrino.databinding.FragmentFreeTrialBinding

class FreeTrialFragment : Fragment() {

    private var _binding: FragmentFreeTrialBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFreeTrialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView49.text = "Free trial"
        binding.trialText.text = "Plans that show a free trial start with it when you subscribe through Google Play. " +
                "You are charged only when the trial period ends, and cancelling in Google Play before then costs nothing."

        binding.ibBack.setOnClickListener {
            requireActivity().finish()
        }
    }
}
