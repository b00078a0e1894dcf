/*
 * A full-screen dialog for logging a new breast-feeding session or editing a recorded one. The
 * companion `display` functions create the fragment, copy the baby, breast, time range and
 * delegates into its fields, then show it. Those fields are read only once, when the view model
 * factory first runs during `onCreateView`, so they must be set before the view exists. The view
 * sends clicks to view model actions and observes its LiveData for the title, times, duration,
 * highlighted breast, font sizes and loading state. The view model gets `onDismiss` as a callback,
 * which tells the panel delegate before closing.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.telrino.reader.utils.padSystemUiToView
import java.util.Date
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.tracking.BreastFeedDialogViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.BreastFeedDialogViewModelFactory
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingDialogDelegate
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.databinding.BreastFeedDialogFragmentBinding

class BreastFeedDialogFragment : DialogFragment() {
    companion object {
        private const val TAG = "breast_feed_tag"

        /**
         * Opens the dialog for a session that has not been saved yet. The caller chooses whether
         * it starts in confirming mode, which changes the cancel button into "Resume" and allows
         * the discard button to show.
         */
        fun display(
            fragmentManager: FragmentManager,
            delegate: TrackingPanelDelegate,
            babyID: Int,
            selectedBreast: BreastSide,
            startTime: Date,
            endTime: Date,
            isConfirming: Boolean,
            breastTrackingDialogDelegate: TrackingDialogDelegate
        ): BreastFeedDialogFragment {
            val breastFeedDialogFragment = BreastFeedDialogFragment()
            breastFeedDialogFragment.delegate = delegate
            breastFeedDialogFragment.babyID = babyID
            breastFeedDialogFragment.selectedBreast = selectedBreast
            breastFeedDialogFragment.startTime = startTime
            breastFeedDialogFragment.endTime = endTime
            breastFeedDialogFragment.isConfirming = isConfirming
            breastFeedDialogFragment.breastTrackingDialogDelegate = breastTrackingDialogDelegate

            // If the manager is already destroyed, `show` is skipped. The fragment is still
            // returned, but it is never displayed and never builds a view.
            if (!fragmentManager.isDestroyed) {
                breastFeedDialogFragment.show(
                    fragmentManager,
                    TAG
                )
            }

            return breastFeedDialogFragment
        }

        /**
         * Opens the dialog to edit an existing recording. All values come from `feedRecording`,
         * `isUpdating` is turned on, and confirming mode is always off.
         */
        fun display(
            fragmentManager: FragmentManager,
            delegate: TrackingPanelDelegate,
            breastTrackingDialogDelegate: TrackingDialogDelegate?,
            feedRecording: IFeedRecording,
        ): BreastFeedDialogFragment {
            val breastFeedDialogFragment = BreastFeedDialogFragment()
            breastFeedDialogFragment.delegate = delegate
            breastFeedDialogFragment.babyID = feedRecording.babyId
            breastFeedDialogFragment.selectedBreast = feedRecording.breast
            breastFeedDialogFragment.startTime = feedRecording.startedAt
            // The recording must have an end time. A null `endedAt` throws here, before anything
            // is shown.
            breastFeedDialogFragment.endTime = feedRecording.endedAt!!
            breastFeedDialogFragment.isConfirming = false
            breastFeedDialogFragment.breastTrackingDialogDelegate = breastTrackingDialogDelegate
            breastFeedDialogFragment.isUpdating = true
            breastFeedDialogFragment.feedRecording = feedRecording

            if (!fragmentManager.isDestroyed) {
                breastFeedDialogFragment.show(
                    fragmentManager,
                    TAG
                )
            }

            return breastFeedDialogFragment
        }
    }

    private var _binding: BreastFeedDialogFragmentBinding? = null
    /**
     * Throws if used before `onCreateView` assigns `_binding`.
     */
    private val binding get() = _binding!!
    private lateinit var startTime: Date
    private lateinit var endTime: Date
    private var isConfirming: Boolean = false

    /**
     * Built lazily because `requireContext()` only works once the fragment is attached. The first
     * `trackingApi` access, inside the view model factory, triggers it.
     */
    private val api by lazy { Api(requireContext()) }
    private val trackingApi: ITrackingService by lazy { api.trackingService }

    private var selectedBreast: BreastSide = BreastSide.LEFT
    private var babyID: Int = 0
    var delegate: TrackingPanelDelegate? = null
    private var breastTrackingDialogDelegate: TrackingDialogDelegate? = null
    private var isUpdating: Boolean = false
    private var feedRecording: IFeedRecording? = null

    /**
     * The factory lambda runs on the first `viewModel` access, in `setupListeners`. It captures
     * the field values as they are at that moment. Passing `{ onDismiss() }` lets the view model
     * close the dialog and notify the delegate.
     */
    private val viewModel: BreastFeedDialogViewModel by viewModels {
        BreastFeedDialogViewModelFactory(
            trackingApi,
            babyID,
            requireContext(),
            parentFragmentManager,
            selectedBreast,
            startTime,
            endTime,
            isConfirming,
            breastTrackingDialogDelegate,
            { onDismiss() },
            isUpdating,
            feedRecording
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in `onCreate`, before the dialog is created, for the full-screen
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BreastFeedDialogFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        padSystemUiToView(view)

        // The first `viewModel` access happens here, so the view model is built with the fields
        // that `display` set.
        setupListeners()
        setupViewModelObservers()

        return binding.root
    }

    private fun setupListeners() {
        binding.apply {
            blurLayout.setOnClickListener(viewModel::onCancelClick)

            constraintLayout2.setOnClickListener(viewModel::setStartTime)
            constraintLayout3.setOnClickListener(viewModel::setEndTime)

            textView66.setOnClickListener { viewModel.selectBreast(BreastSide.LEFT) }
            textView68.setOnClickListener { viewModel.selectBreast(BreastSide.RIGHT) }

            btnSave.setOnClickListener(viewModel::onSaveClick)

            // One button with two roles. While confirming, it resumes; otherwise it cancels. The
            // confirming observer keeps its label matching ("Resume" or "Cancel").
            btnCancel.setOnClickListener {
                if (viewModel.confirming.value == true) {
                    viewModel.onResumeClick(it)
                } else {
                    viewModel.onCancelClick(it)
                }
            }

            // This discard action can only be reached while `updateVisibility` shows the button,
            // that is, when not loading and confirming.
            btnCancel2.setOnClickListener(viewModel::onDiscardClick)
        }
    }

    private fun setupViewModelObservers() {
        viewModel.titleText.observe(viewLifecycleOwner) { binding.tvTitle.text = it }
        viewModel.startTimeText.observe(viewLifecycleOwner) { binding.textView19.text = it }
        viewModel.endTimeText.observe(viewLifecycleOwner) { binding.textView20.text = it }
        viewModel.durationText.observe(viewLifecycleOwner) { binding.textView64.text = it }

        viewModel.confirming.observe(viewLifecycleOwner) { isConfirm ->
            binding.btnCancel.text = if (isConfirm) "Resume" else "Cancel"
            updateVisibility()
        }
        viewModel.activeBreast.observe(viewLifecycleOwner) { breast ->
            binding.textView66.setBackgroundResource(
                if (breast == BreastSide.LEFT)
                    R.drawable.tear_drop_active_left else R.drawable.tear_drop_inactive_left
            )
            binding.textView68.setBackgroundResource(
                if (breast == BreastSide.RIGHT)
                    R.drawable.tear_drop_active_right else R.drawable.tear_drop_inactive_right
            )
        }


        // --- Font & Visibility Observers ---
        viewModel.leftBreastFontSize
            .observe(viewLifecycleOwner) { size -> binding.textView66.textSize = size }
        viewModel.rightBreastTitleFontSize
            .observe(viewLifecycleOwner) { size -> binding.textView67.textSize = size }
        viewModel.rightBreastFontSize
            .observe(viewLifecycleOwner) { size -> binding.textView68.textSize = size }
        viewModel.leftBreastTitleFontSize
            .observe(viewLifecycleOwner) { size -> binding.textView69.textSize = size }

        // Two observers watch `loading`. This one hides the inputs and buttons, and the one below
        // shows the progress bar in the opposite state. `INVISIBLE` keeps each view's space, so
        // the layout does not shift while loading.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            // Hide interactive elements
            val v = if (loading) View.INVISIBLE else View.VISIBLE
            binding.constraintLayout2.visibility = v
            binding.constraintLayout3.visibility = v
            binding.view.visibility = v
            binding.imageView9.visibility = v

            binding.textView39.visibility = v
            binding.textView64.visibility = v // Duration Value
            binding.textView66.visibility = v // Left Breast
            binding.textView67.visibility = v
            binding.textView68.visibility = v // Right Breast
            binding.textView69.visibility = v
            binding.textView70.visibility = v

            binding.btnSave.visibility = v
            binding.btnCancel.visibility = v

            // The discard button depends on both `loading` and `confirming`. Calling this from
            // both observers lets a change in either one update it.
            updateVisibility()
        }

        // The progress bar is the inverse of the views above. With loading true, the bar is
        // `VISIBLE` and the inputs are `INVISIBLE`.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            val v = if (loading) View.VISIBLE else View.INVISIBLE
            binding.progressBar3.visibility = v
        }
    }

    private fun updateVisibility() {
        // A LiveData that has not emitted yet gives null, which fails both checks and hides the
        // button. For example, loading false with confirming true shows it. Loading true, or
        // confirming false, sets it to `GONE`.
        val showDiscard = viewModel.loading.value == false &&
                viewModel.confirming.value == true
        binding.btnCancel2.visibility = if (showDiscard) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // By `onStart` the dialog window exists, so its size can be set here. This stretches
            // it to fill the screen, matching the full-screen style.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    internal fun onDismiss() {
        // Calling `dismiss()` after the state is saved throws `IllegalStateException`. In that
        // case this does nothing, and the dialog stays open.
        if (!isStateSaved) {
            // With no delegate set, the `apply` block does not run, so neither `onUpdated` nor
            // `dismiss` happens. When a delegate exists, it is notified before the dialog closes.
            delegate?.apply {
                this?.onUpdated()
                dismiss()
            }
        }
    }

}
