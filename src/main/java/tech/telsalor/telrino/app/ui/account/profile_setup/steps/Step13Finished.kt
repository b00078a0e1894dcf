/*
 * Shows the closing screen of profile setup: it loads the finished illustration through Glide and
 * sets the get-started button to advance the setup flow. The image request is cleared when the
 * fragment stops. It can also be cleared through dispose, which reads the binding directly and so
 * needs the view to still exist.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.databinding.FragmentProfileSetupThirteenBinding

class Step13Finished : SetupFragment("Step13Finished") {

    private var _binding: FragmentProfileSetupThirteenBinding? = null

    /**
     * Non-null view of the binding, valid only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupThirteenBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val self = this
        // Advances the flow with false, the same argument the other steps pass.
        binding.btnGetStarted.setOnClickListener { self.next(false) }
    }

    override fun onStart() {
        super.onStart()
        // Loads the illustration on each start; onStop releases it.
        _binding?.let {
            Glide.with(requireActivity())
                .load(
                    profileSetupActivity?.let { activity ->
                        ContextCompat.getDrawable(activity, R.drawable.profile_setup_thirteen)
                    }
                )
                .fitCenter()
                .into(it.imgProfileSetupThirteen)
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the illustration while the fragment is not visible.
        Glide.with(requireActivity()).clear(binding.imgProfileSetupThirteen)
    }

    fun dispose() {
        binding.imgProfileSetupThirteen?.let { Glide.with(requireActivity()).clear(it) }
    }

}
