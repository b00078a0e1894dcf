/*
 * A full-screen dialog asks when the baby started solids and saves that date through a view model.
 * The view model is built with the stored baby id, the baby service and two closures that call
 * back into this fragment. Clicks are passed to the view model, and its loading, title and date
 * live data drive the views. When it reports dismissal or completion, the caller's matching
 * callback runs and the dialog closes.
 */
package tech.telsalor.telrino.app.ui.secondary.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.SolidsStartDateDialogViewModel
import tech.telsalor.telrino.app.viewmodel.secondary.SolidsStartDateDialogViewModelFactory
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.PopupWhenSolidBinding
import tech.telsalor.telrino.extensions.toEditable

class SolidsStartDateDialog : DialogFragment() {
    private var _binding: PopupWhenSolidBinding? = null
    /**
     * Valid only after onCreateView sets _binding; any earlier access throws.
     */
    private val binding get() = _binding!!

    private var onConfirmCallback:(() -> Unit)? = null
    private var onDismissCallback:(() -> Unit)? = null

    /**
     * Lazy because requireContext needs the fragment to be attached, so the service is created on
     * first use.
     */
    private val api: Api by lazy { Api(requireContext()) }
    private val babiesService: IBabyService by lazy { api.babiesService }

    /**
     * The factory runs on the first access to viewModel, which is in setupViewModelObservers. The
     * baby id is read from shared preferences at that moment.
     */
    private val viewModel: SolidsStartDateDialogViewModel by viewModels {
        SolidsStartDateDialogViewModelFactory(
            context = requireContext(),
            babyId = requireContext().sharedPrefs().babyIdInt,
            babiesService = babiesService,
            onDismiss = ::onDismiss,
            onConfirm = ::onComplete
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onDestroy() {
        // The view model holds closures and a context bound to this instance, so it must not
        // outlive it across a configuration change; the next instance builds its own.
        if (activity?.isChangingConfigurations == true) {
            viewModelStore.clear()
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupWhenSolidBinding.inflate(inflater, container, false)
        setupListeners()
        setupViewModelObservers()
        return binding.root
    }

    private fun setupListeners(){
        binding.blurLayout.setOnClickListener {
            viewModel.onDismiss(it)
        }

        // The edit field and its text view both open the calendar, so a tap on either works.
        binding.etSolidStartDate.setOnClickListener {
            viewModel.onCalendarClicked(it)
        }

        binding.etSolidStartDateTextView.setOnClickListener {
            viewModel.onCalendarClicked(it)
        }

        binding.btnSaveSolidDate.setOnClickListener {
            viewModel.onConfirmed(it)
        }

        binding.btnSolidDateCancel.setOnClickListener {
            viewModel.onDismiss(it)
        }
    }

    private fun setupViewModelObservers() {
        // While loading, the form is hidden and the progress bar is shown. INVISIBLE rather than
        // GONE keeps the layout size fixed.
        viewModel.loading.observe(this.viewLifecycleOwner) { isLoading ->
            binding.tvWhenSolidsTitle.visibility = if(isLoading)  View.INVISIBLE else View.VISIBLE
            binding.etSolidStartDate.visibility = if(isLoading)  View.INVISIBLE else View.VISIBLE
            binding.btnSaveSolidDate.visibility = if(isLoading)  View.INVISIBLE else View.VISIBLE
            binding.btnSolidDateCancel.visibility = if(isLoading)  View.INVISIBLE else View.VISIBLE
            binding.pbSolidDate.visibility = if(isLoading)  View.VISIBLE else View.INVISIBLE
        }

        viewModel.titleText.observe(this.viewLifecycleOwner){ text ->
            binding.tvWhenSolidsTitle.setText(text)
        }

        viewModel.getDateText().observe(this.viewLifecycleOwner){ text ->
            binding.etSolidStartDateTextView.setText((text).toEditable())
        }
    }

    /**
     * The block is a lambda that is invoked at once, so onDismiss runs the caller's callback first
     * and then closes the dialog.
     */
    private fun onDismiss() = {
        this.onDismissCallback?.invoke()
        dismiss()
    }()

    /**
     * Same pattern as onDismiss: the confirm callback runs first, then the dialog closes.
     */
    private fun onComplete() = {
        this.onConfirmCallback?.invoke()
        dismiss()
    }()

    companion object {
        // The confirm callback is required and the dismiss callback is optional.
        fun withCallbacks(onConfirmCallback:() -> Unit, onDismissCallback:(() -> Unit)? = null): SolidsStartDateDialog
        {
            val dialog = SolidsStartDateDialog();
            dialog.onDismissCallback = onDismissCallback
            dialog.onConfirmCallback = onConfirmCallback
            return dialog
        }
    }
}
