/*
 * Shows a full-screen popup whose header and closing text come from a view model, while the middle
 * body text is a fixed string resource. Both the blurred backdrop and the go-back button send
 * their clicks to the view model's dismiss handler.
 */
package tech.telsalor.telrino.app.ui.secondary.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.FullScreenDialog
import tech.telsalor.telrino.app.viewmodel.secondary.SolidsNotReadyDialogViewModel
import tech.telsalor.telrino.app.viewmodel.secondary.SolidsNotReadyDialogViewModelFactory
import tech.telsalor.telrino.databinding.PopupSolidsNotReadyBinding

class SolidsNotReadyDialog :
    FullScreenDialog<PopupSolidsNotReadyBinding, SolidsNotReadyDialogViewModel>() {
    override val layout: Int = R.layout.popup_solids_not_ready
    /**
     * The factory runs on first access, so requireContext needs the fragment attached by then. The
     * dialog's own onDismiss is handed to the view model as its callback.
     */
    override val viewModel: SolidsNotReadyDialogViewModel by viewModels {
        SolidsNotReadyDialogViewModelFactory(
            context = requireContext(),
            onDismiss = ::onDismiss
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopupSolidsNotReadyBinding {
        return PopupSolidsNotReadyBinding.inflate(inflater, container, false)
    }

    override fun onBindingCreated() {
        setupViewModelObservers()
        setupClickListeners()
    }
    private fun setupViewModelObservers() {
        // These observers are bound to the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.titleText.observe(viewLifecycleOwner) { text ->
            binding.tvSolidsNotReadyHeader.text = text
        }

        // If the fragment is detached, context is null and the body text is cleared.
        binding.tvSolidsNotReadyBody.text =
            context?.resources?.getString(R.string.solids_not_ready_body)

        viewModel.bodyTextEnd.observe(viewLifecycleOwner) { text ->
            binding.tvSolidsNotReadyBodyEnd.text = text
        }
    }

    private fun setupClickListeners() {
        // Tapping the blurred backdrop closes the popup the same way as the button.
        binding.blurLayout.setOnClickListener(viewModel::onDismiss)
        binding.btnGoBackSolidsNotReady.setOnClickListener(viewModel::onDismiss)
    }
}
