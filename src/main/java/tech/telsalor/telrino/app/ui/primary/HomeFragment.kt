/*
 * Runs the home dashboard for the current baby. It fills the sleep, feed, health and play cards
 * from the home-content service, a short routine list, the weekly video and poll, a banner,
 * adverts and OneSignal tags. onStart, onHiddenChanged and the activity's babySwitched stream all
 * call loadData and loadRoutineData. If the activity has not loaded babies yet, both loaders wait
 * for one emission from babiesUpdatedSource and then run again. A seven-page quick tour of
 * balloons is driven by the shared tourPageNumber and isTourVisible fields. The view binding is
 * valid only between onCreateView and onDestroyView, so late callbacks must check it before
 * touching views.
 */
package tech.telsalor.telrino.app.ui.primary

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.androdocs.circleimagelibrary.CircleImageView
import com.onesignal.OneSignal
import com.telrino.reader.utils.padSystemUiToView
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle

import io.reactivex.subjects.PublishSubject

import java.util.Date

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.RoutinesAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.secondary.BabyBornYetDialogFragment
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.app.viewmodel.WeeklyPollViewModel
import tech.telsalor.telrino.app.viewmodel.WeeklyVideoViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.ResponsiveRoutineViewModel
import tech.telsalor.telrino.data.api.models.polling.response.PollFeedback
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.data.api.models.weekly.poll.WeeklyPollVoteRequestData
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideoRequest
import tech.telsalor.telrino.data.api.services.IAdvertisementsService
import tech.telsalor.telrino.data.api.services.IHomeContentService
import tech.telsalor.telrino.data.api.services.IRoutineService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.api.services.PageType
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.currentWeek
import tech.telsalor.telrino.data.preferences.firstHomeLanding
import tech.telsalor.telrino.data.preferences.hasCompletedTour
import tech.telsalor.telrino.data.preferences.id
import tech.telsalor.telrino.data.preferences.lastShownPopupDate
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentHomeBinding
import tech.telsalor.telrino.extensions.daysBetween
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.extensions.nowWithTime
import tech.telsalor.telrino.extensions.setFractionAttributedText
import tech.telsalor.telrino.extensions.toDateFromShortString
import tech.telsalor.telrino.extensions.toShortString
import tech.telsalor.telrino.logging.AppAnalytic
import tech.telsalor.telrino.views.DotsIndicator
import tech.telsalor.telrino.views.StandardAdMobHelper

/**
 * The constructor subject tells this fragment that babies were updated. loadData and
 * loadRoutineData subscribe to take(1) of it while the activity reports babies as not loaded, so
 * the next emission re-runs each loader once.
 */
class HomeFragment(private var babiesUpdatedSource: PublishSubject<Boolean>) :
    BaseFragment("HomeFragment"), TrackingPanelDelegate {

    /**
     * Android recreates fragments through the no-argument constructor, so this path creates its
     * own subject instead of receiving one, and onViewCreated replaces it with the activity's.
     */
    constructor() : this(PublishSubject.create())

    /**
     * The services are resolved lazily from the base fragment's api, so none is touched until the
     * first load or advert request uses it.
     */
    private val homeContentApi: IHomeContentService by lazy { api.homeContentService }
    private val userApi: IUserService by lazy { api.usersService }
    private val routineApi: IRoutineService by lazy { api.routineService }
    private val advertisementsApi: IAdvertisementsService by lazy { api.advertisementsService }

    private var isWeeklyVideoEnabled = false
    /**
     * This holds the binding between onCreateView and onDestroyView and is null otherwise. Read it
     * through homeBinding, or check it directly in callbacks that may arrive late.
     */
    private var _homeBinding: FragmentHomeBinding? = null
    /**
     * viewModels() scopes these to this fragment, so they survive configuration changes along with
     * it.
     */
    private val weeklyPollViewModel: WeeklyPollViewModel by viewModels()
    internal val weeklyVideoViewModel: WeeklyVideoViewModel by viewModels()
    internal val responsiveRoutinePreferencesViewModel: ResponsiveRoutineViewModel by viewModels()

    private lateinit var primaryActivity: PrimaryActivity
    private lateinit var routineAdapter: RoutinesAdapter
    private var displayMetrics: Lazy<DisplayMetrics>? = null
    private var dataLoaded: Boolean = false
    private var routineItems: List<IRoutineCombined>? = null
    /**
     * This is the index of the tour page on screen, from 0 to 6. It is shared by setUpBalloon,
     * which sets button labels and dots, and displayBalloonForItem, which picks the anchor. Only
     * the Next button advances it.
     */
    private var tourPageNumber: Int = 0
    /**
     * This callback is set through setOnRoutineButtonClickListener. While it is null, tapping the
     * routine button does nothing.
     */
    private var onRoutineButtonClick: (() -> Unit)? = null
    /**
     * This flag is set when a tour balloon opens and cleared by Skip or Done. It stops repeated
     * focus changes or loads from stacking a second tour, and it makes setUpHomeBanner return
     * early.
     */
    private var isTourVisible = false

    /**
     * Reads outside the view's lifetime throw at once instead of touching stale views.
     */
    internal val homeBinding get() = _homeBinding
        ?: throw IllegalStateException("View binding is only valid between onCreateView and onDestroyView.")

    /**
     * Inflates the binding first, because setCardNavigation and the observer registrations below
     * read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _homeBinding = FragmentHomeBinding.inflate(inflater, container, false)

        // Pad the root view for the system UI.
        padSystemUiToView(homeBinding.root)

        setCardNavigation()
        // The first-landing flag is cleared right after its event is logged, so first_home_landing
        // is sent once while the preference stays false.
        context?.let {
            AppAnalytic.logAllEvent(it, "home_screen")
            if (requireActivity().sharedPrefs().firstHomeLanding) {
                AppAnalytic.logAllEvent(it, "first_home_landing")
                requireActivity().sharedPrefs().firstHomeLanding = false
            }
        }

        // Each registration collects state only while the view lifecycle is at least STARTED, so
        // nothing is delivered to a destroyed view.
        registerWeeklyVideoStatusObserver()
        registerGetActivePollObserver()
        registerObservers()
        return homeBinding.root
    }

    /**
     * Shows the nav bar and reloads content and routines every time the fragment starts. It also
     * pushes the user's OneSignal tags again.
     */
    override fun onStart() {
        super.onStart()
        (activity as PrimaryActivity).showNavBar()
        displayMetrics = lazy { resources.displayMetrics }
        loadData()
        loadRoutineData()
        handleOneSignalCustomDataTags()
    }



    /**
     * Runs on both hide and show, so both loaders start in either direction.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        loadData()
        loadRoutineData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // primaryActivity is assigned here. Any code that uses it, such as setUpHomeBanner and the
        // card click handlers, must run after this point.
        primaryActivity = requireActivity() as PrimaryActivity
        babiesUpdatedSource = primaryActivity.babiesUpdatedSource
        primaryActivity.hideLoader()

        context?.let {
            homeBinding.routineRecyclerView.layoutManager = LinearLayoutManager(it)
        }
        // The adapter receives this fragment as its TrackingPanelDelegate; onUpdated below is the
        // callback it can invoke.
        routineAdapter = RoutinesAdapter(requireActivity().supportFragmentManager, this)
        homeBinding.routineRecyclerView.adapter = routineAdapter
        homeBinding.routineRecyclerView.stopScroll()
        homeBinding.aiahFloatingButton.setOnClickListener { onClickFab() }

        homeBinding.routineButton.setOnClickListener {
            onRoutineButtonClick?.invoke()
        }

        //dynamic resizing
        homeBinding.cvHealth.viewTreeObserver.addOnGlobalLayoutListener {
            if (_homeBinding == null) return@addOnGlobalLayoutListener
            if (homeBinding.cvHealth.height > homeBinding.cvPlay.height){
                homeBinding.cvPlay.layoutParams.apply {
                    height = homeBinding.cvHealth.height
                    homeBinding.cvPlay.layoutParams = this
                }
            }
        }

        // The dialog is considered only when a due date exists and calculateDueWeeks gives 2 or
        // less. For example, 13 days maps to 1 and qualifies. showBabyBornYetDialog then applies
        // its own subscription and once-per-day checks.
        if (primaryActivity.currentBaby?.dueDate != null && calculateDueWeeks() <=2) {
            showBabyBornYetDialog()
        }

        homeBinding.cvPlay.viewTreeObserver.addOnGlobalLayoutListener {
            if (_homeBinding == null) return@addOnGlobalLayoutListener
            if (homeBinding.cvPlay.height > homeBinding.cvHealth.height){
                homeBinding.cvHealth.layoutParams.apply {
                    height = homeBinding.cvPlay.height
                    homeBinding.cvHealth.layoutParams = this
                }
            }
        }

        homeBinding.cvSleep.viewTreeObserver.addOnGlobalLayoutListener {
            if (_homeBinding == null) return@addOnGlobalLayoutListener
            if (homeBinding.cvSleep.height > homeBinding.cvFeed.height){
                homeBinding.cvFeed.layoutParams.apply {
                    height = homeBinding.cvSleep.height
                    homeBinding.cvFeed.layoutParams = this
                }
            }
        }

        homeBinding.cvFeed.viewTreeObserver.addOnGlobalLayoutListener {
            if (_homeBinding == null) return@addOnGlobalLayoutListener
            if (homeBinding.cvFeed.height > homeBinding.cvSleep.height){
                homeBinding.cvSleep.layoutParams.apply {
                    height = homeBinding.cvFeed.height
                    homeBinding.cvSleep.layoutParams = this
                }
            }
        }

        // On every baby switch, this may first redirect to the pregnancy dashboard and then
        // reloads both data sets. Stream errors are ignored, and the subscription is disposed with
        // the fragment's other subscriptions.
        try {
            val subscription = primaryActivity.babySwitched.subscribe({
                checkAndHandlePregnancySwitch()
                loadData()
                loadRoutineData()
            }, {

            })
            subscription.disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }

        // Check whether the quick tour should be shown whenever window focus changes.
        view.viewTreeObserver?.addOnWindowFocusChangeListener {
            if (_homeBinding != null) manageQuickTour()
        }
        showAdvertisement()
    }

    private fun showAdvertisement() {
        // The banner and premium slots are passed as two lists in the same order: before the
        // routine, then after the weekly video.
        StandardAdMobHelper().showAdvertisement(
            context,
            advertisementsApi,
            PageType.DASHBOARD,
            listOf(homeBinding.adViewBeforeRoutine, homeBinding.adViewAfterWeeklyVideo),
            listOf(homeBinding.premiumAdBeforeRoutine, homeBinding.premiumAdAfterWeeklyVideo)
        )
    }

    private fun checkAndHandlePregnancySwitch() {
        // A baby with no birth date is treated as a pregnancy. The redirect happens only while
        // Home is the selected main tab, so a switch made from another tab does not move the user.
        if (primaryActivity.currentBaby?.birthDate == null) {
            if (primaryActivity.currentMainNav == PrimaryNavigationItem.Home) {
                primaryActivity.navigateToPregnancyDashboard()
            }
        }
    }

    private fun onClickFab() {
        try {
            (activity as? PrimaryActivity)
                ?.onOpeningAiahChatSheetClicked()
        } catch (cce: ClassCastException) {
            Log.d("JMC-AiahFragment", "Can't get the fragment manager with this")
        }
    }

    private fun displayWeeklyVideo() {
        // A null baby id from preferences throws NullPointerException at the !! below.
        val id = requireActivity().sharedPrefs().babyId
        weeklyVideoViewModel.getWeeklyVideo(WeeklyVideoRequest(babyId = id!!))
    }

    fun setOnRoutineButtonClickListener(onClick: () -> Unit) {
        onRoutineButtonClick = onClick
    }

    /**
     * Opens the balloon for the current page, which is page 0 unless an earlier tour advanced it.
     * It marks the tour visible so later triggers are ignored until Skip or Done.
     */
    fun manageQuickTour() {
        if (shouldShowQuickTour()) {
            displayBalloonForItem(setUpBalloon(true, tourPageNumber), tourPageNumber)
            isTourVisible = true
        }
    }

    fun shouldShowQuickTour(): Boolean {
        try {
            // This is true only when preferences explicitly report the tour as not completed and
            // no tour is showing. A null context gives null, which is not false, so the result is
            // false. Any exception is logged and also treated as false.
            return context?.sharedPrefs()?.hasCompletedTour == false && !isTourVisible
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
    }

    /**
     * Builds one balloon for a page. isPrimary is true only for the first balloon opened by
     * manageQuickTour; it hides the arrow and hides ciMeg, while later pages hide ciMegMiddle
     * instead. Page 0 gets the semi-transparent overlay and other pages a transparent one. Clicks
     * on the overlay or outside do not dismiss it, so only Skip or Next closes a page.
     */
    private fun setUpBalloon(isPrimary: Boolean, pageNumber: Int): Balloon {
        val balloonTextPair = setUpBalloonText(pageNumber)
        lateinit var balloon: Balloon
        val colour: Int = Color.parseColor("#80000000")
        val overlayColor: Int = when (pageNumber) {
            0 -> colour
            else -> Color.TRANSPARENT
        }
        balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_quicktour_popup)
            .setArrowSize(10)
            .setIsVisibleArrow(!isPrimary)
            .setIsVisibleOverlay(true)
            .setOverlayShape(BalloonOverlayCircle(1.0f))
            .setOverlayColor(overlayColor)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(resources.getColor(R.color.teal_highlight))
            .setWidthRatio(1.01f)
            .setCornerRadius(4f)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(false)
            .build()

        // Skip logs analytics, clears the visible flag, dismisses the balloon and marks the tour
        // completed so it never returns. It then sets up the banner that was held back during the
        // tour.
        balloon.getContentView().findViewById<Button>(R.id.buttonTourSkip).setOnClickListener {
            activity?.let {
                AppAnalytic.appsFlyer()?.logTourSkip(it)
                AppAnalytic.logAllEvent(it, "tour_skipped")
            }
            isTourVisible = false
            balloon.dismiss()
            requireActivity().sharedPrefs().hasCompletedTour = true
            setUpHomeBanner()
        }

        val nextButton: Button = balloon.getContentView().findViewById(R.id.buttonTourStart)
        // The label follows tourPageNumber: "Start tour" on page 0, "Done" on the last page (6)
        // and "Next" in between.
        when (tourPageNumber) {
            0 -> nextButton.text = "Start tour"
            6 -> nextButton.text = "Done"
            else -> { nextButton.text = "Next" }
        }

        nextButton.setOnClickListener {
            balloon.dismiss()
            // On page 6, this finishes the tour: it marks it completed, scrolls to the top and
            // shows the banner. Any other page advances. For example, on page 0 a tap logs the
            // tour start, moves to page 1 and builds a non-primary balloon anchored above the
            // routine button.
            when (tourPageNumber) {
                6 -> {
                    activity?.let {
                        AppAnalytic.logAllEvent(it, "tour_completed")
                        AppAnalytic.appsFlyer()?.logTourDone(it)
                    }
                    requireActivity().sharedPrefs().hasCompletedTour = true
                    homeBinding.svHomeFragment.fullScroll(View.FOCUS_UP);
                    isTourVisible = false
                    setUpHomeBanner()
                }
                else -> {
                    if (tourPageNumber == 0) {
                        activity?.let {
                            AppAnalytic.appsFlyer()?.logTourBegin(it)
                        }
                    }
                    tourPageNumber++
                    balloon = setUpBalloon(false, tourPageNumber)
                    displayBalloonForItem(balloon, tourPageNumber)
                }
            }
        }

        val layoutBox: FrameLayout = balloon.getContentView().findViewById(R.id.balloon_card)
        layoutBox.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dotsIndicator: DotsIndicator = balloon.getContentView().findViewById(R.id.dotsTourIndicator)
        dotsIndicator.updateDotsImages(
            R.drawable.ic_dotunselectedtour,
            R.drawable.ic_dotunselected
        )
        // Seven dots match pages 0 to 6, and pageNumber + 1 is passed as the position.
        dotsIndicator.updateDotsIndicator(7, pageNumber + 1)
        balloon.getContentView().findViewById<TextView>(R.id.txtHeading).text = balloonTextPair.first
        balloon.getContentView().findViewById<TextView>(R.id.txtDescription).text =
            balloonTextPair.second

        if (isPrimary) {
            balloon.getContentView().findViewById<CircleImageView>(R.id.ciMeg).visibility = View.GONE
        } else {
            balloon.getContentView().findViewById<CircleImageView>(R.id.ciMegMiddle).visibility =
                View.GONE
        }
        return balloon
    }

    /**
     * Maps a page index to its heading and body. Any index outside 0 to 6 returns a pair of empty
     * strings.
     */
    private fun setUpBalloonText(pageNumber: Int): Pair<String, String> {
        var heading = ""
        var body = ""
        when (pageNumber) {
            0 -> {
                heading = "Hi, I'm Anna!"
                body =
                    "I’m delighted to welcome you to Parent Sense. I’ve made it my life’s work as an OT, best-selling author and infant specialist to support parents just like you to raise happy, healthy little ones. Take quick tour to find out how."
            }
            1 -> {
                heading = "Routine"
                body =
                    "Getting your baby into a routine has never been more simple. Use the suggested routine that automatically adjusts to your baby’s age & the time they wake in the morning."
            }
            2 -> {
                heading = "Feeding"
                body =
                    "Whether you are breast- or bottle feeding or starting your little one on solids, access science-backed expert advice to optimise your baby’s nutrition at every stage of their development."
            }
            3 -> {
                heading = "Tracking"
                body =
                    "Keep track of your baby’s feeds, sleeps, growth, and milestones in seconds. Simply click on the + at the top of your screen to log everything that is important. Use the timer or input the time manually."
            }
            4 -> {
                heading = "Play"
                body =
                    "Reaching all developmental milestones is easy when you offer appropriate stimulation. I’ve included a daily play activity and a weekly tip to help your baby reach important milestones. Keep a record of your baby’s milestones by tracking them in the play section of the app."
            }
            5 -> {
                heading = "Courses"
                body =
                    "Together with leading experts in their field, we have developed courses and workshops about a wide range of modern parenting topics & challenges. All courses are available as affordable in-app purchases."
            }
            6 -> {
                heading = "Books"
                body =
                    "Order one or all of the Baby Sense book series to explore the sensory world of babies and how it impacts their sleep, feeding, growth & development. eBooks and eChapters are also available as convenient in-app purchases."
            }
        }
        return Pair(heading, body)
    }

    private fun displayBalloonForItem(balloon: Balloon, pageNumber: Int) {
        // Anchors each page to a different view and toggles the pulse markers so only the relevant
        // one shows. If the anchor lookup on pages 3, 5 or 6 yields null, no balloon is shown for
        // that page.
        when (pageNumber) {
            0 -> {
                activity?.let {
                    AppAnalytic.logAllEvent(it, "tour_started")
                }
                // Wait until the root view is about to be drawn, then display the balloon centred in the UI.
                val parentView = homeBinding.root.rootView
                parentView.doOnPreDraw { balloon.showAtCenter(it) }
            }
            1 -> {
                activity?.let {
                    AppAnalytic.logAllEvent(it, "tour_routine")
                }
                // Both pulses are hidden while the routine page is shown, and each later page
                // turns on only its own pulse.
                homeBinding.feedPulse.visibility = View.INVISIBLE
                homeBinding.playPulse.visibility = View.INVISIBLE
                balloon.showAlignTop(homeBinding.routineButton)
            }
            2 -> {
                activity?.let {
                    AppAnalytic.logAllEvent(it, "tour_feeding")
                }
                homeBinding.feedPulse.visibility = View.VISIBLE
                balloon.showAlignBottom(homeBinding.feedPulse)
            }
            3 -> {
                activity?.let {
                    AppAnalytic.logAllEvent(it, "tour_tracking")
                }
                homeBinding.feedPulse.visibility = View.INVISIBLE

                (activity as PrimaryActivity)
                    .topBar
                    ?.addButton()
                    ?.let {
                        balloon.showAlignBottom(it)
                    }
            }
            4 -> {
                activity?.let {
                    AppAnalytic.logAllEvent(it, "tour_play")
                }
                homeBinding.playPulse.visibility = View.VISIBLE
                // Scrolls the play card into view before anchoring, so the balloon appears next to
                // a visible target.
                homeBinding.svHomeFragment.scrollTo(0, homeBinding.cvPlay.top)
                balloon.showAlignBottom(homeBinding.playPulse)
            }
            5 -> {
                activity?.let {
                    AppAnalytic.logAllEvent(it, "tour_courses")
                }
                homeBinding.playPulse.visibility = View.INVISIBLE
                (activity as PrimaryActivity)
                    .bottomNavigation
                    ?.getMenuItemView(PrimaryNavigationItem.Courses)
                    ?.let {
                        balloon.showAlignTop(it)
                    }
            }
            6 -> {
                activity?.let {
                    AppAnalytic.logAllEvent(it, "tour_books")
                }
                homeBinding.playPulse.visibility = View.INVISIBLE
                (activity as PrimaryActivity)
                    .bottomNavigation
                    ?.getMenuItemView(PrimaryNavigationItem.Books)
                    ?.let {
                        balloon.showAlignTop(it)
                    }
            }
        }
    }

    private fun showBabyBornYetDialog() {
        // Only subscribed or demo/toddler users see the dialog. Without a stored date, or with an
        // unreadable one, it shows on eligibility alone. Otherwise it shows at most once per
        // calendar day: a date from today makes isToday true and blocks it, while yesterday's date
        // allows it.
        val isDemoOrToddler = Subscriptions.isBabySubscribed(requireContext()) || Subscriptions.isDemoOrToddler(requireContext())
        var show = isDemoOrToddler
        val lastShown = activity?.sharedPrefs()?.lastShownPopupDate
        if (!lastShown.isNullOrEmpty()) {
            val previousDate = lastShown.toDateFromShortString()
            if (previousDate != null) {
                show = isDemoOrToddler && !DateUtils.isToday(previousDate.time)
            }
        }

        if (show) {
            val babyBornYetDialog = BabyBornYetDialogFragment()
            babyBornYetDialog.show(
                parentFragmentManager,
                "tag_baby_born_yet_dialog"
            )
            // Stores today's date after showing, which is what limits the next check to one
            // showing per day.
            activity?.sharedPrefs()?.lastShownPopupDate = Date().toShortString()
        }
    }

    private fun setCardNavigation() {
        // Each card opens SecondaryViewActivity, with the target screen named by the "fragment"
        // extra and the activity brought to front without animation. Only the feed card passes the
        // baby's feedTypeId, when a baby is set, and starts for a result with request code 101.
        homeBinding.cvFeed.setOnClickListener {
            activity?.let {AppAnalytic.logAllEvent(it, "home_feed_tap") }
            val feedSenseIntent = Intent(requireActivity(), SecondaryViewActivity::class.java)
            feedSenseIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            feedSenseIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            primaryActivity.currentBaby?.let { feedSenseIntent.putExtra("feedTypeId", it.feedTypeId) }
            feedSenseIntent.putExtra("fragment", "feedingsense")
            startActivityForResult(feedSenseIntent, 101)
        }

        homeBinding.cvPlay.setOnClickListener {
            activity?.let {AppAnalytic.logAllEvent(it, "home_play_tap") }
            val playIntent = Intent(requireActivity(), SecondaryViewActivity::class.java)
            playIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            playIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            playIntent.putExtra("fragment", "playsense")
            startActivity(playIntent)
        }

        homeBinding.cvHealth.setOnClickListener {
            activity?.let {AppAnalytic.logAllEvent(it, "home_health_tap") }
            val healthSenseIntent =
                Intent(requireActivity(), SecondaryViewActivity::class.java)
            healthSenseIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            healthSenseIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            healthSenseIntent.putExtra("fragment", "healthsense")
            startActivity(healthSenseIntent)
        }

        homeBinding.cvSleep.setOnClickListener {
            activity?.let {AppAnalytic.logAllEvent(it, "home_sleep_tap") }
            val sleepSenseIntent =
                Intent(requireActivity(), SecondaryViewActivity::class.java)
            sleepSenseIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            sleepSenseIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            sleepSenseIntent.putExtra("fragment", "sleepsense")
            startActivity(sleepSenseIntent)
        }
    }

    private fun handleOneSignalCustomDataTags() {
        try {
            // Fetches the user's tag data by user id. On the UI thread it removes ten tags and
            // then adds back only those whose field is non-null, so a field that is now null
            // leaves its tag removed. The finally block runs the adds even if a removal throws.
            // Request errors are ignored. A null user id throws at !!, and that exception is
            // logged by the outer catch.
            val id = requireActivity().sharedPrefs().id!!
            var subscription = userApi.getUserDataOneSignal(id).subscribe({ oneSignalData ->
                activity?.runOnUiThread {
                    try {
                        OneSignal.User.removeTag("customer_type")
                        OneSignal.User.removeTag("user_setupCompleted")
                        OneSignal.User.removeTag("weeks_pregnant")
                        OneSignal.User.removeTag("baby_age_weeks")
                        OneSignal.User.removeTag("baby_name")
                        OneSignal.User.removeTag("baby_prem_week")
                        OneSignal.User.removeTag("subscribedOn")
                        OneSignal.User.removeTag("subscription_type")
                        OneSignal.User.removeTag("corporate_partner")
                        OneSignal.User.removeTag("corporate_partner_subscription_date")
                    } catch(e: Throwable) {
                        // Removal failures are ignored; the tags are set again below either way.
                    } finally {
                        if (oneSignalData.customer_type != null) {
                            OneSignal.User.addTag("customer_type", oneSignalData.customer_type.toString())
                        }

                        if (oneSignalData.onboarding_status != null) {
                            OneSignal.User.addTag("user_setupCompleted", oneSignalData.onboarding_status.toString())
                        }

                        if (oneSignalData.weeks_pregnant != null) {
                            OneSignal.User.addTag("weeks_pregnant", oneSignalData.weeks_pregnant.toString())
                        }

                        if (oneSignalData.baby_age_weeks != null) {
                            OneSignal.User.addTag("baby_age_weeks", oneSignalData.baby_age_weeks.toString())
                        }

                        if (oneSignalData.baby_name != null) {
                            OneSignal.User.addTag("baby_name", oneSignalData.baby_name.toString())
                        }

                        if (oneSignalData.baby_prem_week != null) {
                            OneSignal.User.addTag("baby_prem_week", oneSignalData.baby_prem_week.toString())
                        }

                        if (oneSignalData.subscription_date != null) {
                            OneSignal.User.addTag("subscribedOn", oneSignalData.subscription_date.toString())
                        }

                        if (oneSignalData.subscription_type != null) {
                            OneSignal.User.addTag("subscription_type", oneSignalData.subscription_type.toString())
                        }

                        if (oneSignalData.corporate_partner != null) {
                            OneSignal.User.addTag("corporate_partner", oneSignalData.corporate_partner.toString())
                        }

                        if (oneSignalData.corporate_partner_subscription_date != null) {
                            OneSignal.User.addTag("corporate_partner_subscription_date", oneSignalData.corporate_partner_subscription_date.toString())
                        }
                    }
                }
            }, {})
            subscription.disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }


    fun loadData() {
        // The progress bar stays visible until home content arrives. An empty baby id asks the
        // activity to reload babies and marks them as not loaded, so the branch below waits on
        // babiesUpdatedSource. A null id throws before the try block.
        homeBinding.progressBar.visibility = View.VISIBLE
        val id = requireActivity().sharedPrefs().babyId!!
        if (id == "") {
            primaryActivity.setBabiesLoadedState(false)
            primaryActivity.loadBabies()
        }

        // The weekly video and poll requests run whether or not babies are loaded.
        displayWeeklyVideo()
        getActivePoll()
        try {
            if (primaryActivity.babiesLoaded) {
                // On success, the content is applied on the UI thread. On failure,
                // notifyFailedLoadWithRetry receives loadData as the retry action.
                var subscription = homeContentApi.get(id).subscribe({ homeContentData ->
                    dataLoaded = true
                    activity?.runOnUiThread {
                        if (_homeBinding == null) return@runOnUiThread
                        // The label gains "(ADJUSTED AGE)" only when the stored current week
                        // parses as an integer and differs from the server's week. For example,
                        // stored "12" with server 10 gives "10 WEEKS (ADJUSTED AGE)". Stored "10",
                        // or a non-numeric value, gives "10 WEEKS".
                        if (activity?.sharedPrefs()?.currentWeek?.toIntOrNull() != null && activity?.sharedPrefs()?.currentWeek?.toIntOrNull() != homeContentData.week) homeBinding.tvWeekDisplay.text = "${homeContentData.week} WEEKS (ADJUSTED AGE)"
                        else homeBinding.tvWeekDisplay.text = "${homeContentData.week} WEEKS"
                        homeBinding.tvSleepFirst.setFractionAttributedText(homeContentData.sleepTop)
                        homeBinding.tvSleepSecond.setFractionAttributedText(homeContentData.sleepCenter)
                        homeBinding.tvSleepThird.setFractionAttributedText(homeContentData.sleepBottom)
                        homeBinding.tvFeedFirst.setFractionAttributedText(homeContentData.feedTop)
                        homeBinding.tvFeedSecond.setFractionAttributedText(homeContentData.feedCenter)
                        homeBinding.tvFeedThird.setFractionAttributedText(homeContentData.feedBottom)
                        homeBinding.tvFeedFirst.setFractionAttributedText(homeContentData.feedTop)
                        homeBinding.tvFeedSecond.setFractionAttributedText(homeContentData.feedCenter)
                        homeBinding.tvFeedThird.setFractionAttributedText(homeContentData.feedBottom)
                        homeBinding.tvHealthTop.setFractionAttributedText(homeContentData.healthTop)
                        homeBinding.tvHealthBottom.setFractionAttributedText(homeContentData.healthBottom)
                        homeBinding.tvPlayTop.setFractionAttributedText(homeContentData.playTop)
                        homeBinding.tvPlayBottom.setFractionAttributedText(homeContentData.playBottom)
                        homeBinding.homeFragmentContent.visibility = View.VISIBLE
                        homeBinding.progressBar.visibility = View.INVISIBLE

                        // Once content is visible, the tour may start. setUpHomeBanner then
                        // returns early if the tour just opened.
                        manageQuickTour()
                        setUpHomeBanner()
                    }
                }, {
                    notifyFailedLoadWithRetry(it) { loadData() }
                })

                subscription.disposedBy(disposable)
            } else {
                // take(1) reacts only to the next emission, so a single babies update re-runs
                // loadData once.
                val subscription = babiesUpdatedSource.take(1).subscribe({ loadData() }, {})
                subscription.disposedBy(disposable)
            }
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    private fun setUpHomeBanner() {
        // While the tour is visible, the whole banner setup is skipped and the banner keeps its
        // previous state.
        if (!isTourVisible) {
            homeBinding.homeBannerView.leftIcon.visibility = View.GONE
        } else {
            return
        }
        homeBinding.homeBannerView.root.setOnClickListener {
            primaryActivity.setBottomNavBarActive(PrimaryNavigationItem.Pregnancy)
        }

        // A demo baby gets the due-date banner, which opens the pregnancy tab. An unsubscribed
        // user gets a subscribe prompt whose click listener replaces the pregnancy one. Anyone
        // else has the banner hidden.
        if (primaryActivity.currentBaby?.isDemoBaby == true) {
            homeBinding.homeBannerView.root.visibility = View.VISIBLE
            if (primaryActivity.currentBaby?.dueDate == null) {
                val bannerHeadingText = resources.getString(R.string.homeBannerHeadingDemoBaby)
                homeBinding.homeBannerView.bannerHeadingTextview.text = bannerHeadingText
            } else {
                // The count and word are passed as arguments to the string resource. For example,
                // 20 days gives 2 and "weeks", and 10 days gives 1 and "week". Zero or less is
                // shown as 0 with "weeks".
                val bannerPluralised = if (calculateDueWeeks() == 1) "week" else "weeks"
                if (calculateDueWeeks() <= 0) {
                    val bannerHeadingText = resources.getString(
                        R.string.homeBannerHeadingPregnancyDue,
                        0,
                        bannerPluralised
                    )
                    homeBinding.homeBannerView.bannerHeadingTextview.text = bannerHeadingText
                } else {
                    val bannerHeadingText = resources.getString(
                        R.string.homeBannerHeadingPregnancyDue,
                        calculateDueWeeks(),
                        bannerPluralised
                    )
                    homeBinding.homeBannerView.bannerHeadingTextview.text = bannerHeadingText
                }
            }
            val bannerDescriptionText = resources.getString(R.string.homeBannerDescriptionPregnancyDue)
            homeBinding.homeBannerView.bannerDescriptionTextview.text = bannerDescriptionText

        } else if (!Subscriptions.isBabySubscribed(requireContext())) {
            homeBinding.homeBannerView.root.visibility = View.VISIBLE
            homeBinding.homeBannerView.leftIcon.visibility = View.VISIBLE

            val bannerHeadingText = "Subscribe to unlock all features"
            homeBinding.homeBannerView.bannerHeadingTextview.text = bannerHeadingText
            val bannerDescriptionText = "You are currently using the FREE version of the app"
            homeBinding.homeBannerView.bannerDescriptionTextview.text = bannerDescriptionText
            homeBinding.homeBannerView.root.setOnClickListener {
                activity?.goToSubscription(
                    shouldFinish = false,
                    showBackButton = true,
                    shouldBackButtonFinish = true
                )
            }
        } else {
            homeBinding.homeBannerView.root.visibility = View.GONE
        }
    }

    private fun calculateDueWeeks(): Int {
        var currentDate = Date()
        var dueDate = Date()
        // Without a due date, both dates are now, so the result is 0.
        if (primaryActivity.currentBaby?.dueDate !== null) {
            primaryActivity.currentBaby?.dueDate?.let { dueDate = it }
        }

        // Integer division gives whole weeks, truncating toward zero: 13 days gives 1 and 6 days
        // gives 0.
        return (currentDate.daysBetween(dueDate) / 7).toInt()
    }

    private fun loadRoutineData() {
        // Subscribed babies go through the responsive routine view model. id.toInt() throws
        // NumberFormatException for a non-numeric id, and the catch below logs it. Everyone else
        // gets the plain routine list, fetched only once babies are loaded.
        val id = requireActivity().sharedPrefs().babyId!!
        try {
            if(Subscriptions.isBabySubscribed(requireContext())) {
                responsiveRoutinePreferencesViewModel.getDashboardData(
                    id.toInt()
                )
            } else {
                if (primaryActivity.babiesLoaded) {
                    homeBinding.routineRecyclerView.visibility = View.VISIBLE
                    homeBinding.responsiveRoutineRecyclerView.visibility = View.GONE
                    // Stores the full list here and in the activity before filtering, so other
                    // screens see every item and not only the three displayed.
                    var subscription = routineApi.combined(id).subscribe({ ri ->
                        routineItems = ri
                        (requireActivity() as PrimaryActivity).routineItems = ri
                        activity?.runOnUiThread {
                            var routineDisplayItems =
                                ri.filter { routineItem ->
                                    val startTimeCheck =
                                        !routineItem.startTime.isNullOrEmpty() && nowWithTime(routineItem.startTime!!)!!.timeInMillis > Date().time
                                    val endTimeCheck =
                                        !startTimeCheck && !routineItem.endTime.isNullOrEmpty() && nowWithTime(routineItem.endTime!!)!!.timeInMillis > Date().time
                                    return@filter startTimeCheck || endTimeCheck || routineItem.endTime == "00:00"
                                }.sortedBy { it.startTime }.take(3).toMutableList()
                            // If fewer than three items qualify, the list is topped up from the
                            // start of the unfiltered list, skipping items already shown.
                            if (routineDisplayItems.size < 3)
                                routineDisplayItems.addAll(
                                    ri.filterNot { it in routineDisplayItems }.take(3 - routineDisplayItems.size)
                                )

                            // The callback can arrive after the view is destroyed, and homeBinding
                            // would then throw. All three conditions guard that case.
                            if (_homeBinding != null && isAdded && view != null) {
                                homeBinding.noRoutineItems.visibility =
                                    if (routineDisplayItems.isEmpty()) View.VISIBLE else View.GONE


                                routineAdapter.setData(routineDisplayItems)
                            }
                        }
                    }, {
                        notifyFailedLoadWithRetry(it) { loadRoutineData() }
                    })

                    subscription.disposedBy(disposable)
                } else {
                    // Re-runs the load on the UI thread after the next babies update, because
                    // loadRoutineData touches views.
                    val subscription = babiesUpdatedSource.take(1).subscribe({
                        activity?.runOnUiThread {
                            loadRoutineData()
                        }
                    }, {

                    })
                    subscription.disposedBy(disposable)
                }
            }
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }

    }

    fun refreshRoutineList() {
        // The adapter is created in onViewCreated, so calls made before then do nothing.
        if (::routineAdapter.isInitialized) {
            routineAdapter.notifyDataSetChanged()
        }
    }

    /*
    Start Weekly Video Block
     */

    private fun registerWeeklyVideoStatusObserver() {
        // repeatOnLifecycle starts collection each time the view reaches STARTED and cancels it
        // when the view drops below, so the weekly video state never updates a stopped view.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeWeeklyVideoStatus()
            }
        }
    }

    /*
    End Weekly Video Block
     */

    /*
    Start Weekly Poll Block
     */

    private fun getActivePoll() {
        weeklyPollViewModel.getActivePoll()
    }

    private fun registerGetActivePollObserver() {
        // The vote observer is registered first, so both poll streams are collected from the same
        // start.
        registerVoteOnPollObserver()

        // Collection pauses while the view is below STARTED. collectLatest cancels the handling of
        // an older poll state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            weeklyPollViewModel.getActivePollState.collectLatest { getActivePollState ->
                onActivePollState(getActivePollState)
            }
        }
    }

    private fun registerVoteOnPollObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            weeklyPollViewModel.getVoteOnPollState.collectLatest { voteOnPollState ->
                onVoteOnPollState(voteOnPollState, requireContext())
            }
        }
    }

    internal fun voteOnPoll(pollFeedback: PollFeedback) {
        // The current user and its id are required, and a missing one throws NullPointerException
        // before any vote is sent.
        val userId = requireActivity().sharedPrefs().getCurrentUser()?.id!!
        weeklyPollViewModel.voteOnPoll(
            pollId = pollFeedback.id,
            weeklyPollVoteRequestData = WeeklyPollVoteRequestData(userId = userId)
        )
    }

    /*
        End Weekly Poll
     */
    override fun onUpdated() {

    }

    private fun registerObservers(){

        // Home state is collected only between the view's STARTED and STOPPED states, restarting
        // on each return to STARTED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeHomeState()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, homeBinding throws, and _homeBinding is null for late callbacks such as the
        // routine loader's guard.
        _homeBinding = null
    }
}
