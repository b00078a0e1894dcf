/*
 * Shows a full-screen confirm-or-dismiss dialog whose header and negative-button text come from
 * LiveData on SolidsStartedDialogViewModel. Instances are built through asStartDialog or
 * asStopDialog, which differ only in setting the stopping flag. That flag and references to
 * onDismissDialog and onComplete reach the view model through its factory. Confirm buttons lead to
 * onComplete and dismiss controls to onDismissDialog, and each closes the dialog before running
 * the callback the builder stored.
 */
package tech.telsalor.telrino.app.ui.secondary.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.SolidsStartedDialogViewModel
import tech.telsalor.telrino.app.viewmodel.secondary.SolidsStartedDialogViewModelFactory
import tech.telsalor.telrino.databinding.PopupSolidStartBinding

class SolidsStartedDialog : DialogFragment() {

    private var _binding: PopupSolidStartBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView span, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private var onDismissCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null

    /**
     * Only asStopDialog sets this to true, before the view model is first read.
     */
    private var stopping = false

    /**
     * The viewModels delegate is lazy, so the factory reads stopping when setupView first touches
     * viewModel, after the builder has already set the flag.
     */
    private val viewModel: SolidsStartedDialogViewModel by viewModels {
        SolidsStartedDialogViewModelFactory(
            requireContext(),
            ::onDismissDialog,
            ::onComplete,
            stopping
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupSolidStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        binding.layoutDismiss.setOnClickListener { onDismissDialog() }
        binding.btnSolidsStartedYes.setOnClickListener { onComplete() }
        binding.btnOk.setOnClickListener { onComplete() }
        binding.btnSolidsStartedNotYet.setOnClickListener { onDismissDialog() }

        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so these
        // lambdas never reach the cleared binding.
        viewModel.titleText.observe(viewLifecycleOwner) { binding.tvSolidsStartedHeader.setText(it) }
        viewModel.negativeButtonText.observe(viewLifecycleOwner) { binding.btnSolidsStartedNotYet.setText(it) }
    }

    /**
     * Both the dismiss area and the negative button come here, and the callback may be null.
     */
    private fun onDismissDialog() {
        dismiss()

        onDismissCallback?.invoke()
    }

    /**
     * The two confirm buttons use this, and the view model also holds a reference to it through
     * the factory.
     */
    internal fun onComplete() {
        dismiss()

        onConfirmCallback?.invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {

        @Suppress("unused")
        fun asStartDialog(
            onConfirmCallback: () -> Unit,
            onDismissCallback: (() -> Unit)? = null
        ): SolidsStartedDialog {
            val dialog = SolidsStartedDialog()

            dialog.onDismissCallback = onDismissCallback
            dialog.onConfirmCallback = onConfirmCallback

            return dialog
        }

        /**
         * Same as asStartDialog, except that stopping is set to true for the view model factory.
         */
        @Suppress("unused")
        fun asStopDialog(
            onConfirmCallback: () -> Unit,
            onDismissCallback: (() -> Unit)? = null
        ): SolidsStartedDialog {
            val dialog = SolidsStartedDialog()

            dialog.onDismissCallback = onDismissCallback
            dialog.onConfirmCallback = onConfirmCallback
            dialog.stopping = true

            return dialog
        }
    }
}
