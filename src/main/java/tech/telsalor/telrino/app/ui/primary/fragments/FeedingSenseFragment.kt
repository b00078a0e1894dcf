/*
 * Shows a baby's feeding screen: a milk/solids toggle, a breast/bottle segment, four summary
 * cards, a three-tab feeding table (today, pattern, log), tips, a featured recipe and an ad. Its
 * data lives in FeedingSenseViewModel. The fragment observes that model's LiveData and passes
 * clicks back to it. onViewCreated reads the subscription state once and, only when it allows
 * either tier, attaches the today, log, pattern and tips adapters. It then registers lock,
 * listener and observer wiring in a fixed order. Several views are written by more than one
 * observer, so the last update to arrive decides what shows.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.FeedLogAdaptor
import tech.telsalor.telrino.app.adapters.FeedPatternAdaptor
import tech.telsalor.telrino.app.adapters.TipAdapter
import tech.telsalor.telrino.app.adapters.TodayFeedAdapter
import tech.telsalor.telrino.app.base.SensesBaseFragment
import tech.telsalor.telrino.app.listeners.OnTipClickListener
import tech.telsalor.telrino.app.ui.secondary.ArticleViewFragment
import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsStartDateDialog
import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsStartedDialog
import tech.telsalor.telrino.app.ui.tracking.TrackingBottomSheet
import tech.telsalor.telrino.app.viewmodel.secondary.FeedTableTab
import tech.telsalor.telrino.app.viewmodel.secondary.FeedingSenseViewModel
import tech.telsalor.telrino.app.viewmodel.secondary.FeedingSenseViewModelFactory
import tech.telsalor.telrino.app.viewmodel.secondary.MilkToggleState
import tech.telsalor.telrino.app.viewmodel.secondary.SolidsToggleState
import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType
import tech.telsalor.telrino.data.api.models.transactions.SubscriptionOrFreemiumState
import tech.telsalor.telrino.data.api.services.PageType
import tech.telsalor.telrino.data.preferences.getAssumedSolidStartDate
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.contentWeek
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentFeedingSenseBinding
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.extensions.setHtmlText
import tech.telsalor.telrino.extensions.floatFromDP
import tech.telsalor.telrino.views.StandardAdMobHelper

/**
 * Implements OnTipClickListener so TipAdapter can call goToArticle and goToSubscriptionScreen on
 * this fragment. onTrackingShowClicked is an override from SensesBaseFragment.
 */
class FeedingSenseFragment : SensesBaseFragment("FeedingSenseFragment"), OnTipClickListener {

    private var _binding: FragmentFeedingSenseBinding? = null
    /**
     * _binding is set in onCreateView, and the getter throws a NullPointerException whenever it is
     * null. Every view access must therefore happen after inflation.
     */
    private val binding get() = _binding!!

    /**
     * Filled from the stored content week in onViewCreated and used only for the under-26-weeks
     * solids prompt.
     */
    private var ageInWeeks = 0

    /**
     * Lazy, so api.advertisementsService is first read when showAdvertisement runs.
     */
    private val advertisementsApi by lazy {
        api.advertisementsService
    }

    /**
     * The factory runs on the first read of viewModel and captures feedTypeId and the stored baby
     * id at that moment. feedTypeId must therefore be set before anything touches viewModel.
     */
    private val viewModel: FeedingSenseViewModel by viewModels {
        FeedingSenseViewModelFactory(
            api.tipService,
            api.routineService,
            api.babiesService,
            api.mealPlanService,
            api.trackingService,
            requireActivity(),
            feedTypeId,
            requireActivity().sharedPrefs().babyIdInt,
            this
        )
    }

    /**
     * Starts with no rows. The feedItems observer in initFeedTable is the only place shown that
     * fills it.
     */
    private val todayFeedAdapter = TodayFeedAdapter(emptyList())

    /**
     * Read by the view model factory on first use. newInstance is the shown way to set it;
     * otherwise it stays at 1.
     */
    var feedTypeId = 1

    companion object {
        fun newInstance(feedTypeId: Int): FeedingSenseFragment {
            val fragment = FeedingSenseFragment()
            // Set straight after construction so the value is in place before viewModel is first
            // read.
            fragment.feedTypeId = feedTypeId
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFeedingSenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Opens the tracking sheet on the activity's fragment manager. It passes this fragment's
     * viewModel, so tracking actions go through the same model this screen observes.
     */
    override fun onTrackingShowClicked() {
        TrackingBottomSheet.showSheetFragment(
            requireActivity().supportFragmentManager,
            viewModel,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad system bars
        padSystemUiToView(binding.root)

        val prefs = requireActivity().sharedPrefs()
        ageInWeeks = prefs.contentWeek

        // Reads the current value instead of observing it. If the LiveData holds no value yet, the
        // four init calls are skipped for this view. In that case the today, log, pattern and tips
        // recyclers get no adapter, and subscribedLayout keeps its inflated visibility.
        val subscribedOrFreemiumState = viewModel.isBabySubscribedOrFreemium.value
        if (subscribedOrFreemiumState?.isEither() == true) {
            initSubscribedLayout(subscribedOrFreemiumState)
            // initFeedLogTable and initTipsRecyclerView force-unwrap feedLogs.value and
            // tips.value. Both must be non-null by the time this branch runs.
            initFeedTable()
            initFeedLogTable()
            initFeedPatternTable()
            initTipsRecyclerView(subscribedOrFreemiumState)
        }

        // Young babies get prompted about starting solids.
        if (ageInWeeks < 26 && prefs.getAssumedSolidStartDate(prefs.babyIdInt)) {
            // The prompt chains two dialogs. The first callback of SolidsStartedDialog opens
            // SolidsStartDateDialog. That dialog's first callback turns solids on in the view
            // model, and its second does nothing.
            val startedDialog = SolidsStartedDialog.asStartDialog({
                val solidsDateDialog = SolidsStartDateDialog.withCallbacks(
                    {
                        viewModel.activateSolids()
                    },
                    {})
                solidsDateDialog.show(parentFragmentManager, null)
            })
            startedDialog.show(parentFragmentManager, null)
        }

        // btnRecipes is written here and again by two observers in setupViewModelObservers. Its
        // final visibility depends on which of those updates lands last.
        renderFreemiumLocks()
        setupListeners()
        setupViewModelObservers()

        setupLayoutFeaturedRecipe()
        setupFeedingSenseFeedingTable()
        setupFeedingSenseFeedingTips()
        setupFeedLogEmptyState()
        setupFeedPatternLayout()

        // Runs last, once every binding view it is given exists.
        showAdvertisement()
    }

    /**
     * Hands the helper the FEED page type plus single-item lists of the standard and premium ad
     * containers that sit above the subscribed content.
     */
    private fun showAdvertisement() {
        val helper = StandardAdMobHelper()
        helper.showAdvertisement(
            context,
            advertisementsApi,
            PageType.FEED,
            listOf(binding.adViewBeforeSubscribedContent),
            listOf(binding.premiumAdViewBeforeSubscribedContent)
        )
    }

    private fun setupListeners() {
        // Wire up the onClick listeners
        binding.ibBackFeedingSense.setOnClickListener { view -> viewModel.onBackClicked(view) }
        // constraintLayout1 is the milk/solids toggle and always flips to the other state. SOLIDS
        // goes to milk; MILK, or no value yet, goes to solids.
        binding.constraintLayout1.setOnClickListener { view ->
            if (viewModel.solidsToggleState.value == SolidsToggleState.SOLIDS) {
                viewModel.onToggleMilkClicked(view)
            } else {
                viewModel.onToggleSolidsClicked(view)
            }
        }
        binding.btnBreastSegment.setOnClickListener { view -> viewModel.onToggleBreastClicked(view) }
        binding.btnBottleSegment.setOnClickListener { view -> viewModel.onToggleBottleClicked(view) }
        binding.btnRecipes.setOnClickListener { view -> viewModel.onRecipesClicked(view) }
        binding.btnShoppingList.setOnClickListener { view -> viewModel.onShoppingListClicked(view) }
    }

    /**
     * Ties the toggles, summary cards, recipe buttons and card text to view model state. Where a
     * view depends on two LiveData, each source gets its own observer, so a change in either one
     * recomputes the view.
     */
    private fun setupViewModelObservers() {
        // Show or hide the milk/solids toggle.
        viewModel.solidsSwitchVisible.observe(viewLifecycleOwner) {
            binding.constraintLayout1.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Swap the toggle drawable and labels between Milk and Solids.
        viewModel.solidsToggleState.observe(viewLifecycleOwner) { milkSolidsToggle ->
            val backgroundId = if (milkSolidsToggle == SolidsToggleState.SOLIDS) R.drawable.solids_toggle_background else R.drawable.solids_toggle_background_inactive
            binding.constraintLayout1.setBackgroundResource(backgroundId)
            // view15 and imageView11 mark milk, and view14 and imageView10 mark solids. With no
            // state, all four are hidden, the background is inactive and the label reads Milk.
            binding.view15.visibility = if (milkSolidsToggle == SolidsToggleState.MILK) View.VISIBLE else View.GONE
            binding.imageView11.visibility = if (milkSolidsToggle == SolidsToggleState.MILK) View.VISIBLE else View.GONE
            binding.view14.visibility = if (milkSolidsToggle == SolidsToggleState.SOLIDS) View.VISIBLE else View.GONE
            binding.imageView10.visibility = if (milkSolidsToggle == SolidsToggleState.SOLIDS) View.VISIBLE else View.GONE
            // The breast/bottle segment is only relevant when tracking milk.
            binding.segmentFeedingSenseSecondary.visibility = if (milkSolidsToggle == SolidsToggleState.MILK) View.VISIBLE else View.GONE
            binding.textView71.text = if (milkSolidsToggle == SolidsToggleState.SOLIDS) "Solids" else "Milk"
        }

        // Highlight the breast/bottle segment the user last chose.
        viewModel.milkToggleState.observe(viewLifecycleOwner) { milkToggleState ->
            val breastBg = if (milkToggleState == MilkToggleState.BREAST) R.drawable.rounded_button_segment_active else R.drawable.rounded_button_segment
            // For example, BREAST gives the breast button the active background with white text,
            // and the bottle button the plain background with text_primary. A null state leaves
            // both plain.
            val breastText = if (milkToggleState == MilkToggleState.BREAST) R.color.white else R.color.text_primary
            val bottleBg = if (milkToggleState == MilkToggleState.BOTTLE) R.drawable.rounded_button_segment_active else R.drawable.rounded_button_segment
            val bottleText = if (milkToggleState == MilkToggleState.BOTTLE) R.color.white else R.color.text_primary
            binding.btnBreastSegment.setBackgroundResource(breastBg)
            binding.btnBreastSegment.setTextColor(ContextCompat.getColor(requireContext(), breastText))
            binding.btnBottleSegment.setBackgroundResource(bottleBg)
            binding.btnBottleSegment.setTextColor(ContextCompat.getColor(requireContext(), bottleText))
        }

        // Show/hide the widget cards depending on whether the fetch is still running.
        viewModel.loadingWidgets.observe(viewLifecycleOwner) { loadingWidgets ->
            binding.cfFeedTiming.visibility =
                if (!loadingWidgets && (viewModel.timingWidgetShown.value == true)) View.VISIBLE else View.GONE
            // Each card needs loading to be finished and its own flag to be true. The flags are
            // read with .value, so a flag with no value yet keeps its card hidden.
            binding.cfFeedQuantity.visibility =
                if (!loadingWidgets && (viewModel.quantityWidgetShown.value == true)) View.VISIBLE else View.GONE
            binding.cfFeedDayFeeds.visibility =
                if (!loadingWidgets && (viewModel.dayFeedWidgetShown.value == true)) View.VISIBLE else View.GONE
            binding.cvFeedNightFeed.visibility =
                if (!loadingWidgets && (viewModel.nightFeedWidgetShown.value == true)) View.VISIBLE else View.GONE
            binding.pbFeedSenseWidgets.visibility = if (loadingWidgets) View.VISIBLE else View.GONE
        }

        // Each widget card follows its own flag once loading is done. loadingWidgets.value is
        // force-unwrapped, so loadingWidgets must already hold a value when a flag emits.
        viewModel.timingWidgetShown.observe(viewLifecycleOwner) { timingWidgetShown ->
            binding.cfFeedTiming.visibility = if (!viewModel.loadingWidgets.value!! && timingWidgetShown) View.VISIBLE else View.GONE
        }
        viewModel.quantityWidgetShown.observe(viewLifecycleOwner) { quantityWidgetShown ->
            binding.cfFeedQuantity.visibility = if (!viewModel.loadingWidgets.value!! && quantityWidgetShown) View.VISIBLE else View.GONE
        }
        viewModel.dayFeedWidgetShown.observe(viewLifecycleOwner) { dayFeedWidgetShown ->
            binding.cfFeedDayFeeds.visibility = if (!viewModel.loadingWidgets.value!! && dayFeedWidgetShown) View.VISIBLE else View.GONE
        }
        viewModel.nightFeedWidgetShown.observe(viewLifecycleOwner) { nightFeedWidgetShown ->
            binding.cvFeedNightFeed.visibility = if (!viewModel.loadingWidgets.value!! && nightFeedWidgetShown) View.VISIBLE else View.GONE
        }

        // Featured recipe — only shown when solids is active; spinner shown while loading.
        viewModel.loadingFeaturedRecipe.observe(viewLifecycleOwner) { loadingFeaturedRecipe ->
            binding.btnRecipes.visibility =
                if (!loadingFeaturedRecipe && (viewModel.solidsToggleState.value == SolidsToggleState.SOLIDS)) View.VISIBLE else View.GONE
            // The spinner follows only the loading flag. The two buttons also require SOLIDS, so
            // in milk mode nothing shows once loading ends.
            binding.pbFeaturedRecipe.visibility = if (loadingFeaturedRecipe) View.VISIBLE else View.GONE
            binding.btnShoppingList.visibility =
                if (!loadingFeaturedRecipe && (viewModel.solidsToggleState.value == SolidsToggleState.SOLIDS)) View.VISIBLE else View.GONE
        }
        // A second solidsToggleState observer covers the toggle side of the same rule. It
        // force-unwraps loadingFeaturedRecipe.value, so that LiveData must be set first.
        viewModel.solidsToggleState.observe(viewLifecycleOwner) { milkSolidsToggle ->
            binding.btnRecipes.visibility =
                if (!viewModel.loadingFeaturedRecipe.value!! && (milkSolidsToggle == SolidsToggleState.SOLIDS)) View.VISIBLE else View.GONE
            binding.btnShoppingList.visibility =
                if (!viewModel.loadingFeaturedRecipe.value!! && (milkSolidsToggle == SolidsToggleState.SOLIDS)) View.VISIBLE else View.GONE
        }

        // Text fields mirror whatever the VM computed.
        viewModel.timingHeader.observe(viewLifecycleOwner) { binding.tvTimingHeader.text = it }
        // Headers and the night body are set as plain text. The timing, quantity and day bodies go
        // through setHtmlText so their markup is rendered.
        viewModel.quantityHeader.observe(viewLifecycleOwner) { binding.tvQuantityHeader.text = it }
        viewModel.dayFeedHeader.observe(viewLifecycleOwner) { binding.tvDayFeedsHeader.text = it }
        viewModel.nightFeedHeader.observe(viewLifecycleOwner) { binding.tvNightHeader.text = it }
        viewModel.nightFeedBody.observe(viewLifecycleOwner) { binding.tvNightBody.text = it }
        viewModel.timingBody.observe(viewLifecycleOwner) { binding.tvTimingBody.setHtmlText(it) }
        viewModel.quantityBody.observe(viewLifecycleOwner) { binding.tvQuantityBody.setHtmlText(it) }
        viewModel.dayFeedBody.observe(viewLifecycleOwner) { binding.tvDayBody.setHtmlText(it) }
    }

    /**
     * The tab clicks only tell the view model which tab to show. The activeFeedTableTab observer
     * below then recolours the tabs and switches panes, so the highlight always follows the stored
     * tab, not the tap.
     */
    private fun setupFeedingSenseFeedingTable() {
        val feedingSenseFeedingTableView = binding.feedingSenseFeedingTable

        feedingSenseFeedingTableView.tabFeedTable.setOnClickListener {
            viewModel.setTableTab(FeedTableTab.TODAY)
        }
        feedingSenseFeedingTableView.layoutFeedTableTabPattern.setOnClickListener {
            viewModel.setTableTab(FeedTableTab.PATTERN)
        }
        feedingSenseFeedingTableView.layoutFeedTableTabLog.setOnClickListener {
            viewModel.setTableTab(FeedTableTab.LOG)
        }
        // Both the info icon and the tooltip text toggle the tooltip, so tapping the tooltip
        // itself hides it again.
        feedingSenseFeedingTableView.ivFeedingSensePopup.setOnClickListener { view ->
            viewModel.onToggleTooltip(view)
        }
        feedingSenseFeedingTableView.tvFeedingSenseTooltip.setOnClickListener { view ->
            viewModel.onToggleTooltip(view)
        }

        // Tab highlight + pane visibility.
        viewModel.activeFeedTableTab.observe(viewLifecycleOwner) { activeTab ->
            val todayActive = activeTab == FeedTableTab.TODAY
            // For example, with PATTERN active, textView72 and its underline turn colorPrimary,
            // while the today and log labels fall back to text_primary on background. With no tab
            // set, all three stay inactive.
            val patternActive = activeTab == FeedTableTab.PATTERN
            val logActive = activeTab == FeedTableTab.LOG

            feedingSenseFeedingTableView.textView41.setTextColor(
                ContextCompat.getColor(requireContext(), if (todayActive) R.color.colorPrimary else R.color.text_primary)
            )
            feedingSenseFeedingTableView.viewFeedTableTabToday.setBackgroundColor(
                ContextCompat.getColor(requireContext(), if (todayActive) R.color.colorPrimary else R.color.background)
            )
            feedingSenseFeedingTableView.textView72.setTextColor(
                ContextCompat.getColor(requireContext(), if (patternActive) R.color.colorPrimary else R.color.text_primary)
            )
            feedingSenseFeedingTableView.viewFeedTableTabPattern.setBackgroundColor(
                ContextCompat.getColor(requireContext(), if (patternActive) R.color.colorPrimary else R.color.background)
            )
            feedingSenseFeedingTableView.textView73.setTextColor(
                ContextCompat.getColor(requireContext(), if (logActive) R.color.colorPrimary else R.color.text_primary)
            )
            feedingSenseFeedingTableView.viewFeedTableTabLog.setBackgroundColor(
                ContextCompat.getColor(requireContext(), if (logActive) R.color.colorPrimary else R.color.background)
            )
            feedingSenseFeedingTableView.rvTodayFeedsContainer.visibility = if (todayActive) View.VISIBLE else View.GONE
            // The pattern recycler's container is switched separately, by setupFeedPatternLayout's
            // own observer of the same LiveData.
            feedingSenseFeedingTableView.viewFeedTableTabPattern.visibility = if (patternActive) View.VISIBLE else View.GONE
            feedingSenseFeedingTableView.rvFeedLogContainer.visibility = if (logActive) View.VISIBLE else View.GONE
        }

        // Swap the recyclers and their spinners based on load state.
        viewModel.loadingFeedData.observe(viewLifecycleOwner) { loading ->
            feedingSenseFeedingTableView.rvTodayFeeds.visibility = if (loading) View.GONE else View.VISIBLE
            // A single loading flag swaps both the today and log recyclers for their spinners.
            // setupFeedPatternLayout does the same for the pattern recycler.
            feedingSenseFeedingTableView.pbFeedTable.visibility = if (loading) View.VISIBLE else View.GONE
            feedingSenseFeedingTableView.rvFeedLog.visibility = if (loading) View.GONE else View.VISIBLE
            feedingSenseFeedingTableView.pbFeedLogTable.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // Edit-entry + tooltip visibility.
        viewModel.editEntryVisible.observe(viewLifecycleOwner) { visible ->
            feedingSenseFeedingTableView.constraintLayout9.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // tooltipShown only sets visibility. The toggling itself happens in onToggleTooltip.
        viewModel.tooltipShown.observe(viewLifecycleOwner) { show ->
            feedingSenseFeedingTableView.tvFeedingSenseTooltip.visibility = if (show) View.VISIBLE else View.GONE
        }

        // Its editEntryVisible observer is registered after the one for constraintLayout9 above.
        setupLayoutEditFeedRecording()
    }

    /**
     * Binds the edit-entry panel inside the feeding table. editEntryVisible is observed here, in
     * setupFeedingSenseFeedingTable and in setupFeedPatternLayout, so one flag shows or hides all
     * three related layouts.
     */
    private fun setupLayoutEditFeedRecording() {
        val editFeedRecordingLayoutBinding = binding.feedingSenseFeedingTable.layoutEditFeedRecording
        viewModel.editEntryVisible.observe(viewLifecycleOwner) { visible ->
            editFeedRecordingLayoutBinding.editFeedRecording.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // Exactly one indicator matches MILK, SOLIDS or BREAST. Any other type, or null, hides all
        // three.
        viewModel.editEntryTypeType.observe(viewLifecycleOwner) { type ->
            editFeedRecordingLayoutBinding.view19.visibility = if (type == FeedRecordingType.MILK) View.VISIBLE else View.GONE
            editFeedRecordingLayoutBinding.view20.visibility = if (type == FeedRecordingType.SOLIDS) View.VISIBLE else View.GONE
            editFeedRecordingLayoutBinding.view21.visibility = if (type == FeedRecordingType.BREAST) View.VISIBLE else View.GONE
        }
        viewModel.editEntryType.observe(viewLifecycleOwner) { editFeedRecordingLayoutBinding.textView82.text = it }
        viewModel.editEntrySecondaryLabel.observe(viewLifecycleOwner) { editFeedRecordingLayoutBinding.textView84.text = it }
        viewModel.editEntryDate.observe(viewLifecycleOwner) { editFeedRecordingLayoutBinding.textView85.text = it }
        viewModel.editEntryStartTime.observe(viewLifecycleOwner) { editFeedRecordingLayoutBinding.textView86.text = it }
        viewModel.editEntrySecondaryValue.observe(viewLifecycleOwner) { editFeedRecordingLayoutBinding.textView87.text = it }
        // Edit and delete forward the tapped view to the view model, which acts on the entry it
        // currently holds.
        editFeedRecordingLayoutBinding.imageView14.setOnClickListener { view -> viewModel.onEditEntryClicked(view) }
        editFeedRecordingLayoutBinding.imageView15.setOnClickListener { view -> viewModel.onDeleteEntryClicked(view) }
    }

    // TIP RECYCLER CALLBACK METHODS

    override fun goToArticle(category_id: Int, tip_id: Int, title: String) {
        // The ids and title go straight into ArticleViewFragment.newInstance, and
        // navigateToFragment places the result in the secondaryView container.
        val fragment = ArticleViewFragment.newInstance(category_id, tip_id, title)

        // Navigate to ArticleViewFragment
        navigateToFragment(fragment)
    }

    override fun goToSubscriptionScreen() {
        // Opens the subscription screen over this one; its back button returns here.
        requireActivity().goToSubscription(shouldFinish = false, showBackButton = true, shouldBackButtonFinish = true)
    }

    private fun setupFeedingSenseFeedingTips() {
        val feedingSenseFeedingTipsView = binding.feedingSenseFeedingTips

        feedingSenseFeedingTipsView.tvFeedingViewAllTips.setOnClickListener { view ->
            viewModel.onViewAllTipsClicked(view)
        }

        // Swap RV for the inline spinner based on the load state.
        viewModel.loadingTips.observe(viewLifecycleOwner) { loading ->
            feedingSenseFeedingTipsView.rvFeedingTips.visibility = if (loading) View.GONE else View.VISIBLE
            // The recycler and spinner are always in opposite states, so exactly one of them is
            // visible.
            feedingSenseFeedingTipsView.pbFeedingTips.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    private fun setupLayoutFeaturedRecipe() {
        val featuredRecipeBinding = binding.layoutFeaturedRecipe

        // Glide.with(this) ties the image request to this fragment's lifecycle. Each new URL
        // starts a fresh load into imgFrRecipe.
        viewModel.featuredRecipeImage.observe(viewLifecycleOwner) { url ->
            Glide.with(this)
                .load(url)
                .into(featuredRecipeBinding.imgFrRecipe)
        }
        viewModel.featuredRecipeDescription.observe(viewLifecycleOwner) { featuredRecipeBinding.tvFrDescription.text = it }
        viewModel.featuredRecipeTitle.observe(viewLifecycleOwner) { featuredRecipeBinding.tvFrTitle.text = it }
    }

    private fun setupFeedLogEmptyState() {
        val feedLogEmptyStateBinding = binding.feedingSenseFeedingTable.feedLogEmptyState

        // The empty state shows only for a non-null list with no entries. A null list hides it,
        // just as a non-empty one does.
        viewModel.feedLogs.observe(viewLifecycleOwner) { feedLogs ->
            feedLogEmptyStateBinding.layoutFeedLogEmptyState.visibility =
                if (feedLogs != null && feedLogs.size == 0) View.VISIBLE else View.GONE
        }
    }

    private fun setupFeedPatternLayout() {
        val feedPatternBinding = binding.feedingSenseFeedingTable.feedPatternLayout

        // This is the container that the tab observer in setupFeedingSenseFeedingTable leaves
        // alone.
        viewModel.activeFeedTableTab.observe(viewLifecycleOwner) { activeTab ->
            feedPatternBinding.rvFeedPatternContainer.visibility =
                if (activeTab == FeedTableTab.PATTERN) View.VISIBLE else View.GONE
        }
        viewModel.loadingFeedData.observe(viewLifecycleOwner) { loading ->
            feedPatternBinding.rvFeedPattern.visibility = if (loading) View.GONE else View.VISIBLE
            feedPatternBinding.pbFeedPatternTable.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // loadingMore drives only the small paging spinner, not the main pattern spinner, so rows
        // already shown stay visible while older ones load.
        viewModel.loadingMore.observe(viewLifecycleOwner) { loadingMore ->
            feedPatternBinding.pbFeedPatternLoadingMore.visibility = if (loadingMore) View.VISIBLE else View.GONE
        }
        // constraintLayout10 follows the same editEntryVisible flag as the edit panel in the
        // feeding table.
        viewModel.editEntryVisible.observe(viewLifecycleOwner) { visible ->
            feedPatternBinding.constraintLayout10.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }


    /**
     * Checks to see if the user is subscribed or on the freemium tier
     * and adjusts the locks on items to match their tier
     */
    private fun renderFreemiumLocks() {
        // A null state changes nothing. Freemium is checked before subscribed, and a state that is
        // neither leaves the locks as inflated.
        viewModel.isBabySubscribedOrFreemium.observe(viewLifecycleOwner) { isBabySubscribedOrFreemium ->
            if (isBabySubscribedOrFreemium != null) {
                if (isBabySubscribedOrFreemium.isFreemium) {
                    // User is a freemium user
                    setLockVisibilityFreemium()
                } else if (isBabySubscribedOrFreemium.isSubscribed) {
                    // User is a paying customer
                    setLockVisibilitySubscribed()
                }
            }
        }
    }

    /**
     * Freemium user displays
     */
    private fun setLockVisibilityFreemium() {
        // Hide the recipes button
        binding.btnRecipes.visibility = View.VISIBLE
        binding.btnRecipes.visibility = View.GONE

        // Display the lock on the required buttons
        binding.icLock.visibility = View.VISIBLE // Lock on mini recipe screen
        // The lock icon replaces the chevron on the mini recipe card.
        binding.icChevron.visibility = View.GONE // Arrow on Mini recipe screen
        binding.feedingSenseFeedingTips.icLock.visibility = View.VISIBLE // Lock on "view more tips"

        // Set the view all tips button text
        binding.feedingSenseFeedingTips.tvFeedingViewAllTips.text =
            requireContext().getString(R.string.tips_unlock_all)
    }

    /**
     * Subscribed user states
     */
    private fun setLockVisibilitySubscribed() {
        // Show the recipes button
        binding.btnRecipes.visibility = View.GONE
        binding.btnRecipes.visibility = View.VISIBLE

        // Set the correct button states
        binding.icLock.visibility = View.GONE // Lock on mini recipe screen
        // The reverse of the freemium case: the chevron comes back on the recipe card and both
        // lock icons are hidden.
        binding.icChevron.visibility = View.VISIBLE // Arrow on Mini recipe screen
        binding.feedingSenseFeedingTips.icLock.visibility = View.GONE // Lock on "view more tips"
        binding.feedingSenseFeedingTips.tvFeedingViewAllTips.text =
            requireContext().getString(R.string.tips_view_all) // Set the view all tips button text
    }

    /**
     * Shows the subscribed layout only for subscribed or freemium babies.
     */
    private fun initSubscribedLayout(
        isSubscribedOrFreemium: SubscriptionOrFreemiumState
    ) {
        // subscribedLayout is shown exactly when the state reports either tier.
        if (isSubscribedOrFreemium.isEither()) {
            binding.subscribedLayout.visibility = View.VISIBLE
        } else {
            binding.subscribedLayout.visibility = View.GONE
        }
    }


    // Today's feeds table initialize
    private fun initFeedTable() =
        with(binding.feedingSenseFeedingTable) {
            // The adapter is attached before the observer is registered, so rows from the first
            // emission go into a recycler that is already set up. A null list is skipped and the
            // previous rows stay.
            rvTodayFeeds.layoutManager = LinearLayoutManager(activity)
            rvTodayFeeds.adapter = todayFeedAdapter

            viewModel.feedItems.observe(viewLifecycleOwner) { items ->
                items?.let {
                    todayFeedAdapter.updateData(it)
                }
            }
        }

    // Initializes the Feeding Log
    fun initFeedLogTable() {
        // A load that lands while the view is gone is skipped; onViewCreated builds the table again.
        if (_binding == null) return
        // Runs once from onViewCreated. The log recycler is vertical and reuses the fragment's
        // view model for row actions.
        val layoutManager = LinearLayoutManager(activity)
        binding.feedingSenseFeedingTable.rvFeedLog.layoutManager = layoutManager

        // Copy the current logs into a mutable list
        val adapter = FeedLogAdaptor(
            viewModel.feedLogs.value!!.toMutableList(),
            requireContext(),
            viewModel
        )

        // The adapter receives a new mutable copy of the list held at this moment. Later feedLogs
        // emissions do not reach it here, and changes to the copy do not alter the LiveData's
        // list.
        binding.feedingSenseFeedingTable.rvFeedLog.adapter = adapter
    }

    /**
     * Rebuilds the horizontal pattern strip from the current feedPattern value. It can be called
     * again with lastPosition to keep the user's place after older items arrive. A null value
     * leaves the recycler untouched. An empty list sets only the layout manager, with no adapter
     * and no scroll listener.
     */
    fun initFeedPatternTable(
        lastPosition: Int? = null
    ) {
        if (_binding == null) return
        val feedPattern = binding.feedingSenseFeedingTable.feedPatternLayout.rvFeedPattern
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        // Stack items from the end of the list.
        layoutManager.stackFromEnd = true

        // The items are read once as a snapshot, not observed.
        val incomingItems = viewModel.feedPattern.value
        incomingItems?.let { feedPatternItems ->
            feedPattern.layoutManager = layoutManager
            if (feedPatternItems.isNotEmpty()) {
                // asReversed returns a reversed view backed by feedPatternItems, not a copy. The
                // adapter reads the view model's list in reverse order.
                val reversedList = feedPatternItems.asReversed()
                feedPattern.adapter = FeedPatternAdaptor(
                    reversedList,
                    viewModel
                )


                // With lastPosition, the target is size minus (lastPosition minus maxItemPossible)
                // minus 1. For example, 30 items, lastPosition 10 and 8 items per screen give 30 -
                // (10 - 8) - 1 = 27. With no lastPosition, it goes to index size - 1, the end the
                // strip is stacked from.
                if (lastPosition != null) {
                    //calculate how many items can fit on page
                    val maxItemPossible = requireContext().floatFromDP(feedPattern.width.toFloat()) / 42
                    //scroll back to the given position, minus the items that could fit on the page
                    feedPattern.scrollToPosition((feedPatternItems.size - (lastPosition - maxItemPossible)) - 1)
                } else {
                    //scroll to the newest entry (it's stacked from end)
                    feedPattern.scrollToPosition(feedPatternItems.size - 1)
                }

                // Paging is driven by the scroll state, not by scroll offsets, so it fires only
                // when the user stops scrolling.
                feedPattern.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Check if scrolling stopped at the start of the list
                        val canScrollLeft = recyclerView.canScrollHorizontally(-1)
                        // canScrollHorizontally(-1) is false only at the left edge, which holds
                        // the oldest loaded entry. Requiring SCROLL_STATE_IDLE makes the request
                        // fire once per stop at that edge rather than on every scroll frame.
                        if (!canScrollLeft && newState == RecyclerView.SCROLL_STATE_IDLE) {

                            // Go get the older items
                            viewModel.loadOlderPattern()
                        }
                    }
                })
            }
        }
    }


    // Call this method to initialize the RecyclerView with tips data
    fun initTipsRecyclerView(isSubscribedOrFreemium: SubscriptionOrFreemiumState) =
        _binding?.feedingSenseFeedingTips?.run {
            // The tips run horizontally. The adapter gets tips.value force-unwrapped, the
            // subscription state, and this fragment as its OnTipClickListener.
            rvFeedingTips.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // The tips list is read once here, so later tips emissions are not applied to this
            // adapter.
            rvFeedingTips.adapter =
                TipAdapter(viewModel.tips.value!!, requireActivity(), false, isSubscribedOrFreemium, this@FeedingSenseFragment)
        }


    //scrolls the main scroll view to the bottom, for edit entry sheet
    fun scrollToBottom() {
        // post delays the scroll until after the next layout pass, so fullScroll(FOCUS_DOWN)
        // reaches the bottom of the content at its final height.
        _binding?.feedSenseScrollView?.post {
            _binding?.feedSenseScrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }


    // **** HELPER FUNCTIONS FROM HERE ON ****
    /**
     * Handles swapping to the Article View Fragment
     */
    fun navigateToFragment(fragment: Fragment) {
        // The new fragment replaces whatever is in R.id.secondaryView on the activity's fragment
        // manager. Because the transaction is on the back stack, Back reverses it using the pop
        // animations, which are the third and fourth arguments.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, // Animation for entering the new fragment from the right
                R.anim.exit_to_left,     // Animation for exiting the current fragment to the left
                R.anim.enter_from_left,  // Animation for entering the previous fragment from the left
                R.anim.exit_to_right      // Animation for exiting the new fragment to the right
            ) // Apply animations
            .replace(R.id.secondaryView, fragment) // Replace the current fragment with the new one
            .addToBackStack(null) // Add the transaction to the back stack
            .commit()
    }
}
