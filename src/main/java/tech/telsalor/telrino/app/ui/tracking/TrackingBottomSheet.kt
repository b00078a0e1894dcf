/*
 * Shows a Material bottom sheet for logging bottle, breast and solid feeds and sleep, wiring one
 * layout binding to five view models. A TrackingViewModel built from the tracking service and the
 * stored baby id is the root. The feed and sleep panel models take it as their delegate, and the
 * breast and active-sleep models take those two panel models as theirs, so lazy creation cascades
 * down that chain. Clicks set up in setupListeners go to the models, and setupViewModelObservers
 * maps their LiveData back into text, sizes, alpha and visibility. The companion functions set
 * delegate and selectedTrackingType before show(), because onCreateView reads them.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.FeedbackViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.ActiveSleepTrackingPanelViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.ActiveSleepTrackingPanelViewModelFactory
import tech.telsalor.telrino.app.viewmodel.tracking.ActiveTrackingPanelDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.BreastTrackingPanelViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.BreastTrackingPanelViewModelFactory
import tech.telsalor.telrino.app.viewmodel.tracking.CategoryPanelDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.FeedTrackingPanelViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.FeedTrackingPanelViewModelFactory
import tech.telsalor.telrino.app.viewmodel.tracking.MoreTappedDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.SleepTrackingPanelViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.SleepTrackingPanelViewModelFactory
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingPanelType
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingViewModelFactory
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.data.enums.TrackingType
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.TrackingBottomSheetBinding
import tech.telsalor.telrino.extensions.setHtmlText

/**
 * The instance itself is handed to TrackingViewModelFactory as the MoreTappedDelegate, which is
 * how taps on "more" reach onMoreTapped.
 */
class TrackingBottomSheet() : BottomSheetDialogFragment(), MoreTappedDelegate {

    /**
     * Filled in onCreateView; the binding getter throws a NullPointerException if it is read
     * before that.
     */
    private var _binding: TrackingBottomSheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onStart only when the dialog contains the design_bottom_sheet view.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Lazy because requireContext throws until the fragment is attached, so the Api must not be
     * built at construction.
     */
    private val api: Api by lazy {
        Api(requireContext())
    }
    private val trackingApi: ITrackingService by lazy {
        api.trackingService
    }

    private val feedbackViewModel: FeedbackViewModel by viewModels()

    /**
     * The factory reads delegate at the first access of trackingViewModel, so a delegate set later
     * is never seen; the companion functions set it before show() for that reason.
     */
    private val trackingViewModel: TrackingViewModel by viewModels {
        TrackingViewModelFactory(
            trackingApi,
            requireContext().sharedPrefs().babyIdInt,
            this,
            delegate
        )
    }

    /**
     * Both delegate roles are filled by the same trackingViewModel, and each `as` cast throws
     * ClassCastException at runtime if it does not implement that interface.
     */
    private val feedPanelViewModel: FeedTrackingPanelViewModel by viewModels {
        FeedTrackingPanelViewModelFactory(
            parentFragmentManager,
            requireContext(),
            trackingViewModel as TrackingPanelDelegate,
            trackingViewModel as CategoryPanelDelegate
        )
    }

    private val sleepPanelViewModel: SleepTrackingPanelViewModel by viewModels {
        SleepTrackingPanelViewModelFactory(
            parentFragmentManager,
            requireContext(),
            trackingViewModel as TrackingPanelDelegate,
            trackingViewModel as CategoryPanelDelegate
        )
    }

    /**
     * The delegates here are the feed panel model, so the first touch of breastPanelViewModel also
     * creates feedPanelViewModel and, through it, trackingViewModel.
     */
    private val breastPanelViewModel: BreastTrackingPanelViewModel by viewModels {
        BreastTrackingPanelViewModelFactory(
            feedPanelViewModel as TrackingPanelDelegate,
            feedPanelViewModel as ActiveTrackingPanelDelegate,
            requireContext().sharedPrefs().babyIdInt,
            parentFragmentManager,
            requireContext()
        )
    }

    /**
     * Mirrors the breast model, but chained to the sleep panel model instead of the feed panel
     * model.
     */
    private val activeSleepPanelViewModel: ActiveSleepTrackingPanelViewModel by viewModels {
        ActiveSleepTrackingPanelViewModelFactory(
            sleepPanelViewModel as TrackingPanelDelegate,
            sleepPanelViewModel as ActiveTrackingPanelDelegate,
            requireContext().sharedPrefs().babyIdInt,
            parentFragmentManager,
            requireContext()
        )
    }

    /**
     * Stays null when the sheet is opened through the one-argument showSheetFragment.
     */
    var delegate: TrackingPanelDelegate? = null

    /**
     * Read once in onCreateView: BREAST opens the breast feed panel, SLEEP opens the sleep dialog,
     * and null or any other type opens neither.
     */
    var selectedTrackingType: TrackingType? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val dialogView = TrackingBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(dialogView.root)
        // For a 2400 px tall screen the spacer gets a minimum height of 2400 × 0.85 = 2040 px,
        // which keeps the sheet's content tall.
        val heightPercent = 0.85

        // Reference to the invisible spacer view
        val extraSpace = dialogView.root.findViewById<View>(R.id.extraSpace)
        // Calculate the desired height based on screen height
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // roundToInt turns the fractional product into whole pixels, for example 1999 × 0.85 =
        // 1699.15 gives 1699.
        val extraSpaceHeight = (screenHeight * heightPercent).roundToInt()

        // Set the calculated height for the invisible view
        extraSpace.minimumHeight = extraSpaceHeight

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = TrackingBottomSheetBinding.inflate(inflater, container, false)
        // Runs before the observers are attached in onViewCreated; LiveData hands its latest value
        // to a new active observer, so the preselected panel still shows once observation starts.
        if (selectedTrackingType == TrackingType.BREAST) {
            feedPanelViewModel.showBreastFeed(true)
        } else if (selectedTrackingType == TrackingType.SLEEP) {
            sleepPanelViewModel.showSleepDialog(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both setups go through binding, which is only valid after onCreateView has inflated it.
        setupListeners()
        setupViewModelObservers()
    }

    private fun setupListeners() {
        binding.fabCloseTracking.setOnClickListener {
            (dialog as? BottomSheetDialog)?.dismiss()
        }
        binding.textView38.setOnClickListener {
            breastPanelViewModel.selectBreast(BreastSide.RIGHT)
        }
        binding.textView37.setOnClickListener {
            breastPanelViewModel.selectBreast(BreastSide.LEFT)
        }
        binding.constraintLayout3.setOnClickListener { view ->
            breastPanelViewModel.setStartTime(view)
        }
        binding.fabBottleFeed3.setOnClickListener { view ->
            breastPanelViewModel.addManual(view)
        }
        binding.fabBottleFeed5.setOnClickListener { view ->
            breastPanelViewModel.stopTracking(view)
        }
        // Starts breast tracking only once the active-sleep model's isTracking holds a value,
        // passing that value along; while it is null the click does nothing.
        binding.fabBottleFeed4.setOnClickListener { view ->
            activeSleepPanelViewModel.isTracking.value?.let {
                breastPanelViewModel.startTracking(view, it)
            }
        }
        binding.constraintLayout13.setOnClickListener { view ->
            activeSleepPanelViewModel.setStartTime(view)
        }
        // Mirror of the handler above: sleep tracking starts only when the breast model's
        // isTracking has a value, which is passed in.
        binding.fabSleep4.setOnClickListener { view ->
            breastPanelViewModel.isTracking.value?.let {
                activeSleepPanelViewModel.startTracking(view, it)
            }
        }
        binding.fabSleep3.setOnClickListener { view ->
            activeSleepPanelViewModel.addManual(view)
        }
        binding.fabSleep5.setOnClickListener { view ->
            activeSleepPanelViewModel.stopTracking(view)
        }
        binding.fabBottleFeed.setOnClickListener { view ->
            feedPanelViewModel.onBottleFeedClick(view)
        }
        // Opening breast feed hides the sleep dialog, and the sleep handler below hides breast
        // feed, so these two clicks never leave both open.
        binding.fabBreastFeed.setOnClickListener { view ->
            feedPanelViewModel.onBreastFeedClick(view)
            sleepPanelViewModel.showSleepDialog(false)
        }
        binding.fabSolidsFeed.setOnClickListener { view ->
            feedPanelViewModel.onSolidFeedClick(view)
        }
        binding.fabSleep.setOnClickListener { view ->
            sleepPanelViewModel.onSleepClick(view)
            feedPanelViewModel.showBreastFeed(false)
        }

    }

    private fun setupViewModelObservers() {
        trackingViewModel.apply {
            // The panels hear of each summary and of the open panel's type through the root model.
            listOf(feedPanelViewModel, sleepPanelViewModel, breastPanelViewModel, activeSleepPanelViewModel).forEach(::addSummaryLoadedDelegate)
            addTypeChangedDelegate(feedPanelViewModel)
            addTypeChangedDelegate(sleepPanelViewModel)
            date.observe(viewLifecycleOwner) { date ->
                binding.textView11.text = date
            }
            // Whatever value is emitted, the feed and sleep panels and the second divider are set
            // visible again.
            moreExpanded.observe(viewLifecycleOwner) { expanded ->
                binding.clFeedPanel.visibility = View.VISIBLE
                binding.clSleepPanel.visibility = View.VISIBLE
                binding.clDivider2.visibility = View.VISIBLE
            }
            panelType.observe(viewLifecycleOwner) {

                binding.clFeedPanel.visibility = View.VISIBLE
                binding.clSleepPanel.visibility = View.VISIBLE
            }
        }

        feedPanelViewModel.apply {
            trackingBreast.observe(viewLifecycleOwner) {
                // Breast feed layout is shown for true and removed from layout with GONE for
                // false.
                binding.layoutTrackingBreast.visibility = if (it) View.VISIBLE else View.GONE
            }
            bottleSummary.observe(viewLifecycleOwner) {
                binding.textViewSummaryBottle.setHtmlText(it)
            }
            breastSummary.observe(viewLifecycleOwner) {
                binding.textViewSummaryBreast.setHtmlText(it)
            }
            solidsSummary.observe(viewLifecycleOwner) {
                binding.textViewSummarySolids.setHtmlText(it)
            }
        }

        breastPanelViewModel.apply {
            // Sizes come from the model as floats and go straight to TextView.textSize, which
            // treats them as scaled pixels.
            rightBreastFontSize.observe(viewLifecycleOwner) { size ->
                binding.textView38.textSize = size
            }
            leftBreastFontSize.observe(viewLifecycleOwner) { size ->
                binding.textView37.textSize = size
            }
            startTimeText.observe(viewLifecycleOwner) { time ->
                binding.textView43.text = time
            }
            durationText.observe(viewLifecycleOwner) { duration ->
                binding.textView45.text = duration
            }
            leftBreastTitleFontSize.observe(viewLifecycleOwner) { size ->
                binding.textView63.textSize = size
            }
            rightBreastTitleFontSize.observe(viewLifecycleOwner) { size ->
                binding.textView65.textSize = size
            }
            // While breast tracking runs, the sleep start button is dimmed to half opacity, the
            // idle prompt is hidden and the live breast panel and its label are shown; false
            // reverses each one.
            isTracking.observe(viewLifecycleOwner) { tracking ->
                binding.fabSleep4.alpha = if (tracking) 0.5f else 1f
                binding.isTrackingBreast.visibility = if (tracking) View.GONE else View.VISIBLE
                binding.layoutBreastPanel.visibility = if (tracking) View.VISIBLE else View.GONE
                binding.textView262.visibility = if (tracking) View.VISIBLE else View.GONE
            }
            // At most one teardrop gets its active drawable; a null side leaves both inactive.
            activeBreast.observe(viewLifecycleOwner) { breast ->
                val rightBreast = if (breast == BreastSide.RIGHT) R.drawable.tear_drop_active_right else R.drawable.tear_drop_inactive_right
                val leftBreast = if (breast == BreastSide.LEFT) R.drawable.tear_drop_active_left else R.drawable.tear_drop_inactive_left

                binding.textView38.setBackgroundResource(rightBreast)
                binding.textView37.setBackgroundResource(leftBreast)
            }
        }

        activeSleepPanelViewModel.apply {
            // While sleep is being tracked, the bottle start button is dimmed to half opacity, the
            // live sleep layout is shown and the idle prompt and panel are hidden.
            isTracking.observe(viewLifecycleOwner) { isTracking ->
                binding.fabBottleFeed4.alpha = if (isTracking) 0.5f else 1f
                binding.textView261.visibility = if (isTracking) View.GONE else View.VISIBLE
                binding.layoutSleepPanel.visibility = if (isTracking) View.GONE else View.VISIBLE
                binding.layoutSleep.visibility = if (isTracking) View.VISIBLE else View.GONE
            }
            startTimeText.observe(viewLifecycleOwner) { time ->
                binding.textView143.text = time
            }
            durationText.observe(viewLifecycleOwner) { duration ->
                binding.textView145.text = duration
            }
        }

        sleepPanelViewModel.apply {
            trackingSleep.observe(viewLifecycleOwner) {
                // Sleep tracking layout is shown for true and set GONE for false.
                binding.layoutSleepTracking.visibility = if (it) View.VISIBLE else View.GONE
            }
            sleepSummary.observe(viewLifecycleOwner) {
                binding.textViewSummarySleep.setHtmlText(it)
            }
        }

    }

    /**
     * Rebuilds panelContainer so the tapped panel comes first: for FEED the order becomes feed
     * panel, read-more, divider1, sleep panel, divider2, and for SLEEP the two panels swap places.
     */
    override fun onMoreTapped(panelType: TrackingPanelType) {
        // The children are collected into a list before clearing, because removeAllViews would
        // leave nothing to look them up from.
        val views = binding.panelContainer.children.toList()
        val feedPanel = views.firstOrNull { it.id == R.id.clFeedPanel }
        val readMorePanel = views.firstOrNull { it.id == R.id.clReadMorePanel }
        val sleepPanel = views.firstOrNull { it.id == R.id.clSleepPanel }
        val divider1 = views.firstOrNull { it.id == R.id.clDivider1 }
        val divider2 = views.firstOrNull { it.id == R.id.clDivider2 }

        // Detaching first is required, since addView throws IllegalStateException for a view that
        // still has a parent.
        binding.panelContainer.removeAllViews()

        binding.panelContainer.addView(
            when (panelType) {
                TrackingPanelType.FEED -> feedPanel
                TrackingPanelType.SLEEP -> sleepPanel
            }
        )
        binding.panelContainer.addView(readMorePanel)
        binding.panelContainer.addView(divider1)
        binding.panelContainer.addView(
            when (panelType) {
                TrackingPanelType.FEED -> sleepPanel
                TrackingPanelType.SLEEP -> feedPanel
            }
        )
        binding.panelContainer.addView(divider2)
    }

    /**
     * The dialog and its sheet view exist by onStart, so the behavior can be looked up here and
     * forced fully expanded instead of resting at peek height.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet =
            dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Hands the behavior to the tracking model, which can then observe or drive the sheet
        // state.
        trackingViewModel.bind(bottomSheetBehavior)
    }

    companion object {
        /**
         * Opens the sheet with no preselected panel and no delegate.
         */
        fun showSheetFragment(supportFragmentManager: FragmentManager) {
            TrackingBottomSheet().apply {
                selectedTrackingType = null
                show(supportFragmentManager, "TrackingBottomSheet")
            }
        }

        /**
         * The delegate and type are set on the new instance before show(), so they are in place
         * when onCreateView and the view model factories read them.
         */
        fun showSheetFragmentWithTypeSelected(
            supportFragmentManager: FragmentManager,
            startTrackingType: TrackingType,
            delegate: TrackingPanelDelegate
        ) {
            TrackingBottomSheet().apply {
                this.delegate = delegate
                this.selectedTrackingType = startTrackingType
                show(supportFragmentManager, "TrackingBottomSheet")
            }
        }

        /**
         * Same as the first showSheetFragment, but the delegate is set so TrackingViewModelFactory
         * receives it.
         */
        fun showSheetFragment(
            supportFragmentManager: FragmentManager,
            delegate: TrackingPanelDelegate
        ) {
            TrackingBottomSheet().apply {
                this.selectedTrackingType = null
                this.delegate = delegate
                show(supportFragmentManager, "TrackingBottomSheet")
            }
        }
    }
}
