/*
 * Shows a full-screen dialog for recording a bottle feed, or editing an existing one, and hands
 * all logic to a view model. The companion display functions set the delegate and edit state
 * before showing the dialog. The view model is built lazily from those fields and stored
 * preferences when onCreateView first touches it. Listeners push user input into the view model,
 * LiveData observers push its state back into the views, and the view model calls onDismiss when
 * it has finished.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.tracking.BottleFeedDialogViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.BottleFeedDialogViewModelFactory
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.usesMetric
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.BottleFeedDialogFragmentBinding

class BottleFeedDialogFragment : DialogFragment() {

    // region Private properties
    private var _binding: BottleFeedDialogFragmentBinding? = null
    /**
     * Throws if used before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private val api by lazy { Api(requireContext()) }
    private val trackingApi by lazy { api.trackingService }
    // endregion

    // region Public properties
    var delegate: TrackingPanelDelegate? = null

    /**
     * Must be set before the view model is first created, because the factory reads it only once.
     */
    private var isUpdating: Boolean = false
    /**
     * Existing recording to edit; it is null for a new feed.
     */
    private var feedRecording: IFeedRecording? = null

    /**
     * The factory runs on first access, which is setupViewModelObservers in onCreateView, so it
     * captures isUpdating and feedRecording as set by display at that point. onDismiss is passed
     * as the view model's completion callback.
     */
    private val viewModel: BottleFeedDialogViewModel by viewModels {
        BottleFeedDialogViewModelFactory(
            trackingApi,
            requireContext().sharedPrefs().babyIdInt,
            requireContext().sharedPrefs().usesMetric,
            requireContext(),
            ::onDismiss,
            isUpdating,
            feedRecording
        )
    }

    // endregion

    // region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme, which must be set in onCreate before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottleFeedDialogFragmentBinding.inflate(inflater, container, false)
        padSystemUiToView(binding.root)
        // Observers attach to viewLifecycleOwner, so they stop when the view is destroyed.
        setupViewModelObservers()
        setupListeners()

        return binding.root
    }

    private fun setupListeners() {
        // Tapping the background layer cancels, just like the cancel button.
        binding.blurLayout.setOnClickListener { viewModel.onCancelClick(it) }
        binding.constraintLayout2.setOnClickListener { viewModel.onStartTimeClick(it) }
        binding.btnSave.setOnClickListener {
            // The typed text is copied into the view model before saving so onSaveClick sees the
            // current value. For example, "120" becomes 120, while empty or non-numeric text such
            // as "abc" becomes 0.
            viewModel.selectedQuantity.value =
                binding.editTextNumber.text.toString().toIntOrNull() ?: 0
            viewModel.onSaveClick(it)
        }
        binding.btnCancel.setOnClickListener { viewModel.onCancelClick(it) }

        // Checking a box selects its milk type, and unchecking any box sends null to clear the
        // selection.
        binding.checkBox.setOnClickListener {
            if (binding.checkBox.isChecked) {
                viewModel.onMilkTypeSelected(MilkType.FORMULA)
            } else {
                viewModel.onMilkTypeSelected(null)
            }
        }
        binding.checkBox3.setOnClickListener {
            if (binding.checkBox3.isChecked) {
                viewModel.onMilkTypeSelected(MilkType.COWS_MILK)
            } else {
                viewModel.onMilkTypeSelected(null)
            }
        }
        binding.checkBox4.setOnClickListener {
            if (binding.checkBox4.isChecked) {
                viewModel.onMilkTypeSelected(MilkType.EXPRESSED_MILK)
            } else {
                viewModel.onMilkTypeSelected(null)
            }
        }
        binding.checkBox5.setOnClickListener {
            if (binding.checkBox5.isChecked) {
                viewModel.onMilkTypeSelected(MilkType.OTHER)
            } else {
                viewModel.onMilkTypeSelected(null)
            }
        }
    }

    private fun setupViewModelObservers() {
        viewModel.titleText.observe(viewLifecycleOwner) { binding.tvTitle.text = it }
        viewModel.startDateText.observe(viewLifecycleOwner) { binding.textView19.text = it }
        viewModel.selectedQuantity.observe(viewLifecycleOwner) {
            // A null quantity shows as empty text. Setting the value on save also rewrites the
            // field through this observer.
            binding.editTextNumber.text = Editable.Factory.getInstance().newEditable(it?.toString() ?: "")
        }
        viewModel.measurementUnitText.observe(viewLifecycleOwner) { binding.textView35.text = it }
        // Each box is checked only while its milk type is the selected one.
        viewModel.selectedMilkType.observe(viewLifecycleOwner) {
            binding.checkBox.isChecked = it == MilkType.FORMULA
            binding.checkBox3.isChecked = it == MilkType.COWS_MILK
            binding.checkBox4.isChecked = it == MilkType.EXPRESSED_MILK
            binding.checkBox5.isChecked = it == MilkType.OTHER
        }
        // While loading, the inputs become INVISIBLE rather than GONE, so the layout keeps its
        // size. The second observer below does the opposite for the progress bar.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            val visibility = when (isLoading) {
                true -> View.INVISIBLE
                false -> View.VISIBLE
            }

            binding.constraintLayout2.visibility = visibility
            binding.textView23.visibility = visibility
            binding.editTextNumber.visibility = visibility
            binding.textView35.visibility = visibility
            binding.textView34.visibility = visibility

            binding.checkBox.visibility = visibility
            binding.checkBox3.visibility = visibility
            binding.checkBox4.visibility = visibility
            binding.checkBox5.visibility = visibility

            binding.btnSave.visibility = visibility
            binding.btnCancel.visibility = visibility
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            val visibility = when (it) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
            binding.progressBar3.visibility = visibility
        }

    }
    // endregion

    // region Overridden methods
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The window exists only once the dialog has started, so the full-screen size is
            // applied after super.onStart.
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    // endregion

    // region Private Methods
    private fun onDismiss() {
        // The dialog closes only when a delegate is set; with no delegate, this callback does
        // nothing.
        delegate?.let {
            it.onUpdated()
            dismissAllowingStateLoss()
        }

    }
    // endregion

    //region Companion Object

    companion object {

        private const val TAG: String = "bottle_feed_tag"

        fun display(
            fragmentManager: FragmentManager,
            delegate: TrackingPanelDelegate?
        ): BottleFeedDialogFragment {
            val dialogFragment = BottleFeedDialogFragment()
            dialogFragment.delegate = delegate
            // Both overloads use the same tag, so a caller can look up whichever dialog is shown
            // with it.
            dialogFragment.show(fragmentManager, TAG)
            return dialogFragment
        }

        fun display(
            fragmentManager: FragmentManager,
            delegate: TrackingPanelDelegate?,
            feedRecording: IFeedRecording
        ): BottleFeedDialogFragment {
            val dialogFragment = BottleFeedDialogFragment()
            dialogFragment.delegate = delegate
            // Set before show so the lazy view model factory sees edit mode and the recording.
            dialogFragment.isUpdating = true
            dialogFragment.feedRecording = feedRecording
            dialogFragment.show(fragmentManager, TAG)
            return dialogFragment
        }

    }
    //endregion

}
