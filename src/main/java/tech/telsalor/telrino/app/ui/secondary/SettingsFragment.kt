/*
 * Shows the settings menu, whose rows open the notification, measurement-unit, reset-password and
 * manage-account screens. Each screen replaces this fragment in the activity's secondaryView with
 * slide animations and a back-stack entry. The host sets goTo and fromPrimary before attaching the
 * fragment. The value "notification-settings" opens the notification screen straight away.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.telrino.reader.utils.padSystemUiToView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the host activity before attach and read only in onViewCreated.
     */
    var goTo : String? = null
    var fromPrimary = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        padSystemUiToView(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibBackFromSettings.setOnClickListener {
            // Back finishes the whole activity, because this fragment is the host's root with no
            // back-stack entry.
            requireActivity().finish()
        }

        binding.clNotificationSettings.setOnClickListener {
            navigateToFragment(NotificationSettingsFragment())
        }

        binding.clUnitOfMeasurement.setOnClickListener {
            navigateToFragment(MeasurementUnitFragment())
        }

        binding.clResetPassword.setOnClickListener {
            navigateToFragment(ResetPasswordInsideFragment())
        }

        binding.clManageAccount.setOnClickListener {
            navigateToFragment(ManageAccountFragment())
        }

        // fromPrimary is forwarded only on this automatic path, not when the notification row is
        // tapped.
        if (goTo == "notification-settings") {
            goTo = null
            navigateToFragment(NotificationSettingsFragment().also { it.fromPrimary = fromPrimary })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun navigateToFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The arguments are the enter, exit, pop-enter and pop-exit animations, so popping back
        // slides in reverse.
        transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        )
        transaction.replace(R.id.secondaryView, fragment)
        // The back-stack entry lets the back button, or popBackStack in sub-screens such as
        // ResetPasswordInsideFragment, return to this menu.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
