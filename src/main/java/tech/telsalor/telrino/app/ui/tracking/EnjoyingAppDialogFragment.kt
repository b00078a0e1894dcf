/*
 * Shows a full-screen, blurred prompt asking whether the user enjoys the app and routes the answer
 * to another dialog. onCreateView inflates the binding and starts a main-thread coroutine that
 * starts the blur and attaches the button listeners. "No" opens GiveFeedbackDialog and "yes" opens
 * RateAppDialogFragment, both on the parent fragment manager. Every button then closes this dialog
 * through onDismiss.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tech.telsalor.telrino.R
import tech.telsalor.telrino.databinding.PopUpEnjoyingAppBinding

class EnjoyingAppDialogFragment : DialogFragment() {

    private var _binding: PopUpEnjoyingAppBinding? = null
    /**
     * Valid only from onCreateView onward; reading it earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopUpEnjoyingAppBinding.inflate(inflater, container, false)

         // Called after the binding exists, because the launched block reads it.
         checkIfUserIsEnjoyingApp()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null)
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
    }

    private fun checkIfUserIsEnjoyingApp() {
        // Dispatchers.Main posts the block, so it runs on the main thread after onCreateView has
        // returned.
        CoroutineScope(Dispatchers.Main).launch {
            binding.blurLayout.startBlur()

            binding.btnNo.setOnClickListener {
                // The next dialog is shown on the parent manager before this one is dismissed.
                GiveFeedbackDialog.display(parentFragmentManager)
                onDismiss()
            }

            binding.btnYes.setOnClickListener {
                RateAppDialogFragment.display(parentFragmentManager)
                onDismiss()
            }

            binding.closeDialog.setOnClickListener {
                onDismiss()
            }
        }

    }

    private fun onDismiss() {
        // After the state is saved, dismiss would throw, so the dialog is left open instead.
        if (isStateSaved) {
            return
        }
        this.dismiss()
    }

    companion object {
        private const val TAG = "enjoy_app_tag"
        fun display(fragmentManager: FragmentManager): EnjoyingAppDialogFragment {
            val enjoyingAppDialogFragment =
                EnjoyingAppDialogFragment()

            // A destroyed manager cannot show dialogs, so the unshown instance is returned.
            if (fragmentManager.isDestroyed) {
                return enjoyingAppDialogFragment
            }
            enjoyingAppDialogFragment.show(
                fragmentManager,
                TAG
            )
            return enjoyingAppDialogFragment
        }
    }
}
