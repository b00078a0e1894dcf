/*
 * Runs the sleep screen: day and night sleep summaries, a two-tab table (a horizontal sleep
 * pattern chart and a sleep log list), tips and ads, all fed by SleepSenseViewModel LiveData.
 * onCreateView inflates the binding and wires click listeners and observers. onViewCreated then
 * builds the recycler views, matches the two card heights, applies the subscription state and
 * loads ads. User actions go to the view model, which is also handed to the adapters and the
 * tracking bottom sheet. Locked content is shown or hidden depending on whether the baby is
 * subscribed, freemium or neither.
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
import com.telrino.reader.utils.padSystemUi
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.SleepLogAdaptor
import tech.telsalor.telrino.app.adapters.SleepPatternAdaptor
import tech.telsalor.telrino.app.adapters.TipAdapter
import tech.telsalor.telrino.app.base.SensesBaseFragment
import tech.telsalor.telrino.app.listeners.OnTipClickListener
import tech.telsalor.telrino.app.ui.secondary.ArticleViewFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingBottomSheet
import tech.telsalor.telrino.app.viewmodel.secondary.SleepSenseViewModel
import tech.telsalor.telrino.app.viewmodel.secondary.SleepSenseViewModelFactory
import tech.telsalor.telrino.app.viewmodel.secondary.SleepTableTab
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepType
import tech.telsalor.telrino.data.api.models.transactions.SubscriptionOrFreemiumState
import tech.telsalor.telrino.data.api.services.PageType
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentSleepSenseBinding
import tech.telsalor.telrino.extensions.floatFromDP
import tech.telsalor.telrino.views.StandardAdMobHelper

class SleepSenseFragment : SensesBaseFragment("SleepSenseFragment"), OnTipClickListener {

    /**
     * Holds the inflated binding. `binding` unwraps it with !!, so it may only be read between
     * onCreateView and onDestroyView.
     */
    private var _binding: FragmentSleepSenseBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so the api is only touched when showAdvertisement first runs.
     */
    private val advertisementsApi by lazy { api.advertisementsService }
    /**
     * The factory lambda runs on first access to viewModel, during onCreateView. It needs the
     * fragment attached because of requireActivity and requireContext. The baby id is read from
     * shared preferences at that moment.
     */
    private val viewModel by viewModels<SleepSenseViewModel> {
        SleepSenseViewModelFactory(
            api.tipService,
            api.sleepContentService,
            api.trackingService,
            requireActivity(),
            requireContext().sharedPrefs().babyIdInt,
            this,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSleepSenseBinding.inflate(inflater, container, false)
        setupListeners()
        setupViewModelObservers()
        setupLayoutEditSleepRecordingView()
        setupLayoutSleepPatternLayoutView()
        setupSleepSenseTips()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Swaps the tips list for its progress bar while tips are loading: true shows the spinner and
     * hides the list, false does the opposite.
     */
    private fun setupSleepSenseTips() {
        val sleepTips = binding.sleepSenseSleepTips
        sleepTips.tvFeedingViewAllTips.setOnClickListener { viewModel.onViewAllTipsClicked(it) }
        viewModel.loadingTips.observe(viewLifecycleOwner) {
            sleepTips.rvSleepTips.visibility = if (it) View.GONE else View.VISIBLE
            sleepTips.pbFeedingTips.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Paints the tab headers for the given tab. For PATTERN, textView72 and the sleepPatternView
     * underline take colorPrimary while textView73 and the sleepLogView underline fall back to
     * text colour and transparent; LOG is the mirror image. It is called on every tab emission,
     * and the listeners set below replace the previous ones each time.
     */
    private fun setupSleepSenseTable(activeTab: SleepTableTab) {
        val table = binding.sleepSenseTable
        table.textView72.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (activeTab == SleepTableTab.PATTERN) R.color.colorPrimary else R.color.text_primary
            )
        )
        table.textView73.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (activeTab == SleepTableTab.LOG) R.color.colorPrimary else R.color.text_primary
            )
        )
        table.sleepPatternView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (activeTab == SleepTableTab.PATTERN) R.color.colorPrimary else R.color.transparent
            )
        )
        table.sleepLogView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (activeTab == SleepTableTab.LOG) R.color.colorPrimary else R.color.transparent
            )
        )
        // The clicks only tell the view model; the activeSleepTableTab observer then repaints the
        // headers through this method.
        table.sleepPatternTab.setOnClickListener { viewModel.setTableTab(SleepTableTab.PATTERN) }
        table.sleepLogTab.setOnClickListener { viewModel.setTableTab(SleepTableTab.LOG) }
    }

    private fun setupLayoutSleepPatternLayoutView() {
        with(binding.sleepSenseTable.sleepPatternLayout) {
            // While sleep data loads, the pattern progress bar is shown and the chart and its two
            // surrounding layouts are hidden.
            viewModel.loadingSleepData.observe(viewLifecycleOwner) {
                pbFeedPatternTable.visibility = if (it) View.VISIBLE else View.GONE
                rvSleepPattern.visibility = if (it) View.GONE else View.VISIBLE
                constraintLayout7.visibility = if (it) View.GONE else View.VISIBLE
                constraintLayout8.visibility = if (it) View.GONE else View.VISIBLE
            }
            // The pattern container is visible only while PATTERN is the active tab.
            viewModel.activeSleepTableTab.observe(viewLifecycleOwner) {
                rvSleepPatternContainer.visibility =
                    if (it == SleepTableTab.PATTERN) View.VISIBLE else View.GONE
            }
            viewModel.loadingMore.observe(viewLifecycleOwner) {
                pbFeedPatternLoadingMore.visibility = if (it) View.VISIBLE else View.GONE
            }
            // constraintLayout10 follows the view model's edit-entry flag.
            viewModel.editEntryVisible.observe(viewLifecycleOwner) {
                constraintLayout10.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupLayoutEditSleepRecordingView() {
        with(binding.sleepSenseTable.layoutEditSleepRecording) {
            // Marks the entry being edited as day or night; any other value hides both markers.
            viewModel.editEntryTypeType.observe(viewLifecycleOwner) {
                view19.visibility = if (it == SleepType.DAY) View.VISIBLE else View.GONE
                view20.visibility = if (it == SleepType.NIGHT) View.VISIBLE else View.GONE
            }
            // Edit and delete both pass the clicked view, so the view model decides what follows.
            imageView14.setOnClickListener { viewModel.onEditEntryClicked(it) }
            imageView15.setOnClickListener { viewModel.onDeleteEntryClicked(it) }
        }
    }

    private fun setupListeners() {
        binding.ibBackFromSleepSense.setOnClickListener { viewModel.onBackClicked(it) }
        binding.btnReadMoreSleep.setOnClickListener { viewModel.onDaySleepClicked(it) }
        binding.btnReadMoreNightSleep.setOnClickListener { viewModel.onNightSleepClicked(it) }
    }

    private fun setupViewModelObservers() {
        // Each tab change repaints the headers and then registers the log-tab observers through
        // updateVisibilityBasedOnTab.
        viewModel.activeSleepTableTab.observe(viewLifecycleOwner) {
            setupSleepSenseTable(it)
            updateVisibilityBasedOnTab(it)
        }

        viewModel.daySleepHeader.observe(viewLifecycleOwner) {
            binding.tvSleepFirst.text = it
        }

        viewModel.daySleepBody.observe(viewLifecycleOwner) {
            binding.tvSleepSecond.text = it
        }

        viewModel.nightSleepHeader.observe(viewLifecycleOwner) {
            binding.tvNightSleepTop.text = it
        }

        viewModel.nightSleepBody.observe(viewLifecycleOwner) {
            binding.tvNightSleepCenter.text = it
        }
    }

    /**
     * Drives the log tab: its container follows the observed tab value, its list and progress bar
     * follow loadingSleepData, constraintLayout9 follows editEntryVisible, and the empty state
     * follows sleepLogs.
     */
    private fun updateVisibilityBasedOnTab(activeTab: SleepTableTab) {
        val table = binding.sleepSenseTable

        viewModel.activeSleepTableTab.observe(viewLifecycleOwner) {
            table.rvSleepLogContainer.visibility = if (it == SleepTableTab.LOG) View.VISIBLE else View.GONE
        }

        viewModel.loadingSleepData.observe(viewLifecycleOwner) {
            table.rvSleepLog.visibility = if (it) View.GONE else View.VISIBLE
            table.pbSleepLogTable.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.editEntryVisible.observe(viewLifecycleOwner) {
            table.constraintLayout9.visibility = if (it) View.VISIBLE else View.GONE
        }

        // An empty log list shows the empty-state layout instead of a blank table.
        viewModel.sleepLogs.observe(viewLifecycleOwner) { logs ->
            table.sleepLogEmptyState.root.visibility = if (logs.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root for the system bars on each insets pass and returns the insets unchanged.
        view.setOnApplyWindowInsetsListener { v, insets ->
            v.padSystemUi(insets, activity)
            insets
        }

        // Both tables read the view model's current values directly. initSleepLogTable uses !!, so
        // sleepLogs must already hold a list, possibly empty, by this point.
        initSleepPatternTable()
        initSleepLogTable()
        resizeWidgets()
        renderBasedOnSubscribedOrFreemium()
        // ── Ad Mob ──

        showAdvertisement()
    }

    /**
     * Passes the SLEEP page type with the standard ad view and the premium ad view that sit before
     * the subscribed content.
     */
    private fun showAdvertisement() {
        val standardAdMobHelper = StandardAdMobHelper()
        standardAdMobHelper.showAdvertisement(
            context,
            advertisementsApi,
            PageType.SLEEP,
            listOf(binding.adViewBeforeSubscribedContent),
            listOf(binding.premiumAdViewBeforeSubscribedContent)
        )
    }

    /**
     * Opens the tracking sheet with this fragment's view model, so the sheet works on the same
     * instance.
     */
    override fun onTrackingShowClicked() {
        TrackingBottomSheet.showSheetFragment(requireActivity().supportFragmentManager, viewModel)
    }

    /**
     * Each card, on every layout pass, raises the other card to its own height when it is taller,
     * so both end at the larger height. For example, with the day card at 300 px and the night
     * card at 240 px, the night card's height is set to 300. Once the heights are equal neither
     * condition holds, so the resizing stops.
     */
    private fun resizeWidgets() {
        // The listeners outlive the view, so they return once the binding is released.
        binding.cvDaySleep.viewTreeObserver.addOnGlobalLayoutListener {
            if (_binding == null) return@addOnGlobalLayoutListener
            if (binding.cvDaySleep.height > binding.cvNightSleep.height) {
                binding.cvNightSleep.layoutParams =
                    binding.cvNightSleep.layoutParams.apply { height = binding.cvDaySleep.height }
            }
        }
        binding.cvNightSleep.viewTreeObserver.addOnGlobalLayoutListener {
            if (_binding == null) return@addOnGlobalLayoutListener
            if (binding.cvNightSleep.height > binding.cvDaySleep.height) {
                binding.cvDaySleep.layoutParams =
                    binding.cvDaySleep.layoutParams.apply { height = binding.cvNightSleep.height }
            }
        }
    }

    /**
     * The adapter receives a mutable copy of the current log list, not the LiveData's own list.
     */
    fun initSleepLogTable() {
        // A load that lands while the view is gone is skipped; onViewCreated builds the table again.
        if (_binding == null) return
        val recyclerView = binding.sleepSenseTable.rvSleepLog
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter =
            SleepLogAdaptor(viewModel.sleepLogs.value!!.toMutableList(), requireContext(), viewModel)
    }

    /**
     * Horizontal chart anchored at its end (stackFromEnd) and filled with the pattern list in
     * reversed order. With lastPosition it scrolls to size - (lastPosition -
     * floatFromDP(width)/42) - 1. For example, size 30, lastPosition 10 and a width term of 8 give
     * 30 - 2 - 1 = 27; without lastPosition it scrolls to index 29, the last item.
     */
    fun initSleepPatternTable(lastPosition: Int? = null) {
        if (_binding == null) return
        val recyclerView = binding.sleepSenseTable.sleepPatternLayout.rvSleepPattern
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        layoutManager.stackFromEnd = true

        // A null pattern value leaves the recycler untouched. An empty list still gets the layout
        // manager but no adapter, listener or scroll.
        viewModel.sleepPattern.value?.let {
            recyclerView.layoutManager = layoutManager
            if (it.isNotEmpty()) {
                recyclerView.adapter = SleepPatternAdaptor(it.asReversed(), viewModel)
                if (lastPosition != null) recyclerView.scrollToPosition(
                    it.size - (lastPosition - (requireContext().floatFromDP(recyclerView.width.toFloat()) / 42)) - 1
                ) else recyclerView.scrollToPosition(it.size - 1)
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Older data is requested only when the chart is idle and cannot scroll
                        // any further toward its start.
                        if (!recyclerView.canScrollHorizontally(-1) && newState == RecyclerView.SCROLL_STATE_IDLE)
                            viewModel.loadOlderPattern()
                    }
                })
            }
        }
    }

    /**
     * Needs tips.value to be non-null. The subscription state goes to the adapter, and this
     * fragment receives its tip clicks through OnTipClickListener.
     */
    fun initTipsRecyclerView(isSubscribedOrFreemiumState: SubscriptionOrFreemiumState) {
        if (_binding == null) return
        val recyclerView = binding.sleepSenseSleepTips.rvSleepTips
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.adapter = TipAdapter(
            viewModel.tips.value!!,
            requireActivity(),
            false,
            isSubscribedOrFreemiumState,
            this
        )
    }

    fun scrollToBottom() {
        // Posted so the scroll runs after pending layout, when the full content height is known.
        _binding?.sleepSenseScrollView?.post {
            _binding?.sleepSenseScrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun goToArticle(category_id: Int, tip_id: Int, title: String) {
        // Reads the current subscription value once. If it is null the click does nothing; if it
        // is either subscribed or freemium the article opens; otherwise the subscription page is
        // shown.
        viewModel.isBabySubscribedOrFreemium.value?.let {
            if (it.isEither()) navigateToFragment(
                ArticleViewFragment.newInstance(
                    category_id,
                    tip_id,
                    title
                )
            )
            else viewModel.goToSubscriptionPage()
        }
    }

    override fun goToSubscriptionScreen() {
        viewModel.goToSubscriptionPage()
    }

    /**
     * Replaces whatever is in the activity's secondaryView container, with slide animations for
     * both forward and back. The back stack entry lets Back return to this screen.
     */
    fun navigateToFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            replace(R.id.secondaryView, fragment)
            addToBackStack(null)
        }.commit()
    }

    private fun renderBasedOnSubscribedOrFreemium() {
        val isSubscribedOrFreemium = viewModel.isBabySubscribedOrFreemium
        // Subscribed is checked before freemium, so a state that reports both takes the subscribed
        // path. Null emissions are ignored.
        isSubscribedOrFreemium.observe(viewLifecycleOwner) { state ->
            state?.let {
                when {
                    it.isSubscribed -> setViewsVisibilityOnSubscribed()
                    it.isFreemium -> setViewsVisibilityOnFreemium()
                    else -> setViewsVisibilityDefault()
                }
            }
        }
    }

    /**
     * Subscribed: the lock icons are removed, the table, tips and subscribed layout are shown, and
     * the tips link reads "view all".
     */
    private fun setViewsVisibilityOnSubscribed() {
        binding.icLockDaySleep.visibility = View.GONE
        binding.icLockNightSleep.visibility = View.GONE
        binding.sleepSenseTable.constraintLayoutSleepTable.visibility = View.VISIBLE
        binding.sleepSenseSleepTips.icLock.visibility = View.GONE
        binding.sleepSenseSleepTips.constraintLayoutTips.visibility = View.VISIBLE

        binding.sleepSenseSleepTips.tvFeedingViewAllTips.text = getString(R.string.tips_view_all)
        binding.subscribedLayout.visibility = View.VISIBLE
    }

    /**
     * Freemium keeps the table and tips visible but still shows the lock icons and the unlock
     * text.
     */
    private fun setViewsVisibilityOnFreemium() {
        binding.icLockDaySleep.visibility = View.VISIBLE
        binding.icLockNightSleep.visibility = View.VISIBLE
        binding.sleepSenseTable.constraintLayoutSleepTable.visibility = View.VISIBLE
        binding.sleepSenseSleepTips.icLock.visibility = View.VISIBLE
        binding.sleepSenseSleepTips.constraintLayoutTips.visibility = View.VISIBLE
        binding.sleepSenseSleepTips.tvFeedingViewAllTips.text = getString(R.string.tips_unlock_all)
        binding.subscribedLayout.visibility = View.VISIBLE
    }

    /**
     * Neither state: the table, the tips content and the subscribed layout are hidden, and the
     * locks are shown.
     */
    private fun setViewsVisibilityDefault() {
        binding.icLockDaySleep.visibility = View.VISIBLE
        binding.icLockNightSleep.visibility = View.VISIBLE
        binding.sleepSenseTable.constraintLayoutSleepTable.visibility = View.GONE
        binding.sleepSenseSleepTips.icLock.visibility = View.VISIBLE
        binding.sleepSenseSleepTips.constraintLayoutTips.visibility = View.GONE
        binding.sleepSenseSleepTips.tvFeedingViewAllTips.text = getString(R.string.tips_unlock_all)
        binding.subscribedLayout.visibility = View.GONE
    }
}
