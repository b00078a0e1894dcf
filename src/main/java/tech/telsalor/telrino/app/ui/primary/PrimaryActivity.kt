/*
 * Hosts the app's main screen: it inflates the layout, wires the top bar and bottom navigation,
 * loads the account's babies, picks and persists a current baby, and then routes either to a tab
 * fragment or to a deep-link destination. Tab fragments live in one container keyed by their
 * PrimaryNavigationItem tag, and navigateToFragment shows the chosen one and hides the rest. State
 * is shared through Baby.currentBaby, shared preferences and three PublishSubjects that fragments
 * subscribe to. onCreate must register the result launcher and listeners before loadBabies runs.
 * Subscription checks wait for the billing connection, and checkIfReloadNeeded refreshes babies
 * and subscriptions once per calendar day on resume, on a new intent and on every tab switch.
 */
package tech.telsalor.telrino.app.ui.primary

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telrino.reader.utils.padSystemUi

import io.alterac.blurkit.BlurLayout
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.classes.FirebaseHelper
import tech.telsalor.telrino.app.classes.RoutineTracker
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.listeners.OnBabySwitchListener
import tech.telsalor.telrino.app.ui.account.LoginActivity
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.bottom_navigation.BottomNavigation
import tech.telsalor.telrino.app.ui.primary.fragments.ResponsiveRoutineFragment
import tech.telsalor.telrino.app.ui.secondary.BuyBooksFragment
import tech.telsalor.telrino.app.ui.secondary.CoursesFragment
import tech.telsalor.telrino.app.ui.secondary.PregnancyLandingFragment
import tech.telsalor.telrino.app.ui.secondary.QuickTourMoreOptionActivity
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.requestReviewIfAppropriateForSubscriptionAge
import tech.telsalor.telrino.app.ui.tracking.TrackingBottomSheet
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.data.api.models.user.IUserLogout
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.IRoutineService
import tech.telsalor.telrino.data.api.services.ITransactionService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.*
import tech.telsalor.telrino.databinding.ActivityPrimaryBinding
import tech.telsalor.telrino.extensions.*
import tech.telsalor.telrino.logging.AppAnalytic

import timber.log.Timber

import unnamed.AiahBottomSheet
import androidx.fragment.app.Fragment
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs

/**
 * Besides hosting the screen, the activity is the Play Billing PurchasesUpdatedListener passed to
 * the BillingClient builder in setupInAppPurchases.
 */
class PrimaryActivity : BaseActivity("PrimaryActivity"),
    PurchasesUpdatedListener, OnBabySwitchListener {

    /**
     * Android creates activities through a no-argument constructor; the screen handles the babies
     * chosen in its top bar itself.
     */
    private val babySwitchListener: OnBabySwitchListener get() = this

    override fun onBabySwitched(item: IBaby) {
        this.currentBaby = item
        val preferences = this.sharedPrefs()
        preferences.isDemoSubscription = item.isDemoBaby
        preferences.setBabyId(item.id.toString())
        preferences.currentWeek = item.currentWeek.replace("w", "")
        preferences.contentWeek = item.contentWeek
        preferences.babyName = item.name
        primaryActivity.sharedPrefs().setCurrentBaby(item)
        primaryActivity.sharedPrefs().ageInDays = if (item.birthDate != null) item.birthDate!!.daysBetween(Date())
                .toInt() else 0

        primaryActivity.babySwitched.onNext(true)
        this.setupSubscriptionBadge()
    }

    /**
     * The services are fetched from api on first access and then reused for the life of the
     * activity.
     */
    val babiesService: IBabyService by lazy {
        api.babiesService
    }

    /**
     * Reads and writes pass straight through to Baby.currentBaby, so anything else that reads Baby
     * sees the same selection as this activity.
     */
    var currentBaby: IBaby?
        get() {
            return Baby.currentBaby
        }
        set(baby) {
            Baby.currentBaby = baby
        }
    val usersService: IUserService by lazy {
        api.usersService
    }
    val transactionService: ITransactionService by lazy {
        api.transactionsService
    }
    val routineService: IRoutineService by lazy {
        api.routineService
    }
    var routineUpdatedSource: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits true after every successful baby load, and HomeFragment and HomePregnancyFragment
     * receive it in their constructors so they can refresh.
     */
    var babiesUpdatedSource: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Emits true when the user picks a baby in the top bar, or when loadBabies has to choose a
     * fallback baby because none was selected.
     */
    var babySwitched: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Assigned in setupInAppPurchases, which onCreate calls, so it must not be read before
     * onCreate has run.
     */
    private lateinit var billingClient: BillingClient
    var bottomNavigation: BottomNavigation? = null
    private lateinit var homeFragment: HomeFragment
    private lateinit var homePregnancyFragment: HomePregnancyFragment
    private lateinit var routineSegmentFragment: RoutineSegmentFragment
    /**
     * Written by navigateToFragment, saved in onSaveInstanceState and restored in onCreate, so the
     * open tab survives recreation.
     */
    var currentMainNav: PrimaryNavigationItem = PrimaryNavigationItem.Home
        private set
    var blurLayout: BlurLayout? = null
    /**
     * Taken from the "deepLink" extra in onCreate. It is cleared only in the success path of
     * loadBabies, so until then every onResume also navigates to it.
     */
    private var deeplink: String? = null
    /**
     * Holds this activity, and the callbacks below use it when they fetch shared preferences.
     */
    var primaryActivity: PrimaryActivity = this
    private var alertDialog: AlertDialog? = null
    private var intentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set to true only when billing setup reports OK. checkIfReloadNeeded polls this flag before
     * it checks subscriptions.
     */
    var billingClientLoaded: Boolean = false
    var topBar: PrimaryTopBar? = null
    private lateinit var android_id: String
    lateinit var babies: List<IBaby>
    lateinit var routineItems: List<IRoutineCombined>
    /**
     * Set to false before a reload requested through the result launcher, and set to true once
     * loadBabies has handled the list.
     */
    var babiesLoaded: Boolean = false
    /**
     * Bound to the main looper, so runnables posted to it, such as the billing poll, run on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Must match the action given to closeIntentFilter, because the receiver compares incoming
     * actions with this value.
     */
    val ACTION_CLOSE = "close action"
    var trackingPanelDelegate: TrackingPanelDelegate? = null
    var routineTracker: RoutineTracker? = null

    /**
     * Null until onCreate inflates the layout.
     */
    private var _binding: ActivityPrimaryBinding? = null

    /**
     * Calling this getter before onCreate throws, because of the non-null assertion on _binding.
     */
    internal val binding: ActivityPrimaryBinding
        get() {
            return _binding!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityPrimaryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Pads the root for the system bars and returns the insets unchanged, so child views still
        // receive them.
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            view.padSystemUi(windowInsets, this)
            windowInsets
        }

        deeplink = intent.getStringExtra("deepLink")

        // Read once per creation. The same id goes with the Firebase token upload and with the
        // logout request.
        android_id = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        getSupportActionBar()?.hide()
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().setStatusBarColor(resources.getColor(R.color.rounded_element))
        // One instance of each of these fragments is made per activity, and navigateToFragment
        // adds these same instances when their tag is missing. Both home fragments share
        // babiesUpdatedSource, so they hear about every reload.
        this.homeFragment = HomeFragment(this.babiesUpdatedSource)
        this.homePregnancyFragment = HomePregnancyFragment(this.babiesUpdatedSource)
        this.routineSegmentFragment = RoutineSegmentFragment()
        // Switches tabs through navigateToFragment rather than setBottomNavBarActive, so
        // setActiveMenuItem is not called on this path.
        this.homeFragment.setOnRoutineButtonClickListener {
            this.navigateToFragment(PrimaryNavigationItem.Routine, null)
        }
        routineTracker = RoutineTracker(
            this,
            binding.topBar,
            supportFragmentManager
        )
        // Only the list fragments that are visible at that moment are refreshed here.
        routineTracker?.setOnTrackingStateChangeListener {
            // Handle the tracking state change
            if (this.homeFragment.isVisible) {
                this.homeFragment.refreshRoutineList()
            }

            if (this.routineSegmentFragment.isVisible) {
                this.routineSegmentFragment.refreshRoutineList()
            }
        }

        // A reload happens only when the result is RESULT_OK, carries data and includes the
        // "load_babies" extra. Any other result is ignored. navigateSecondaryView and the
        // empty-list profile setup both launch through this launcher.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK && data != null) {

                if (data.hasExtra("load_babies")) {
                    this.setBabiesLoadedState(false)
                    this.loadBabies()
                }
                return@registerForActivityResult
            }

            return@registerForActivityResult
        }

        this.setNavigation()
        this.setupSubscriptionBadge()
        this.topBar = findViewById(R.id.topBar)
        this.bottomNavigation = findViewById(R.id.bottomNavigation)

        // Writes the chosen baby's details into preferences. For example, a currentWeek of "12w"
        // is stored as "12", and the age in days runs from birthDate to now, or is 0 when
        // birthDate is null. Then babySwitched emits and the trial badge is worked out again for
        // the new baby.
        binding.topBar.setOnBabySelectedListener { item -> babySwitchListener.onBabySwitched(item) }

        binding.topBar.onAddClickListener {
            this.onTrackingShowClicked()
        }

        // Opens the favourites screen with transitions turned off. This uses
        // startActivityForResult with request code 10, so its result never reaches intentLauncher.
        binding.topBar.onFavouritesClickListener {
            overridePendingTransition(
                0,
                0
            )

            val intent = Intent(this, SecondaryViewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            this.intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("fragment", "favourites")
            this.startActivityForResult(intent, 10)
        }

        // Opens notifications as a plain startActivity, so nothing comes back from that screen.
        binding.topBar.setOnNotificationsClickListener {
            val intent = Intent(this, SecondaryViewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("fragment", "notifications")
            startActivity(intent)
        }

        binding.topBar.setOnRoutinePreferenceSettingsClickListener {
            ResponsiveRoutineFragment.display(supportFragmentManager)
        }

        // Tapping the blur overlay closes every popup through hideAllPopups.
        val blurLayout: BlurLayout = findViewById(R.id.blurLayout)
        this.blurLayout = blurLayout
        this.blurLayout!!.setOnClickListener {
            this.hideAllPopups()
        }

        // For a notification launch, a message that contains "http" or "www" anywhere gets a
        // confirmation dialog. Only when the user taps Yes is the first link found by firstLink
        // opened with ACTION_VIEW.
        if (this.intent.hasExtra("fromNotification")) {
            this.currentMainNav = PrimaryNavigationItem.Home
            if (intent.hasExtra("message")) {
                val extras = intent.extras
                val notificationMessage = extras!!.getString("message", "")
                if (notificationMessage.contains("http") || notificationMessage.contains("www")) {
                    val link = notificationMessage.firstLink()

                    this.alertDialog = AlertDialog.Builder(this)
                        .setTitle("Would you link to navigate?")
                        .setMessage("Would you like to navigate to $link?")
                        .setCancelable(true)
                        .setNegativeButton("No") { dialog, _ ->
                            dialog.cancel()
                        }
                        .setPositiveButton("Yes") { _, _ ->
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                            } catch (e: ActivityNotFoundException) {
                                Log.d("PrimaryActivity", e.stackTraceToString())
                            }
                        }
                        .create()

                    this.alertDialog?.show()
                }
            }
        }

        // The saved tab is restored only when getEnum recognises the stored string. Otherwise
        // currentMainNav keeps its existing value.
        if (savedInstanceState != null && savedInstanceState.containsKey("currentMainNav")) {
            val pageRaw = savedInstanceState.getString("currentMainNav")!!
            val page = PrimaryNavigationItem.getEnum(pageRaw)
            if (page != null) {
                this.currentMainNav = page
            }
        }

        // The loader stays up until hideLoader runs, either right below or when loadBabies
        // succeeds.
        showLoader()
        setupInAppPurchases()
        val fbHelper = FirebaseHelper(this)
        // Uploads the Firebase token together with the device id, and ties the request to the
        // activity's disposable.
        fbHelper.uploadLatestFirebaseToken(android_id, usersService, disposable)
        // Loading is skipped only when there is no deep link, a current baby is already set and
        // babies has been assigned. In every other case the list is fetched.
        if (deeplink.isNullOrEmpty() && currentBaby != null && this::babies.isInitialized) {
            hideLoader()
        } else {
            loadBabies()
        }
        // Lets a broadcast with ACTION_CLOSE finish this activity from elsewhere.
        ContextCompat.registerReceiver(this, broadcastReceiver, closeIntentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * Finishes the activity only for the ACTION_CLOSE action. Any other action does nothing.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (ACTION_CLOSE == intent.action) {
                finish()
                return
            }
            return
        }
    }

    private val closeIntentFilter: IntentFilter = IntentFilter("close action")


    /**
     * Blurring runs only while the activity is started, and onStop pauses it.
     */
    override fun onStart() {
        super.onStart()
        this.blurLayout?.startBlur()
    }

    override fun onStop() {
        this.blurLayout?.pauseBlur()
        super.onStop()
    }

    /**
     * A dialog that is still showing is dismissed on pause. An IllegalArgumentException from
     * dismiss is swallowed, and the reference is dropped so the same dialog is not reused.
     */
    override fun onPause() {
        super.onPause()
        this.alertDialog?.let {
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (_: IllegalArgumentException) {
                }
            }
        }
        this.alertDialog = null
    }

    /**
     * Only the last path segment matters. For example, a link ending in "/coursesSleep" opens the
     * course category screen for "sleep". A segment that is null or not listed does nothing.
     */
    private fun navigateOnDeeplink(deepLink: String) {
        val uri = Uri.parse(deepLink)
        val pathDestination = uri.lastPathSegment
        pathDestination?.let {
            when (it) {
                "coursesSleep" -> this.navigateSecondaryView(
                    "coursesCategory",
                    true,
                    "sleep"
                )
                "coursesToddler" -> this.navigateSecondaryView(
                    "coursesCategory",
                    true,
                    "toddler"
                )
                "health" -> this.navigateSecondaryView(
                    "healthsense",
                    true
                )
                "coursesPregnancy" -> this.navigateSecondaryView(
                    "coursesCategory",
                    true,
                    "pregnancy"
                )
                "notificationSettings" -> this.setBottomNavBarActive(
                    PrimaryNavigationItem.More,
                    "notification-settings"
                )
                "coursesFeed" -> this.navigateSecondaryView(
                    "coursesCategory",
                    true,
                    "feed"
                )
                "coursesPlay" -> this.navigateSecondaryView(
                    "coursesCategory",
                    true,
                    "play"
                )
                "feed" -> this.navigateSecondaryView(
                    "feedingsense",
                    true
                )
                "play" -> this.navigateSecondaryView(
                    "playsense",
                    true
                )
                "books" -> this.setBottomNavBarActive(PrimaryNavigationItem.Books)
                "sleep" -> this.navigateSecondaryView(
                    "sleepsense",
                    true
                )
                "favourites" -> this.navigateSecondaryView(
                    "favourites",
                    true
                )
                "unlockEverything" -> {
                    // The subscription screen opens only when a subscription state exists. Its
                    // from value is subscribedOn, or today when that is null.
                    val newestSubStatus = Subscriptions.subscriptionStateForBaby(
                        this
                    )
                    if (newestSubStatus != null) {
                        val from = if (newestSubStatus.subscribedOn == null) Date().toShortString() else newestSubStatus.subscribedOn!!.toShortString()
                        goToSubscription(false, from, false, true)
                    }
                }
                "courses" -> this.setBottomNavBarActive(
                    PrimaryNavigationItem.Courses
                )
                "coursesHealth" -> this.navigateSecondaryView(
                    "coursesCategory",
                    true,
                    "health"
                )
                "quickTour" -> {
                    // The quick tour is opened with loggedIn set to true.
                    val quickTourMoreIntent = Intent(
                        this,
                        QuickTourMoreOptionActivity::class.java
                    )
                    quickTourMoreIntent.putExtra("loggedIn", true)
                    startActivity(quickTourMoreIntent)
                }
                "routine" -> this.setBottomNavBarActive(
                    PrimaryNavigationItem.Routine
                )
            }
            return
        }

        return
    }

    /**
     * Launches through intentLauncher, so a returned "load_babies" extra reloads the babies.
     * selectedCategory is null unless a course category is passed.
     */
    private fun navigateSecondaryView(
        fragment: String,
        fromDeeplink: Boolean,
        courseCategory: String? = null
    ) {
        val intent = Intent(this, SecondaryViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("fragment", fragment)
        intent.putExtra("fromDeeplink", fromDeeplink)
        intent.putExtra("selectedCategory", courseCategory)
        this.intentLauncher?.launch(intent)
    }

    /**
     * Hides the trial badge first, then shows it again for a demo baby with no active
     * subscription, or for a demo baby whose subscription is not a voucher. For example, a demo
     * baby holding a voucher keeps the badge hidden. The coroutines on Dispatchers.Main are queued
     * in order, so the hide always runs before any show.
     */
    private fun setupSubscriptionBadge() {
        val isDemoBaby = this.sharedPrefs().isDemoSubscription
        var activeSub = Subscriptions.subscriptionStateForBaby(this)

        CoroutineScope(Dispatchers.Main).launch {
            binding.topBar.showTrailBadge(false)
        }
        if (activeSub == null && isDemoBaby == true) {
            CoroutineScope(Dispatchers.Main).launch {
                binding.topBar.showTrailBadge(true)
            }

            // With no subscription, tapping the badge records setup page 4 and opens setup.
            binding.topBar.setOnTrialBadgeClickListener {
                this.sharedPrefs().setLastViewedSetupPage(4)
                goToSetup(false, null, false)
            }
        }

        if (activeSub != null) {
            val isBabyPrepBaby =  Subscriptions.isVoucher(activeSub!!)
            if (isDemoBaby == true && !isBabyPrepBaby) {
                CoroutineScope(Dispatchers.Main).launch {
                    binding.topBar.showTrailBadge(true)
                }
                // With a non-voucher subscription, the tap also sets the registration state to
                // PREGNANCYBORNBABY before opening setup.
                binding.topBar.setOnTrialBadgeClickListener {
                    if (isDemoBaby == true) {
                        this.sharedPrefs().setLastViewedSetupPage(4)
                        this.sharedPrefs().registrationFlowState = RegistrationFlowState.PREGNANCYBORNBABY
                        goToSetup(false, null, false)
                    }
                }
            }
        }
    }

    /**
     * Opens the Aiah chat bottom sheet on this activity's fragment manager.
     */
    fun onOpeningAiahChatSheetClicked() {
        AiahBottomSheet.showSheetFragment(this.supportFragmentManager)
    }

    /**
     * Saves the item string of the current tab, which onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("currentMainNav", this.currentMainNav.item)
        super.onSaveInstanceState(outState)
    }

    /**
     * The default back handling runs first when something, such as the fragment back stack, takes
     * it. Pressing back on Home then finishes the activity, while any other tab sends the user
     * back to Home.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) super.onBackPressed()
        if (this.currentMainNav == PrimaryNavigationItem.Home) {
            finish()
            return
        }
        this.setBottomNavBarActive(PrimaryNavigationItem.Home)
    }

    /**
     * Does nothing if the value already matches. Only fragments whose tag maps to a
     * PrimaryNavigationItem are removed, so other fragments such as bottom sheets are left alone
     * before recreate.
     */
    fun setDarkMode(value: Int) {
        if (this.sharedPrefs().darkModePreference == value) return

        this.sharedPrefs().darkModePreference = value
        AppCompatDelegate.setDefaultNightMode(value)

        // Clear fragments to load new theme
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.tag != null && PrimaryNavigationItem.getEnum(fragment.tag!!) != null) {
                transaction.remove(fragment)
            }
        }
        transaction.commit()

        window.setWindowAnimations(R.style.WindowAnimationTransition)
        recreate()
    }

    /**
     * Posted to the main dispatcher, so callers on any thread can use it.
     */
    fun showLoader() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.loadingOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the overlay keeps its place in the layout.
     */
    fun hideLoader() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.loadingOverlay.visibility = View.INVISIBLE
        }
    }

    /**
     * Pending purchases are enabled for one-time products. A successful connection sets
     * billingClientLoaded and starts the subscription check. A disconnect is ignored, and nothing
     * here reconnects.
     */
    private fun setupInAppPurchases() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts().build()
            )
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClientLoaded = true
                    this@PrimaryActivity.checkSubscriptionStatus()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * The destination comes from the "navigationDestination" extra or defaults to Home. The
     * landing check can replace it with Pregnancy, and the dashboard check runs last and wins. For
     * example, a non-demo baby born 60 weeks ago whose landing has not been shown goes to
     * Pregnancy, while any baby with no birthDate ends on PregnancyHome with the top bar hidden.
     */
    internal fun setMainNav() {
        val navDest = this.intent.getStringExtra("navigationDestination")
            ?: PrimaryNavigationItem.Home.item

        var navEnum = PrimaryNavigationItem.getEnum(navDest)
        this.binding.topBar.visibility = View.VISIBLE

        if (shouldDisplayPregnancyOrToddlerLanding() && !this.sharedPrefs().hasDisplayedPregLandingOnboarding
        ) {
            navEnum = PrimaryNavigationItem.Pregnancy
        }

        if (this.shouldDisplayPregnancyDashboard()) {
            this.setPregnancyStatusBarColor()
            this.binding.topBar.visibility = View.GONE
            navEnum = PrimaryNavigationItem.PregnancyHome
        } else {
            this.resetStatusBarColor()
        }

        if (navEnum != null) {
            setBottomNavBarActive(navEnum)
        }
    }

    /**
     * Switches the status bar to the pregnancy colour. The translucent flag has to be cleared for
     * setStatusBarColor to apply.
     */
    private fun setPregnancyStatusBarColor() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().setStatusBarColor(resources.getColor(R.color.play_sense_2))
    }

    /**
     * Puts back the same status bar colour that onCreate sets.
     */
    private fun resetStatusBarColor() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().setStatusBarColor(resources.getColor(R.color.rounded_element))
    }

    /**
     * Every tap first restores the top bar and the status bar colour, so only the Home branch can
     * change them again. Each tap is logged to analytics before the tab switches.
     */
    private fun setNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            this.binding.topBar.visibility = View.VISIBLE
            this.resetStatusBarColor()
            when (item.itemId) {
                R.id.navigation_routine -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_routine_tap")
                    this.setBottomNavBarActive(PrimaryNavigationItem.Routine)
                }
                R.id.navigation_home -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_home_tap")
                    // The Home tap chooses between the pregnancy and regular home by reading the
                    // baby stored in preferences, not the currentBaby property.
                    val currentBaby = this.sharedPrefs().getCurrentBaby()
                    println("ALEX: CurrBb $currentBaby")
                    if (currentBaby?.isUnborn() == true) {
                        this.binding.topBar.visibility = View.GONE
                        this.setPregnancyStatusBarColor()
                        this.setBottomNavBarActive(PrimaryNavigationItem.PregnancyHome)
                    } else {
                        this.setBottomNavBarActive(PrimaryNavigationItem.Home)
                        this.resetStatusBarColor()
                    }
                }
                R.id.navigation_courses -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_courses_tap")
                    this.setBottomNavBarActive(
                        PrimaryNavigationItem.Courses
                    )
                }
                R.id.navigation_books -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_books_tap")
                    this.setBottomNavBarActive(PrimaryNavigationItem.Books)
                }
                R.id.navigation_more -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_more_tap")
                    this.setBottomNavBarActive(PrimaryNavigationItem.More)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns early for an empty list, and needs babies to be assigned already. Each demo baby is
     * converted through the service, while other babies are kept as they are. A baby whose
     * conversion throws is logged and left out of the new list. If the converted baby is the
     * stored current one, preferences and currentBaby are updated and the pregnancy dashboard is
     * routed to again.
     */
    internal suspend fun convertDemoBabies() {
        if (this.babies.isEmpty()) {
            return
        }

        val processedBabies = mutableListOf<IBaby>()

        for (baby in this.babies) {
            if (baby.isDemoBaby) {
                try {
                    val newBaby = babiesService.convertDemoBaby(baby.id)
                    val currBb = this.sharedPrefs().getCurrentBaby()
                    if (currBb != null && currBb.id == baby.id) {
                        this.sharedPrefs().setCurrentBaby(newBaby)
                        this.currentBaby = newBaby
                        this.navigateToPregnancyDashboard()
                    }
                    processedBabies.add(newBaby)
                } catch (ex: Exception) {
                    Log.d("PS-Network", ex.stackTraceToString())
                }
            } else {
                processedBabies.add(baby)
            }
        }

        this.babies = processedBabies

        CoroutineScope(Dispatchers.Main).launch {
            onDemoBabiesConverted()
        }
    }

    /**
     * Runs asynchronously, and only the success callback changes any state. An exception thrown
     * while building the request is only logged, and a failed request offers a retry that calls
     * loadBabies again.
     */
    fun loadBabies() {
        try {
            val babiesObservable = this.babiesService.list()
            babiesObservable.subscribe(
                { babies ->
                    this.babies = babies
                    // With no babies, the stored profile babies are removed and profile setup is
                    // launched, and the rest of the callback, which needs a baby, is skipped.
                    if (this.babies.isEmpty()) {
                        primaryActivity.sharedPrefs().removeCurrentProfileBabies()
                        val intent = Intent(this, ProfileSetupActivity::class.java)
                        primaryActivity.sharedPrefs().onboardingFromProfile = true
                        this.intentLauncher?.launch(intent)
                        return@subscribe
                    }
                    primaryActivity.sharedPrefs().setAssociatedBabyCount(this.babies.size)
                    lifecycleScope.launch {
                        refreshBabyCountWidgets()
                    }

                    // The current baby is matched again by id against the fresh list, so a baby
                    // that was removed becomes null. isActive is then set only on the match.
                    if (this.currentBaby != null) {
                        this.currentBaby = babies.find {
                            it.id == currentBaby!!.id
                        }

                        for (baby in babies) {
                            baby.active = this.currentBaby?.id == baby.id
                        }
                    }

                    // Fallback example: for ids 3 and 7 and a stored current id of 9, the match is
                    // null, so baby 7 is chosen if it is subscribed, and baby 3 otherwise. Because
                    // fallback was true, babySwitched emits later on.
                    val fallback = this.currentBaby == null
                    if (fallback) {
                        this.currentBaby =
                            babies.find { Subscriptions.isBabySubscribed(this, it.id) } ?: babies.first()
                    }
                    this.currentBaby?.active = true

                    primaryActivity.sharedPrefs().setCurrentBaby(this.currentBaby!!)
                    primaryActivity.sharedPrefs().ageInDays = if (this.currentBaby != null && this.currentBaby!!.birthDate != null) this.currentBaby!!.birthDate!!.daysBetween(Date()).toInt() else 0
                    lifecycleScope.launch {
                        this@PrimaryActivity.syncBabyPreferences(babies)
                    }
                    if (this.currentBaby != null) {
                        this.sharedPrefs().isDemoSubscription = this.currentBaby!!.isDemoBaby
                        this.sharedPrefs().currentWeek = this.currentBaby!!.currentWeek.replace("w", "")
                        this.sharedPrefs().contentWeek = this.currentBaby!!.contentWeek
                        this.sharedPrefs().setBabyId(this.currentBaby!!.id.toString())
                        this.sharedPrefs().babyName = this.currentBaby!!.name
                    }
                    if (fallback) {
                        this.babySwitched.onNext(true)
                    }
                    this.setBabiesLoadedState(true)
                    this.babiesUpdatedSource.onNext(true)
                    this.hideLoader()
                    // A pending deep link is handled and then cleared, and the return skips
                    // navigateAfterBabiesLoaded for this load.
                    if (deeplink != null && deeplink!!.isNotEmpty()) {
                        this.hideLoader()
                        this.navigateOnDeeplink(deeplink!!)
                        deeplink = null
                        return@subscribe
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        this@PrimaryActivity.navigateAfterBabiesLoaded()
                    }
                },
                { error ->
                    this.notifyFailedLoadWithRetry(error) {
                        this.loadBabies()
                    }
                }
            ).disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    /**
     * Records which babies are subscribed, then finds the earliest subscribedOn, where a null date
     * counts as now. For example, with subscriptions from 10 days ago, null and 40 days ago, the
     * one from 40 days ago wins. Because the comparison is strict, on equal dates the earlier item
     * in the list is kept.
     */
    private fun checkSubscriptionStatus() {
        try {
            val subscriptionObservable = transactionService.getStatus()
            subscriptionObservable.subscribe(
                { subscriptions ->
                    Subscriptions.recordSubscribedBabies(this, subscriptions)

                    var earliest = subscriptions.firstOrNull()
                    if (earliest != null && subscriptions.size > 1) {
                        var builder = earliest.subscribedOn ?: Date()
                        for (sub in subscriptions.drop(1)) {
                            val date = sub.subscribedOn ?: Date()
                            if (builder > date) {
                                builder = date
                                earliest = sub
                            }
                        }
                    }

                    if (earliest != null) {
                        val subDate = earliest.subscribedOn ?: Date()
                        val ageInWeeks = subDate.ageInWeeks()
                        // The earliest subscription's age in weeks is stored, and the review
                        // prompt reads it through requestReviewIfAppropriateForSubscriptionAge on
                        // the UI thread.
                        this.sharedPrefs().earliestSubscriptionAge = ageInWeeks
                    }

                    this.runOnUiThread {
                        requestReviewIfAppropriateForSubscriptionAge()
                        this.setupSubscriptionBadge()
                    }
                },
                {
                    // A failed status request is only printed, and neither the badge nor the
                    // stored age changes.
                    System.out.print("Failed to load subscription status")
                }
            ).disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    /**
     * Runs on the UI thread because callers may be on other threads. Exceptions from posting are
     * logged with Timber.
     */
    fun hideNavBar() {
        try {
            this.runOnUiThread {
                this.binding.topBar.hideNavBar()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    fun showNavBar() {
        try {
            this.runOnUiThread {
                this.binding.topBar.showNavBar()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * As long as deeplink is non-empty, every resume navigates to it again.
     */
    override fun onResume() {
        super.onResume()
        this.checkIfReloadNeeded()
        if (this.deeplink != null && deeplink!!.isNotEmpty()) {
            this.hideLoader()
            this.navigateOnDeeplink(deeplink!!)
        }
    }

    /**
     * Compares today's date, formatted as yyyy-MM-dd, with the stored one. The first run only
     * stores the date, and so does a blank stored value. When the day has changed, the date is
     * updated, subscriptions are checked and babies are reloaded, so the two refreshes happen at
     * most once per day.
     */
    private fun checkIfReloadNeeded() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = dateFormat.format(Calendar.getInstance().toDate())

        if (this.sharedPrefs().contains("last_reload_date")) {
            val lastReloadDate = this.sharedPrefs().lastReloadDate
            if (lastReloadDate.isNullOrBlank()) {
                this.sharedPrefs().lastReloadDate = currentDate
                return
            }

            if (this.sharedPrefs().lastReloadDate != currentDate) {
                this.sharedPrefs().lastReloadDate = currentDate

                if (billingClientLoaded) {
                    checkSubscriptionStatus()
                } else {
                    // Until billing is ready, this runnable reposts itself every 1000 ms and
                    // checks subscriptions once the flag turns true.
                    mainHandler.post(object : Runnable {
                        override fun run() {
                            if (billingClientLoaded) {
                                checkSubscriptionStatus()
                            } else {
                                mainHandler.postDelayed(this, 1000)
                            }
                        }
                    })
                }

                this.loadBabies()
            }
        } else {
            this.sharedPrefs().lastReloadDate = currentDate
        }
    }

    /**
     * A reused instance receives the new intent here, and a "navigationDestination" extra switches
     * tabs directly. setMainNav still reads this.intent, which is not replaced here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.overridePendingTransition(0, 0)
        this.blurLayout!!.startBlur()
        if (intent.hasExtra("navigationDestination")) {
            val navDest = intent.getStringExtra("navigationDestination")
                ?: PrimaryNavigationItem.Home.item

            val navEnum = PrimaryNavigationItem.getEnum(navDest)
            if (navEnum != null) {
                setBottomNavBarActive(navEnum)
            }
        }
        checkIfReloadNeeded()
    }

    /**
     * Highlights the item in the bottom navigation before switching fragments. goTo is used only
     * when a new MoreFragment is created.
     */
    fun setBottomNavBarActive(
        navigationItem: PrimaryNavigationItem,
        goTo: String? = null
    ) {
        this.binding.bottomNavigation.setActiveMenuItem(navigationItem)
        this.navigateToFragment(navigationItem, goTo)
    }

    /**
     * Setting currentMainNav first means onSaveInstanceState always records the last requested
     * tab. Only fragments tagged with a PrimaryNavigationItem are shown or hidden, and untagged or
     * unrecognised ones are left untouched.
     */
    private fun navigateToFragment(
        navigationItem: PrimaryNavigationItem,
        goTo: String? = null
    ) {
        this.currentMainNav = navigationItem
        checkIfReloadNeeded()
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.tag == null || PrimaryNavigationItem.getEnum(fragment.tag!!) == null) {
                continue
            }

            if (fragment.tag == navigationItem.item) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }

        try {
            // A missing tab fragment is added under its item tag. Home, Routine and PregnancyHome
            // reuse the instances made in onCreate, while Books, Courses, Pregnancy and More get
            // new instances.
            if (supportFragmentManager.findFragmentByTag(navigationItem.item) == null) {
                val fragment = when (navigationItem) {
                    PrimaryNavigationItem.Home -> this.homeFragment
                    PrimaryNavigationItem.Books -> BuyBooksFragment.asPresented()
                    PrimaryNavigationItem.Routine -> this.routineSegmentFragment
                    PrimaryNavigationItem.Courses -> CoursesFragment()
                    PrimaryNavigationItem.PregnancyHome -> this.homePregnancyFragment
                    PrimaryNavigationItem.Pregnancy -> PregnancyLandingFragment()
                    PrimaryNavigationItem.More -> {
                        val fragment = MoreFragment()
                        fragment.goTo = goTo
                        fragment.fromPrimary = true
                        fragment
                    }
                }
                transaction.add(R.id.primarySetupViewGroup, fragment, navigationItem.item)
            } else {
                // The nav bar is shown or hidden only when the fragment already exists: it is
                // hidden on Pregnancy and shown on every other tab.
                if (navigationItem != PrimaryNavigationItem.Pregnancy) {
                    showNavBar()
                } else {
                    hideNavBar()
                }
            }

            // Commits immediately and allows state loss, so a switch after onSaveInstanceState
            // still goes through. An IllegalStateException has its message logged to Crashlytics.
            transaction.commitNowAllowingStateLoss()
        } catch (crash: IllegalStateException) {
            val fragment = supportFragmentManager.findFragmentByTag(navigationItem.item)
            if (fragment != null) {
                FirebaseCrashlytics.getInstance().log(crash.message.toString())
                transaction.show(fragment)
            }
        }
    }

    /**
     * Logging out sends the device id to the server. On success, preferences are cleared except
     * for the dark mode choice, which is saved first and written back, and then the login screen
     * replaces this activity. A failure offers a retry.
     */
    fun logout() {
        val intent = Intent(this, LoginActivity::class.java)
        val logoutData = IUserLogout(android_id)
        try {
            val logoutObservable = this.usersService.logout(logoutData)
            logoutObservable.subscribe(
                {
                    val darkModePreference = this.sharedPrefs().darkModePreference
                    this.sharedPrefs().clear()
                    this.sharedPrefs().darkModePreference = darkModePreference
                    this.startActivity(intent)
                    this.finish()
                },
                { err ->
                    this.notifyFailedLoadWithRetry(err) {
                        this.logout()
                    }
                }
            ).disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    /**
     * Both dashboard entry points end in setMainNav, which picks the tab from the current baby.
     */
    fun navigateToPregnancyDashboard() {
        this.setMainNav()
    }

    /**
     * Refreshes the top bar fields first, which needs currentBaby to be non-null.
     */
    fun navigateToRegularDashboard() {
        this.topBar = findViewById(R.id.topBar)
        this.topBar?.refreshPopulatedFields(this.currentBaby!!)
        this.setMainNav()
    }

    /**
     * A null current baby also counts as having no birth date, so it leads to the pregnancy
     * dashboard.
     */
    private fun shouldDisplayPregnancyDashboard(): Boolean {
        return this.currentBaby?.birthDate == null
    }

    /**
     * Returns true for demo babies, or for babies at least 52 weeks old. For example, a non-demo
     * baby at 30 weeks gives false, at 60 weeks gives true, and a demo baby with no birthDate is
     * counted as 0 weeks but still gives true.
     */
    private fun shouldDisplayPregnancyOrToddlerLanding(): Boolean {
        val weeksOld = if (this.currentBaby != null && this.currentBaby!!.birthDate != null) {
            this.currentBaby!!.birthDate!!.ageInWeeks()
        } else 0

        if (weeksOld < 52 && this.currentBaby?.isDemoBaby != true) {
            return false
        }

        return true
    }

    /**
     * Hides all four popups and brings back the bottom navigation and the bar layout that popups
     * may have hidden.
     */
    fun hideAllPopups() {
        binding.popupTracking.root.hide()
        binding.popupTrackingWithQuantity.root.hide()
        binding.popupSetWakeUpTime.root.hide()
        binding.popupRateApp.root.hide()
        this.binding.bottomNavigation.visibility = View.VISIBLE
        this.binding.viewLinearBarLayout.visibility = View.VISIBLE
    }

    /**
     * Copying the delegate into a local means the null check and the call both see the same value.
     * Without a delegate, the sheet opens without one.
     */
    fun onTrackingShowClicked() {
        Log.d("Debug", "onTrackingShowClicked called")
        val delegateCopy = trackingPanelDelegate
        if (delegateCopy != null) {
            TrackingBottomSheet.showSheetFragment(supportFragmentManager, delegateCopy)
            return
        }
        TrackingBottomSheet.showSheetFragment(supportFragmentManager)
    }

    /**
     * Stores that the pregnancy landing has been shown, so setMainNav stops redirecting to it.
     */
    fun setPregnancyLandingAsDisplayed() {
        this.sharedPrefs().hasDisplayedPregLandingOnboarding = true
    }

    fun setBabiesLoadedState(isLoaded: Boolean) {
        this.babiesLoaded = isLoaded
    }

    /**
     * Purchase updates from the BillingClient arrive here, and nothing is done with them.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
    }
}

/*
 * Reads the selected baby's id from shared preferences for any fragment.
 */
val Fragment.currentBabyId: Int
// Provides the baby id of the current selected baby.
    get() {
        // Stays 0 when the fragment has no context, such as before it is attached, or when
        // sharedPrefs returns null.
        var babyId = 0
        context?.sharedPrefs()?.let {
            babyId = it.babyIdInt
        }
        return babyId
    }
