/*
 * Shows the play screen for the current baby: a milestones card, a horizontal list of this week's
 * activities and, when the baby is subscribed or in freemium state, a horizontal list of play
 * tips. onViewCreated reads the subscription state to set the lock icon and the view-all label,
 * then reads the baby id from shared preferences and starts the tip and activity requests. Each
 * request's success callback builds its RecyclerView on the UI thread, and its failure callback
 * offers a retry that reruns the same loader. Tapping a tip, an activity or view-all either pushes
 * a secondary fragment into secondaryView on the back stack or opens the subscription screen.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrino.reader.utils.padSystemUi
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.ActivityAdapter
import tech.telsalor.telrino.app.adapters.TipAdapter
import tech.telsalor.telrino.app.base.SensesBaseFragment
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.classes.TemplateHelper
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.app.listeners.OnTipClickListener
import tech.telsalor.telrino.app.ui.primary.Baby
import tech.telsalor.telrino.app.ui.secondary.ActivityDetailFragment
import tech.telsalor.telrino.app.ui.secondary.ArticleViewFragment
import tech.telsalor.telrino.app.ui.secondary.ArticlesAllFragment
import tech.telsalor.telrino.app.ui.secondary.MilestonesFragment
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.activities.IActivity
import tech.telsalor.telrino.data.api.services.IActivityService
import tech.telsalor.telrino.data.api.services.IAdvertisementsService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.api.services.PageType
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentPlaySenseBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.views.StandardAdMobHelper

class PlaySenseFragment :
    SensesBaseFragment("PlaySenseFragment"),
    OnTipClickListener, OnListItemClickListener<IActivity> {
    private val tipService: ITipService by lazy { api.tipService }
    private val activityService: IActivityService by lazy { api.activityService }
    private val advertisementsApi: IAdvertisementsService by lazy { api.advertisementsService }
    /**
     * Assigned only in initRv, so reading either before the tips arrive throws.
     */
    private lateinit var tipViewAdapter: RecyclerView.Adapter<*>
    private lateinit var tipViewManager: RecyclerView.LayoutManager

    private var _binding: FragmentPlaySenseBinding? = null

    /**
     * Non-null view of _binding; throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlaySenseBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root for the system bars and returns the insets unconsumed.
        view.setOnApplyWindowInsetsListener { view, insets ->
            view.padSystemUi(insets, activity)
            insets
        }

        activity?.let { activity ->

            context?.let { activityContext ->
                val hasSubOrFreemium =
                    Subscriptions.isBabySubscribedOrFreemiumState(activityContext)

                // A null state changes nothing, so the lock icon, label and subscribed layout keep
                // their layout defaults.
                hasSubOrFreemium?.let {
                    binding.subscribedLayout.visibility = if (it.isEither()) View.VISIBLE else View.GONE

                    // Freemium shows the lock and the "unlock all" label, and subscribed hides the
                    // lock; any other state leaves both untouched.
                    if (it.isFreemium) {
                        binding.icLock.visibility = View.VISIBLE
                        binding.tvPlayTipsViewAll.setText(R.string.tips_unlock_all)
                    } else if (it.isSubscribed) {
                        binding.icLock.visibility = View.GONE
                        binding.tvPlayTipsViewAll.setText(R.string.tips_view_all)
                    }
                }

            }
        }

        // Fills the milestones title template with the current baby's name, or with an empty
        // string when there is no current baby.
        binding.tvMileStone.text =
            TemplateHelper.Factory.parse(
                resources.getString(R.string.milestones_title),
                Baby.currentBaby?.name ?: ""
            )

        // Back finishes the whole host activity rather than popping a fragment.
        binding.ibBackFromPlaySense.setOnClickListener {
            requireActivity().finish()
        }

        binding.cvMilestones.setOnClickListener {
            val fragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()

            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,  // enter
                R.anim.exit_to_left,  // exit
                R.anim.enter_from_left,   // popEnter
                R.anim.exit_to_right  // popExit
            )

            // Added to the back stack so that system back returns here; this is the same
            // transaction navigateToFragment builds.
            fragmentTransaction.replace(R.id.secondaryView, MilestonesFragment())
            fragmentTransaction.addToBackStack(null)

            fragmentTransaction.commit()
        }

        activity?.let {
            val currentBabyId = it.sharedPrefs()?.babyId

            currentBabyId?.let {
                // Tips load only for subscribed or freemium babies, while activities always load;
                // with no stored baby id, neither loads.
                if (Subscriptions.isBabySubscribedOrFreemiumState(requireContext()).isEither()) {
                    loadTips(it)
                }

                loadActivities(it)
            }

        }

        binding.tvPlayTipsViewAll.setOnClickListener {
            val sub =
                Subscriptions.isBabySubscribedOrFreemiumState(
                    requireContext()
                ).isSubscribed

            // Only a full subscription opens the tip list, so a freemium user who taps the "unlock
            // all" label goes to the subscription screen instead.
            if (sub) {
                val tipsFragment = ArticlesAllFragment()
                val bundle = Bundle()
                // 3 is the play tip category
                bundle.putInt("tipCategoryId", 3)
                tipsFragment.arguments = bundle

                navigateToFragment(tipsFragment)
            } else {
                goToSubscriptionScreen()
            }
        }

        showAdvertisement()
    }

    private fun showAdvertisement() {
        val standardAdMobHelper = StandardAdMobHelper()

        // Passes both the regular and the premium ad views for the PLAY page and leaves the choice
        // between them to the helper.
        standardAdMobHelper.showAdvertisement(context, advertisementsApi, PageType.PLAY,
            listOf(binding.adViewBeforeSubscribedContent),
            listOf(binding.premiumAdViewBeforeSubscribedContent))
    }

    private fun loadActivities(currentBabyId: String) {
        binding.bpActivities.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the list's space while the spinner shows.
        binding.rvActivities.visibility = View.INVISIBLE

        // The catch only covers exceptions thrown while building or subscribing; asynchronous
        // failures go to the error callback instead.
        try {
            activityService.getWeekActivities(currentBabyId)
                .subscribe({
                    // If the fragment has no activity when the result arrives, the list is never
                    // built.
                    activity?.runOnUiThread {
                        setActivities(it)
                    }
                }, {
                    // The retry reruns the whole loader with the same id, so the spinner shows
                    // again while it waits.
                    notifyFailedLoadWithRetry(it) {
                        loadActivities(currentBabyId)
                    }
                })
                .disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    private fun setActivities(activities: List<IActivity>) {
        binding.bpActivities.visibility = View.INVISIBLE

        // An empty list hides the RecyclerView entirely, leaving only a blank area where the
        // spinner was.
        if (activities.any()) {
            binding.rvActivities.visibility = View.VISIBLE
            binding.rvActivities.setHasFixedSize(true)
            binding.rvActivities.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets the subscription state so it can treat items differently for
            // freemium and subscribed babies, and it reports clicks back through onItemClick.
            val adapter = ActivityAdapter(
                activities, this,
                Subscriptions.isBabySubscribedOrFreemiumState(requireContext())
            )
            binding.rvActivities.adapter = adapter
        } else {
            binding.rvActivities.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the fragment has no activity, so the spinner stays visible in that case.
     */
    fun initRv(tips: List<ITipContent>) {
        activity?.let {
            tipViewManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            tipViewAdapter =
                TipAdapter(
                    tips,
                    it,
                    false,
                    Subscriptions.isBabySubscribedOrFreemiumState(
                        requireContext()
                    ),
                    this
                )

            binding.rvPlayTips.setHasFixedSize(true)
            binding.rvPlayTips.layoutManager = tipViewManager
            binding.rvPlayTips.adapter = tipViewAdapter
            // The spinner is hidden only after the adapter is in place, so the list never shows
            // empty in between.
            binding.pbPlayTips.visibility = View.INVISIBLE
            binding.rvPlayTips.visibility = View.VISIBLE

        }
    }


    private fun loadTips(currentBabyId: String) {
        binding.pbPlayTips.visibility = View.VISIBLE
        binding.rvPlayTips.visibility = View.INVISIBLE

        try {
            // "3" is the play tip category, the same id the view-all button passes as
            // tipCategoryId.
            tipService.get("3", currentBabyId)
                .subscribe({
                    requireActivity().runOnUiThread {
                        initRv(it)
                    }
                }, {
                    notifyFailedLoadWithRetry(it) {
                        loadTips(currentBabyId)
                    }
                })
                .disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    /**
     * Replaces whatever is in secondaryView with slide animations in both directions and adds it
     * to the back stack, so back restores the previous content.
     */
    fun navigateToFragment(fragment: Fragment) {
        val fragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()

        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right,  // enter
            R.anim.exit_to_left,  // exit
            R.anim.enter_from_left,   // popEnter
            R.anim.exit_to_right  // popExit
        )

        fragmentTransaction.replace(R.id.secondaryView, fragment)
        fragmentTransaction.addToBackStack(null)

        fragmentTransaction.commit()
    }

    /**
     * Opens the tapped tip as an article in secondaryView.
     */
    override fun goToArticle(category_id: Int, tip_id: Int, title: String) {
        navigateToFragment(ArticleViewFragment.newInstance(category_id, tip_id, title))
    }

    /**
     * Opens the subscription screen over this one; its back button returns here.
     */
    override fun goToSubscriptionScreen() {
        requireActivity().goToSubscription(
            shouldFinish = false,
            showBackButton = true,
            shouldBackButtonFinish = true
        )
    }

    override fun onItemClick(item: IActivity) {
        activity?.let {
            val activityDetailFragment = ActivityDetailFragment()
            val bundle = Bundle()
            bundle.putInt("activityId", item.id)
            activityDetailFragment.arguments = bundle

            // Activity details need a full subscription, so a freemium baby is sent to the
            // subscription screen and the prepared fragment is discarded.
            if (Subscriptions.isBabySubscribed(it)) {
                navigateToFragment(activityDetailFragment)
            } else {
                it.goToSubscription(
                    shouldFinish = false,
                    showBackButton = true,
                    shouldBackButtonFinish = true
                )

            }
        }
    }
}
