/*
 * Full-screen confirmation dialog that asks whether to reset responsive routine settings and
 * reports the answer through the Fragment Result API. Each of its three buttons records a Boolean
 * choice and then goes through one dismissal routine. That routine closes the dialog and publishes
 * the choice under the request key "refresh_after_reset". Callers open it with display, which
 * shows it only on a FragmentManager that is not destroyed.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.databinding.PopUpConfirmResetResponsiveRoutineSettingsBinding

class ResetResponsiveRoutinePreferencesDialog: DialogFragment() {

    private var _binding: PopUpConfirmResetResponsiveRoutineSettingsBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; reading it before that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds the last choice; it stays false unless the reset button is tapped, and it is read only
     * when the result is published.
     */
    private var resetSettings: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopUpConfirmResetResponsiveRoutineSettingsBinding.inflate(
            inflater,
            container,
            false
        )
        padSystemUiToView(binding.root)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blur and button wiring both go through binding, so they run only once the view hierarchy
        // exists.
        binding.blurLayout.startBlur()
        confirmResetRoutinePreferences()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the full-screen size is applied here rather than
        // in onCreateView.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Cancel and the close icon both record false, so only the reset button yields a true result.
     */
    private fun confirmResetRoutinePreferences() {
        binding.btnReset.setOnClickListener {
            resetSettings = true
            onDismiss()
        }
        binding.btnCancel.setOnClickListener {
            resetSettings = false
            onDismiss()
        }
        binding.closeDialog.setOnClickListener {
            resetSettings = false
            onDismiss()
        }


    }

    private fun onDismiss() {
        // After state is saved, a dismiss transaction would throw, so this returns early; in that
        // case no result is sent either.
        if (isStateSaved) return
        dismiss()
        // The flag is sent as the string "true" or "false", not as a Boolean, so a listener must
        // compare or parse strings; for example, tapping reset sends "reset_settings" to "true".
        setFragmentResult("refresh_after_reset", bundleOf("reset_settings" to "$resetSettings"))
    }

    companion object {
        private const val TAG = "reset_preferences_tag"

        fun display(fragmentManager: FragmentManager): ResetResponsiveRoutinePreferencesDialog {
            val modal = ResetResponsiveRoutinePreferencesDialog()
            // If the manager is already destroyed, the dialog is never shown, but the new instance
            // is still returned.
            if (!fragmentManager.isDestroyed) {
                modal.show(fragmentManager, TAG)
            }
            return modal
        }
    }
}
