/*
 * Full-screen welcome dialog for the responsive routine feature that offers to open its
 * preferences now or later. Both buttons get their listeners while the view is created, and both
 * close the dialog through a guard. The preferences button then shows ResponsiveRoutineFragment on
 * the parent FragmentManager. onStart stretches the window to the screen and clears the
 * blur-behind flag. Callers open it through display, which does not show it on a destroyed
 * manager.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.telrino.reader.utils.padSystemUiToView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.primary.fragments.ResponsiveRoutineFragment
import tech.telsalor.telrino.databinding.PopUpResponsiveRoutineWelcomeMessageBinding

class ResponsiveRoutineWelcomeMessageDialogFragment: DialogFragment() {

    private var _binding: PopUpResponsiveRoutineWelcomeMessageBinding? = null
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
        _binding = PopUpResponsiveRoutineWelcomeMessageBinding.inflate(
            inflater,
            container,
            false
        )
        padSystemUiToView(binding.root)
        // This runs before the root is returned, so the listeners are set on the views that were
        // just inflated.
        checkIfUserIsEnjoyingApp()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // The flag is deprecated, hence the suppression; clearing it stops the system from
            // blurring whatever is behind the window.
            @Suppress("DEPRECATION")
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }
    }


    private fun checkIfUserIsEnjoyingApp() {
        // The launch only registers the click listeners on the main thread; the scope is created
        // here and is not taken from the fragment's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            binding.btnDoThisLater.setOnClickListener {
                onDismiss()
            }
            binding.btnSetPreferences.setOnClickListener {
                // The dialog is dismissed first and the preferences screen is shown on the same
                // parent manager. If state was already saved, onDismiss returns early, but the
                // preferences screen is still displayed.
                onDismiss()
                ResponsiveRoutineFragment.display(parentFragmentManager)
            }
        }
    }

    private fun onDismiss() {
        // A dismiss transaction after state is saved would throw, so the dialog is left open
        // instead.
        if(isStateSaved) return
        dismiss()
    }

    companion object {
        private const val TAG = "responsive_routine_welcome_message_tag"

        /**
         * Returns the instance whether or not it was shown; show is skipped when the manager is
         * destroyed.
         */
        fun display(fragmentManager: FragmentManager): ResponsiveRoutineWelcomeMessageDialogFragment {
            val modal = ResponsiveRoutineWelcomeMessageDialogFragment()
            if (!fragmentManager.isDestroyed) {
                modal.show(fragmentManager, TAG)
            }
            return modal
        }
    }
}
