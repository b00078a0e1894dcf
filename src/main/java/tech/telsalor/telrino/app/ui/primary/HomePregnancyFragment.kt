/*
 * Runs the pregnancy home screen. It registers collectors for the poll, quote, week image,
 * pregnancy content, tips and article view-model states in onCreateView, then starts their
 * requests through loadData each time the fragment starts, is hidden or shown, or a baby switch is
 * emitted. Choosing a baby writes that baby into shared preferences and emits on the activity's
 * babySwitched subject. The subscription to that subject reloads the data, and hands off to the
 * regular dashboard once the baby has a birth date. Rx subscriptions go into the base class's
 * disposable, and the binding is nulled in onDestroyView, so asynchronous callbacks check it
 * before they touch views.
 */
package tech.telsalor.telrino.app.ui.primary

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.onesignal.OneSignal
import com.telrino.reader.utils.padSystemUiToView
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.baby_list_popup.BabyListDropdown
import tech.telsalor.telrino.app.ui.secondary.BabyBornYetDialogFragment
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.viewmodel.ActiveImageViewModel
import tech.telsalor.telrino.app.viewmodel.ArticleViewModel
import tech.telsalor.telrino.app.viewmodel.PregnancyContentViewModel
import tech.telsalor.telrino.app.viewmodel.WeeklyPollViewModel
import tech.telsalor.telrino.app.viewmodel.WeeklyQuoteViewModel
import tech.telsalor.telrino.data.api.models.articles.IArticle
import tech.telsalor.telrino.data.api.models.polling.response.PollFeedback
import tech.telsalor.telrino.data.api.models.pregnancy.IFact
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyImage
import tech.telsalor.telrino.data.api.models.weekly.poll.WeeklyPollVoteRequestData
import tech.telsalor.telrino.data.api.services.IAdvertisementsService
import tech.telsalor.telrino.data.api.services.IHomeContentService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.api.services.PageType
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.getAssociatedBabyCount
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.firstHomeLanding
import tech.telsalor.telrino.data.preferences.id
import tech.telsalor.telrino.data.preferences.lastShownPopupDate
import tech.telsalor.telrino.data.preferences.ageInDays
import tech.telsalor.telrino.data.preferences.setBabyId
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.contentWeek
import tech.telsalor.telrino.data.preferences.setCurrentBaby
import tech.telsalor.telrino.data.preferences.currentWeek
import tech.telsalor.telrino.data.preferences.isDemoSubscription
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentHomePregnancyBinding
import tech.telsalor.telrino.extensions.daysBetween
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toDateFromShortString
import tech.telsalor.telrino.extensions.toShortString
import tech.telsalor.telrino.logging.AppAnalytic
import tech.telsalor.telrino.ui.components.PageIndicatorScrollView
import tech.telsalor.telrino.views.StandardAdMobHelper

/**
 * babiesUpdatedSource is the Rx subject that loadData waits on for a single emission while the
 * activity reports that babies are not yet loaded.
 */
class HomePregnancyFragment(private var babiesUpdatedSource: PublishSubject<Boolean>) :
    BaseFragment("HomePregnancyFragment") {
    /**
     * Holds the binding from onCreateView to onDestroyView. Asynchronous callbacks test this
     * nullable field rather than the getter below, because the getter throws outside that window.
     */
    private var _homePregnancyBinding: FragmentHomePregnancyBinding? = null
    val homePregnancyBinding: FragmentHomePregnancyBinding
        get() = _homePregnancyBinding
            ?: throw IllegalStateException("View binding is only valid between onCreateView and onDestroyView.")
    /**
     * Assigned in onViewCreated. loadData, checkAndHandleDashboardSwitch and calculateDueWeeks
     * depend on that assignment having already run.
     */
    private lateinit var primaryActivity: PrimaryActivity
    private var displayMetrics: Lazy<DisplayMetrics>? = null
    /**
     * Set to true only when the home content request succeeds.
     */
    private var dataLoaded: Boolean = false
    private var isWeeklyVideoEnabled = false
    private var isTourVisible = false

    private lateinit var babyListDropdown: BabyListDropdown

    /**
     * These public fields are read by getFacts and onClickReadMore. They stay null until they are
     * assigned from outside this class.
     */
    var pregnancyWeek: Int = 0
    var pregnancyImage: IPregnancyImage? = null
    var pregnancyTip: IFact? = null
    var pregnancyExpectation: IFact? = null

    /**
     * Each service is taken from the base class's api on first use, not when the fragment is
     * constructed.
     */
    private val homeContentApi: IHomeContentService by lazy { api.homeContentService }
    private val userApi: IUserService by lazy { api.usersService }
    private val advertisementsApi: IAdvertisementsService by lazy { api.advertisementsService }
    /**
     * viewModels() scopes these view models to this fragment, so their state flows outlive the
     * view and carry the latest result into a recreated view.
     */
    private val weeklyPollViewModel: WeeklyPollViewModel by viewModels()
    private val weeklyQuoteViewModel: WeeklyQuoteViewModel by viewModels()
    private val activeImageViewModel: ActiveImageViewModel by viewModels()
    private val pregnancyContentViewModel: PregnancyContentViewModel by viewModels()
    private val articleViewModel: ArticleViewModel by viewModels()

    /**
     * setupArticleView reads this list for both the section height and the list items. It starts
     * empty.
     */
    var pregnancyArticles: List<IArticle> = ArrayList()

    /**
     * Fragments must have a no-argument constructor for the system to recreate them. This one
     * supplies a new subject of its own, which onViewCreated replaces with the activity's.
     */
    constructor() : this(PublishSubject.create())

    /**
     * Inflates the binding, pads it for the system bars, logs screen analytics and registers every
     * state collector before returning the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _homePregnancyBinding = FragmentHomePregnancyBinding.inflate(inflater, container, false)
        val view = homePregnancyBinding.root
        padSystemUiToView(homePregnancyBinding.root)

        // log event
        context?.let {
            AppAnalytic.logAllEvent(it, "pregnancy_home_screen")

            //first home landing
            if (requireActivity().sharedPrefs().firstHomeLanding) {
                AppAnalytic.logAllEvent(it, "first_home_landing")
                requireActivity().sharedPrefs().firstHomeLanding = false
            }
        }

        // Each collector is launched with launchWhenStarted on the view lifecycle. It is suspended
        // while the view is stopped and cancelled when the view is destroyed, so registering once
        // per view is enough.
        registerGetActivePollObserver()
        registerGetActiveQuoteObserver()
        registerGetActivePregnancyImageObserver()
        registerGetPregnancyContentObserver()
        registerGetPregnancyArticlesObserver()

        return view
    }

    /**
     * Runs on every start. Data and OneSignal tags are therefore fetched again each time the
     * screen returns to the foreground, not only the first time.
     */
    override fun onStart() {
        super.onStart()
        (activity as PrimaryActivity).showNavBar()
        displayMetrics = lazy { resources.displayMetrics }
        loadData()

        handleOneSignalCustomDataTags() // set user's onesignal data tags
    }

    /**
     * Reloads on both hide and show, because the hidden flag is not checked.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        primaryActivity = (requireActivity() as PrimaryActivity)
        babiesUpdatedSource = primaryActivity.babiesUpdatedSource
        primaryActivity.hideLoader()
        // The dropdown shares the activity's babies list. Marking babies active in the listener
        // below therefore changes that same list.
        babyListDropdown = BabyListDropdown(requireContext())
        babyListDropdown.babies = primaryActivity.babies
        homePregnancyBinding.asymmetricHeader.setContent {
            AsymmetricHeaderComposable()
        }
        setupFactScrollView()

        // Persists the selected baby to preferences, then emits on babySwitched. The subscription
        // further down reacts to that emission by reloading data or switching dashboards.
        babyListDropdown.setOnBabySelectedListener { baby ->

            primaryActivity.currentBaby = baby

            val baseSharedPrefs = primaryActivity.sharedPrefs()

            baseSharedPrefs.isDemoSubscription = baby.isDemoBaby
            baseSharedPrefs.setBabyId(baby.id.toString())
            // The week string has every "w" removed before it is stored, so "24w" becomes "24".
            baseSharedPrefs.currentWeek = baby.currentWeek.replace("w", "")
            baseSharedPrefs.contentWeek = baby.contentWeek
            baseSharedPrefs.babyName = baby.name
            primaryActivity.sharedPrefs().setCurrentBaby(baby)
            // A baby without a birth date, that is one still in pregnancy, is stored with an age
            // of 0 days.
            val babyAgeInDays = baby.birthDate?.let { it.daysBetween(Date()).toInt() } ?: 0
            primaryActivity.sharedPrefs().ageInDays = babyAgeInDays
            primaryActivity.babySwitched.onNext(true)
            // Only the selected baby is flagged active, and the list is redrawn so it shows the
            // new selection.
            babyListDropdown.babies.forEach { it.active = it.id == baby.id }
            babyListDropdown.refreshBabyList()
        }
        homePregnancyBinding.btnSwitchBaby.setOnClickListener {
            babyListDropdown.show(homePregnancyBinding.btnSwitchBaby)
        }
        homePregnancyBinding.btnPregnancyLearnMore.setOnClickListener {
            activity?.let { AppAnalytic.logAllEvent(it, "learn_more_tap") }
            onClickLearnMore()
        }
        homePregnancyBinding.btnPregnancyCaptureBirth.setOnClickListener {
            activity?.let { AppAnalytic.logAllEvent(it, "capture_birth_tap") }
            onClickCaptureBirth()
        }
        homePregnancyBinding.btnReadMore.setOnClickListener {
            activity?.let { AppAnalytic.logAllEvent(it, "read_more_tap") }
            onClickReadMore()
        }
        homePregnancyBinding.aiahFloatingButton.setOnClickListener {
            onClickFab()
        }

        // The born-yet prompt is considered only for a baby with a due date. Integer weeks are
        // used, so a due date 20 days away gives 2 weeks and qualifies, while 21 days gives 3
        // weeks and does not.
        val currentBaby = primaryActivity.currentBaby
        if (currentBaby?.dueDate != null) {
            val calculatedDueWeeks = calculateDueWeeks()
            val isNearDueDate = calculatedDueWeeks <= 2
            if (isNearDueDate) {
                showBabyBornYetDialog()
            }
        }

        // On every babySwitched emission this checks first whether to leave for the regular
        // dashboard, then reloads the data. Errors from the subject are ignored.
        try {
            val babySwitchSubscription =
                primaryActivity.babySwitched.subscribe({ baby ->
                    checkAndHandleDashboardSwitch()
                    loadData()
                }, {})
            babySwitchSubscription.disposedBy(disposable)
        } catch (e: Exception) {
            Log.d(
                "PS-Network",
                e.stackTraceToString()
            )
        }

        showAdvertisement()
    }

    /**
     * Passes the pregnancy page type and both the standard and the premium ad views below the poll
     * to the helper.
     */
    private fun showAdvertisement() {
        StandardAdMobHelper().showAdvertisement(
            context = context,
            advertisementsApi = advertisementsApi,
            page = PageType.PREGNANCY,
            adMobViews = listOf(homePregnancyBinding.adViewAfterPoll),
            premiumAdImages = listOf(homePregnancyBinding.premiumAdViewAfterPoll)
        )
    }

    /**
     * Navigates away only when the current baby has a birth date and the pregnancy home is the
     * current main navigation item. A switch made while another screen is current therefore does
     * not redirect.
     */
    private fun checkAndHandleDashboardSwitch() {
        val hasBirthDate = primaryActivity.currentBaby?.birthDate != null

        if (hasBirthDate && primaryActivity.currentMainNav == PrimaryNavigationItem.PregnancyHome) {
            // Switch to regular dashboard
            primaryActivity.navigateToRegularDashboard()
        }
    }

    /**
     * Uses the latest value held in the image state flow. If no response body is there yet,
     * because nothing has loaded or the request failed, the tap does nothing.
     */
    private fun onClickLearnMore() {
        val response = activeImageViewModel.getGetActivePregnancyImageState().value.data
        val responseBodyPregnancy = response?.body()
        if (responseBodyPregnancy != null) {
            val intent = Intent(requireActivity(), SecondaryViewActivity::class.java)
            intent.apply {
                // REORDER_TO_FRONT brings an existing SecondaryViewActivity instance forward
                // rather than stacking a new one. The "fragment" extra is a string key that
                // activity receives along with the week data.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("fragment", "pregnancyYourBaby")
                putExtra("extra_week_number", responseBodyPregnancy.weekNo)
                putExtra("extra_image_url", responseBodyPregnancy.image)
                putExtra("extra_body", responseBodyPregnancy.body)
                putExtra("extra_size", responseBodyPregnancy.size)
                putExtra("extra_title", responseBodyPregnancy.title)
            }
            startActivity(intent)
        }
    }

    /**
     * Works like onClickLearnMore but uses the pregnancy content state. The tip and expectation
     * come from the fields, so either one may be sent as null.
     */
    private fun onClickReadMore() {
        val response = pregnancyContentViewModel.getPregnancyContentState.value.data
        val responseBodyPregnancy = response?.body()

        if (responseBodyPregnancy != null) {
            val intent = Intent(requireActivity(), SecondaryViewActivity::class.java)
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("fragment", "pregnancyYourPregnancy")
                putExtra("extra_week_number", responseBodyPregnancy.week)
                putExtra("extra_body", responseBodyPregnancy.pregnancy)
                putExtra("extra_tip", pregnancyTip)
                putExtra("extra_expectation", pregnancyExpectation)
            }
            startActivity(intent)
        }


    }

    /**
     * The registration flow state is written before ProfileSetupActivity starts, so it is already
     * stored when that activity opens.
     */
    private fun onClickCaptureBirth() {
        val intent = Intent(context, ProfileSetupActivity::class.java)
        activity?.let { it.sharedPrefs()?.let { it1 ->
            it1.registrationFlowState = RegistrationFlowState.PREGNANCYBORNBABY
        } }
        startActivity(intent)
    }

    /**
     * The safe cast makes the tap a no-op when the host is not a PrimaryActivity.
     */
    private fun onClickFab() {
        try {
            (activity as? PrimaryActivity)?.let {
                it.onOpeningAiahChatSheetClicked()
            }
        } catch (e: ClassCastException) {
            Log.d(
                "JMC-AiahFragment",
                "Can't get the fragment manager with this"
            )
        }
    }

    /**
     * Shows the prompt only if the baby is subscribed, or if Subscriptions reports demo or
     * toddler, and it was not already shown today. A stored date from today hides it, while a date
     * from yesterday, an empty value or an unparseable value lets it show.
     */
    private fun showBabyBornYetDialog() {
        val isSubscribed: Boolean
        isSubscribed = if (Subscriptions.isBabySubscribed(requireContext())) {
            true
        } else {
            Subscriptions.isDemoOrToddler(requireContext())
        }

        var showPopup = isSubscribed

        val lastShownPopupDateString = activity?.let { it.sharedPrefs()?.let { prefs -> prefs.lastShownPopupDate } }
        if (!lastShownPopupDateString.isNullOrEmpty()) {
            val lastShownPopupDate: Date? = lastShownPopupDateString.toDateFromShortString()
            if (lastShownPopupDate != null) {
                showPopup = isSubscribed && !DateUtils.isToday(lastShownPopupDate.time)
            }
        }

       if (showPopup) {
           // Show a bottom dialog fragment
           val bottomSheetDialog = BabyBornYetDialogFragment()
           bottomSheetDialog.show(
               parentFragmentManager,
               "tag_baby_born_yet_dialog"
           )

           // remember when the popup was last shown
           activity?.let { it.sharedPrefs()?.let { prefs -> prefs.lastShownPopupDate = Date().toShortString() } }
       }
    }

    /**
     * getFacts runs when the content is composed. The fact fields are plain variables that Compose
     * does not observe, so new facts appear only when this method is called again.
     */
    internal fun setupFactScrollView() {
        homePregnancyBinding.tipScrollSection.setContent {
            PageIndicatorScrollView(
                pages = getFacts(), flag = false,
            )
        }
    }

    /**
     * Sets the view height in pixels before composing. Three articles give 3 × 98 + 12 = 306dp,
     * which at density 2.0 is 612px plus 12 = 624px. With no articles the height is 12dp, or 24px
     * at density 2.0.
     */
    internal fun setupArticleView() {
        // Calculate height dynamically
        val reservedArticleCardHeight = 98
        val articleCount = pregnancyArticles.size
        val minCardHeight =
            (if (articleCount > 0) articleCount * reservedArticleCardHeight else 0).dp + 12.dp

        homePregnancyBinding.articleSection.apply {
            val params = layoutParams
            params.height = when (articleCount) {
                0 -> (12.dp.value * resources.displayMetrics.density).toInt()
                else -> (minCardHeight.value * resources.displayMetrics.density).toInt() + 12
            }
            layoutParams = params
        }

        homePregnancyBinding.articleSection.setContent {
            // compose LazyColumn
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // Items are keyed by article id. LazyColumn requires these keys to be unique, so
                // duplicate ids in pregnancyArticles would fail at composition.
                items(
                    count = pregnancyArticles.size,
                    key = { index -> pregnancyArticles[index].id }
                ) { index ->
                    val article = pregnancyArticles[index]
                    ArticleItemContent(
                        fragment = this@HomePregnancyFragment,
                        article = article,
                        minLines = 8,
                        elementsPadding = 12,
                    )
                }
            }
        }
    }

    /**
     * Opens a single article in SecondaryViewActivity and passes the article object itself as an
     * extra.
     */
    internal fun navigateToFullArticle(article: IArticle) {
        val intent = Intent(requireActivity(), SecondaryViewActivity::class.java)
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            putExtra("fragment", "pregnancyArticleView")
            putExtra("article", article)
        }
        startActivity(intent)
    }

    // Function to get list of facts (expectation and tip)
    private fun getFacts(): List<IFact> {
        val facts = mutableListOf<IFact>()
        pregnancyExpectation?.let { expectation ->
            facts.add(expectation)
        }

        pregnancyTip?.let {tip ->
            facts.add(tip)
        }
        return facts
    }

    /**
     * Fetches the user's data for OneSignal by the stored user id. On the UI thread it removes all
     * ten tags, then adds back only the fields that are non-null, so fields that are now null
     * leave no stale tag behind. If the removal throws, the catch block adds the tags and returns,
     * so they are never added twice.
     */
    private fun handleOneSignalCustomDataTags() {
        try {
            // If no user id is stored, the !! throws. The surrounding catch logs it and no
            // subscription is made.
            val updateHomeObservable = userApi.getUserDataOneSignal(requireActivity().sharedPrefs().id!!)
            val updateHomeSubscription = updateHomeObservable.subscribe({ result ->
                activity?.let {
                    it.runOnUiThread {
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
                        } catch (e: Throwable) {
                            result.customer_type?.let {
                                OneSignal.User.addTag("customer_type", it)
                            }
                            result.onboarding_status?.let {
                                OneSignal.User.addTag("user_setupCompleted", it.toString())
                            }
                            result.weeks_pregnant?.let {
                                OneSignal.User.addTag("weeks_pregnant", it.toString())
                            }
                            result.baby_age_weeks?.let {
                                OneSignal.User.addTag("baby_age_weeks", it.toString())
                            }
                            result.baby_name?.let {
                                OneSignal.User.addTag("baby_name", it)
                            }
                            result.baby_prem_week?.let {
                                OneSignal.User.addTag("baby_prem_week", it.toString())
                            }
                            result.subscription_date?.let {
                                OneSignal.User.addTag("subscribedOn", it.toString())
                            }
                            result.subscription_type?.let {
                                OneSignal.User.addTag("subscription_type", it)
                            }
                            result.corporate_partner?.let {
                                OneSignal.User.addTag("corporate_partner", it)
                            }
                            result.corporate_partner_subscription_date?.let {
                                OneSignal.User.addTag("corporate_partner_subscription_date", it.toString())
                            }
                            return@runOnUiThread
                        }
                        result.customer_type?.let {
                            OneSignal.User.addTag("customer_type", it)
                        }
                        result.onboarding_status?.let {
                            OneSignal.User.addTag("user_setupCompleted", it.toString())
                        }
                        result.weeks_pregnant?.let {
                            OneSignal.User.addTag("weeks_pregnant", it.toString())
                        }
                        result.baby_age_weeks?.let {
                            OneSignal.User.addTag("baby_age_weeks", it.toString())
                        }
                        result.baby_name?.let {
                            OneSignal.User.addTag("baby_name", it)
                        }
                        result.baby_prem_week?.let {
                            OneSignal.User.addTag("baby_prem_week", it.toString())
                        }
                        result.subscription_date?.let {
                            OneSignal.User.addTag("subscribedOn", it.toString())
                        }
                        result.subscription_type?.let {
                            OneSignal.User.addTag("subscription_type", it)
                        }
                        result.corporate_partner?.let {
                            OneSignal.User.addTag("corporate_partner", it)
                        }
                        result.corporate_partner_subscription_date?.let {
                            OneSignal.User.addTag("corporate_partner_subscription_date", it.toString())
                        }
                    }
                }
            }, {})
            updateHomeSubscription.disposedBy(disposable)
        } catch (e: Exception) {
            Log.d(
                "PS-Network",
                e.stackTraceToString()
            )
        }
    }

    /**
     * Does nothing without a binding. It always requests the poll and quote. The image, content
     * and articles are requested only when a baby id is stored. The home content request is made
     * only after the activity reports babies loaded. Until then it waits for one
     * babiesUpdatedSource emission and runs again.
     */
    fun loadData() {
        if (_homePregnancyBinding != null) {
            homePregnancyBinding.progressBar.visibility = View.VISIBLE
            // An empty stored id means no baby is selected yet. That case makes the activity
            // reload its babies and skips the per-baby requests.
            val babyId = requireActivity().sharedPrefs().babyId!!

            if (babyId == "") {
                primaryActivity.setBabiesLoadedState(false)
                primaryActivity.loadBabies()
            }

            getActivePoll()
            getActiveQuote()

            if (babyId != "") {
                getActiveImage(babyId)
                getPregnancyContent(babyId)
                getPregnancyArticles(babyId)
            }

            try {
                if (primaryActivity.babiesLoaded) {
                    val homeObservable = homeContentApi.get(babyId)
                    // Only the success callback hides the progress bar. On error the bar stays
                    // visible until the retry succeeds.
                    val homeDataSubscription = homeObservable.subscribe({ result ->
                        dataLoaded = true
                        activity?.runOnUiThread{
                            // The view may have been destroyed before this network result arrived,
                            // so the binding is checked again here.
                            if (_homePregnancyBinding == null) {
                                return@runOnUiThread
                            }

                            val babyCount = activity?.let { it.sharedPrefs()?.let { prefs -> prefs.getAssociatedBabyCount() } }
                            // The dropdown arrow is shown only when more than one baby is
                            // associated. A count of 2 shows it, 1 removes it, and a missing count
                            // leaves the icon unchanged.
                            babyCount?.let {
                                (_homePregnancyBinding?.btnSwitchBaby as? MaterialButton)?.icon =
                                    if (it > 1) {
                                        // If there are two or more babies, set the icon
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_arrow_drop_down
                                        )
                                    }
                                    else {
                                        // Otherwise, remove the icon
                                        null
                                    }
                            }
                            homePregnancyBinding.progressBar.visibility = View.INVISIBLE
                        }
                    }, { err ->
                        notifyFailedLoadWithRetry(err, {
                            loadData()
                        })
                    })
                    homeDataSubscription.disposedBy(disposable)
                } else {
                    // take(1) completes the subscription after the first emission. The rerun of
                    // loadData then checks babiesLoaded again and may wait once more.
                    val babiesObservable = babiesUpdatedSource.take(1)
                    val babiesLoadedSubscription = babiesObservable.subscribe( {
                        loadData()
                    }, {})
                    babiesLoadedSubscription.disposedBy(disposable)
                }
            } catch (e: Exception) {
                Log.d(
                    "PS-Network",
                    e.stackTraceToString()
                )
            }
        }
    }

    /**
     * A missing due date falls back to today, which gives 0 weeks. The only caller checks that the
     * due date is non-null first.
     */
    private fun calculateDueWeeks(): Int {
        val currentDate = Date()
        val dueDate = primaryActivity.currentBaby?.dueDate ?: Date()

        return (currentDate.daysBetween(dueDate) / 7).toInt()
    }

    //get active image
    private fun getActiveImage(babyId: String) {
        activeImageViewModel.getActivePregnancyImage(babyId)
    }

    /**
     * Each emitted image state is handed, together with this fragment, to
     * activePregnancyImageCollector.
     */
    private fun registerGetActivePregnancyImageObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activeImageViewModel.getGetActivePregnancyImageState().collectLatest { result ->
                activePregnancyImageCollector(this@HomePregnancyFragment, result)
            }
        }
    }

    //get active content
    private fun getPregnancyContent(babyId: String) {
        // Content and tips are two separate requests. Each has its own state flow, and each is
        // collected separately below.
        pregnancyContentViewModel.getPregnancyContent(babyId)
        pregnancyContentViewModel.getPregnancyTips(babyId)
    }

    private fun registerGetPregnancyContentObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            pregnancyContentViewModel.getPregnancyContentState.collectLatest { result ->
                pregnancyContentCollector(this@HomePregnancyFragment, result)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            pregnancyContentViewModel.getPregnancyTipState.collectLatest { result ->
                pregnancyTipCollector(this@HomePregnancyFragment, result)
            }
        }
    }

    //get active article
    private fun getPregnancyArticles(babyId: String) {
        articleViewModel.getPregnancyArticles(babyId)
    }

    private fun registerGetPregnancyArticlesObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            articleViewModel.getGetPregnancyArticleState().collectLatest { result ->
                pregnancyArticleCollector(this@HomePregnancyFragment, result)
            }
        }
    }

    private fun getActivePoll() {
        weeklyPollViewModel.getActivePregnancyPoll()
    }

    /**
     * The vote collector is registered together with the poll collector, so vote results are
     * observed before any vote can be cast.
     */
    private fun registerGetActivePollObserver() {
        registerVoteOnPollObserver()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            weeklyPollViewModel.getActivePollState.collectLatest { result ->
                activePollCollector(this@HomePregnancyFragment, result)
            }
        }
    }

    private fun registerVoteOnPollObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The collecting coroutine's scope is passed along with the fragment and the result.
            weeklyPollViewModel.getVoteOnPollState.collectLatest { result ->
                voteOnPollCollector(this@HomePregnancyFragment, this, result)
            }
        }
    }

    /**
     * Requires a stored current user whose id is a numeric string, because Integer.valueOf parses
     * it and !! asserts that it exists.
     */
    internal fun voteOnPoll(pollFeedback: PollFeedback) {
        val userId = requireActivity().sharedPrefs().getCurrentUser()?.id
        val pollId = pollFeedback.id
        weeklyPollViewModel.voteOnPoll(
            pollId,
            WeeklyPollVoteRequestData(
                userId = userId!!
            )
        )
    }

    private fun getActiveQuote() {
        weeklyQuoteViewModel.getActivePregnancyQuote()
    }

    private fun registerGetActiveQuoteObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            weeklyQuoteViewModel.getActiveQuoteState.collectLatest { result ->
                activeQuoteCollector(this@HomePregnancyFragment, result)
            }
        }
    }

    /**
     * Nulling the binding here is what makes the `_homePregnancyBinding` null checks in loadData
     * and its callbacks stop late view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _homePregnancyBinding = null
    }
}
