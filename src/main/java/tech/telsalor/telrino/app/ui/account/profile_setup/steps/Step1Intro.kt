/*
 * Shows the first profile-setup screen with an illustration loaded through Glide. It offers two
 * paths: leave setup for the primary screen, or log a get-started event through AppsFlyer and go
 * to the next step. The image load is cleared when the fragment stops and again on destroy through
 * dispose. Listeners are attached in bindInputListeners, which the base SetupFragment is expected
 * to call.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.databinding.FragmentProfileSetupOneBinding
import tech.telsalor.telrino.extensions.goToPrimary
import tech.telsalor.telrino.logging.AppAnalytic

class Step1Intro : SetupFragment("Step1Intro") {

    private var _binding: FragmentProfileSetupOneBinding? = null

    lateinit var bitmap: Bitmap

    /**
     * Non-null view of the binding; it throws if read before onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupOneBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onStart() {
        super.onStart()
        Glide.with(requireActivity())
            .load(
                profileSetupActivity?.let {
                    ContextCompat.getDrawable(it, R.drawable.profile_setup_one)
                }
            )
            .fitCenter()
            .into(binding.imgProfileOne)
    }

    override fun onStop() {
        super.onStop()
        Glide.with(requireActivity()).clear(binding.imgProfileOne)
    }

    override fun bindInputListeners() {
        val self = this
        binding.setUpLater.setOnClickListener{
            // Skips the remaining steps by going straight to the primary screen through the setup
            // activity.
            profileSetupActivity?.let { it.goToPrimary() }
        }

        binding.btnGetStarted.setOnClickListener {
            // The event is logged only if the fragment is attached and appsFlyer() returns an
            // instance; either way, the flow then advances.
            activity?.let {
                AppAnalytic.appsFlyer()?.logGetStarted(it)
            }
            self.next(false)
        }
    }

    fun dispose() {
        if (binding.imgProfileOne != null) {
            Glide.with(requireActivity()).clear(binding.imgProfileOne)
        }

    }

    /**
     * Clears the image through dispose as the fragment is destroyed, on top of the clear done in
     * onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        dispose()
    }
}
