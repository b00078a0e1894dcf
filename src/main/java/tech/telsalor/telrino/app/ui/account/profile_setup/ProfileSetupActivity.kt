/*
 * Runs a multi-page profile setup wizard. onCreate starts four independent loads (user, babies,
 * countries, partners); the user and baby loads first restore drafts saved in shared preferences,
 * and setupView shows a page only once all four flags are true. setPage maps each page number to a
 * step fragment, while next, back and onBackPressed change that number by the registration flow
 * state stored in shared preferences, saving the user and baby drafts after each forward move.
 * Step fragments fill the shared user and baby objects through the public setters. When a flow
 * reaches its last page, coroutine uploads send the drafts to the API, mark setup complete and
 * then open the primary screen or restart the app.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step11BabyBirthWeight
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step12BabyFoodPreference
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step2Name
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step3DueDate
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step4BabyBornYet
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step5HowManyBabies
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step7BabyName
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step8BabyBirthday
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.Step9Premature
import tech.telsalor.telrino.app.ui.account.profile_setup.steps.StepCorporateOnboarding
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.baby.IBabyProfileUpdate
import tech.telsalor.telrino.data.api.models.baby.IBabyUpdateModel
import tech.telsalor.telrino.data.api.models.baby.IDueDateRequest
import tech.telsalor.telrino.data.api.models.baby.INewPregnancyBaby
import tech.telsalor.telrino.data.api.models.baby.ISecondaryBabyProfile
import tech.telsalor.telrino.data.api.models.baby.IToddlerRequest
import tech.telsalor.telrino.data.api.models.country.ICountry
import tech.telsalor.telrino.data.api.models.partner.IPartner
import tech.telsalor.telrino.data.api.models.partner.IRegisterUserPartnerRequest
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.models.user.IUserProfileUpdate
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.ICountryService
import tech.telsalor.telrino.data.api.services.IPartnerService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.onboardingFromProfile
import tech.telsalor.telrino.data.preferences.getLastViewedSetupPage
import tech.telsalor.telrino.data.preferences.setLastViewedSetupPage
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.linkCorporateMembership
import tech.telsalor.telrino.data.preferences.hasCurrentProfileUser
import tech.telsalor.telrino.data.preferences.getCurrentProfileUser
import tech.telsalor.telrino.data.preferences.setCurrentProfileUser
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.hasCurrentProfileBaby
import tech.telsalor.telrino.data.preferences.getCurrentProfileBaby
import tech.telsalor.telrino.data.preferences.setCurrentProfileBaby
import tech.telsalor.telrino.data.preferences.getPartnerId
import tech.telsalor.telrino.data.preferences.getMembershipId
import tech.telsalor.telrino.data.preferences.id
import tech.telsalor.telrino.data.preferences.setupComplete
import tech.telsalor.telrino.data.preferences.numberOfBabies
import tech.telsalor.telrino.data.preferences.getSecondProfileBaby
import tech.telsalor.telrino.data.preferences.getThirdProfileBaby
import tech.telsalor.telrino.data.preferences.setBabyId
import tech.telsalor.telrino.data.preferences.removeCurrentProfileBabies
import tech.telsalor.telrino.data.preferences.getCorporateOnboardingCompleted
import tech.telsalor.telrino.data.preferences.setCorporateOnboardingCompleted
import tech.telsalor.telrino.data.preferences.usesMetric
import tech.telsalor.telrino.data.preferences.dueDate
import tech.telsalor.telrino.data.preferences.setAssumedSolidStartDate
import tech.telsalor.telrino.data.preferences.setSolidsStartWeek
import tech.telsalor.telrino.data.preferences.isDemoSubscription
import tech.telsalor.telrino.data.preferences.setDemoBaby
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.data.setCurrentUser
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby
import tech.telsalor.telrino.data.preferences.data.setCurrentBaby
import tech.telsalor.telrino.data.preferences.data.setCurrentBabyBirthday
import tech.telsalor.telrino.databinding.ActivityProfileSetupBinding
import tech.telsalor.telrino.extensions.hideSystemUI
import tech.telsalor.telrino.extensions.goToPrimary
import tech.telsalor.telrino.extensions.ageInWeeks
import tech.telsalor.telrino.extensions.orNewDate
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.successfulLoad
import tech.telsalor.telrino.extensions.successfulUpdate
import tech.telsalor.telrino.logging.AppAnalytic

/**
 * Hosts every setup step in one fragment container and owns the draft user and baby that the steps
 * edit. Steps write through the public setters, and the activity decides when drafts are persisted
 * locally and when they are uploaded.
 */
class ProfileSetupActivity : BaseActivity("ProfileSetupActivity") {
    private var babyBornYet = false

    /**
     * Readiness flags, each set true only by its load's success callback. setupView does nothing
     * until all four are true, so the first page waits for the slowest request, and a failed load
     * leaves its flag false.
     */
    var babiesLoaded = false
    var userLoaded = false
    var countriesLoaded = false
    var partnersLoaded = false
    private var viewSetUp = false

    /**
     * Record that a draft came from shared preferences. loadUser checks its flag before copying
     * API fields, so a locally saved draft always wins over the server copy.
     */
    private var userLoadedFromLocal = false
    private var babyLoadedFromLocal = false

    /**
     * Read from the launching intent; it decides whether uploadDataAndNavigate sends the
     * onboarding-end analytics call.
     */
    private var initialSetup : Boolean = false

    /**
     * Optional deep link from the launching intent, passed unchanged to goToPrimary when setup
     * finishes or a baby is created.
     */
    internal var deeplink: String? = null
    private var isCorporateOnboardingCompleted = false
    /**
     * Baby age in weeks. It is derived from the birth date in loadBabies and setBirthDate,
     * replaced by the server's contentWeek after uploadBabies, and compared with 26 in
     * setFeedingPreferences.
     */
    var ageInWeeks: Int = 0;

    private var _binding: ActivityProfileSetupBinding? = null
    /**
     * Non-null view of the binding, valid only after onCreate inflates it; reading it earlier
     * throws.
     */
    internal val binding: ActivityProfileSetupBinding get() = _binding!!

    /**
     * Each step fragment is created once and reused, so a step keeps its instance whenever setPage
     * swaps it back in. The page a step appears on comes from setPage's mapping, not from the
     * field names: for example, page 1 shows step1BabyBornYet, which holds a Step4BabyBornYet.
     */
    private val step1BabyBornYet = Step4BabyBornYet()
    private val step2ProfileName = Step2Name()
    private val step3DueDate = Step3DueDate()
    private val step5HowManyBabies = Step5HowManyBabies()

    private val step7BabyName = Step7BabyName()
    private val step8BabyBirthday = Step8BabyBirthday()
    private val step9Premature = Step9Premature()
    private val step11BabyBirthWeight = Step11BabyBirthWeight()
    private val step12BabyFoodPreference = Step12BabyFoodPreference()
    private val stepCorporateOnboarding = StepCorporateOnboarding()

    /**
     * One-based wizard page, restored in setupView from the last viewed page.
     * corporateOnboardingPage is passed to setCorporateOnBoardPage, whose mapping yields the
     * corporate step for any number.
     */
    private var currentPage = 1
    private var corporateOnboardingPage = 20

    /**
     * setPage casts this to Fragment when replacing the container, so every value assigned here
     * must be a Fragment as well as a SetupFragment.
     */
    private var currentStep: SetupFragment = step1BabyBornYet

    private var corporateOnboardingStep: SetupFragment = stepCorporateOnboarding

    /**
     * Services are resolved lazily from the base activity's api on first use, so nothing is built
     * until a load or upload needs it.
     */
    private val userApi: IUserService by lazy { api.usersService }
    private val babiesService: IBabyService by lazy { api.babiesService }
    private val countriesApi: ICountryService by lazy { api.countriesService }
    private val partnersApi: IPartnerService by lazy { api.partnerService }

    /**
     * Draft user profile edited by the steps. loadUser replaces it with a saved draft when one
     * exists, saveUser persists it, and uploadUser sends it whole.
     */
    var user = IUserProfileUpdate(null, null, true, null, null, null)

    /**
     * Draft main baby. loadBabies may replace it with a saved draft; siblings are built as copies
     * of it in uploadBabies and createToddler.
     */
    var baby: IBabyProfileUpdate = newBaby()

    var countries = listOf<ICountry>()
    var partners = listOf<IPartner>()

    /**
     * The loading overlay stays visible until setupView hides it after the last of the four loads
     * succeeds. The loads run concurrently and may finish in any order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProfileSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loadingGroup.visibility = View.VISIBLE
        deeplink = intent.getStringExtra("deepLink")
        initialSetup = intent.getBooleanExtra("initialSetup", false)

        loadUser()
        loadBabies()
        loadCountries() // country list for the country picker
        loadPartners() // member list for the member picker
    }
    /**
     * Hides the system bars once the window exists, because hideSystemUI needs an attached window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideSystemUI(this)
    }

    /**
     * Every load callback calls this, and only the call made after the fourth load passes the
     * guard. runOnUiThread is needed because those subscriptions do not switch to the main thread.
     * The page chosen is the last viewed page, forced to 4 for PREGNANCYBORNBABY or ADDNEWBABY,
     * then forced to 1 when onboarding from the profile. Because the profile check runs last, it
     * wins: a saved page 6 in ADDNEWBABY becomes 4, or 1 if launched from the profile.
     */
    @Synchronized
    private fun setupView() {
        if (babiesLoaded && userLoaded && countriesLoaded && partnersLoaded && !viewSetUp) {
            viewSetUp = true
            runOnUiThread {
                val isOnboardingFromProfile = this@ProfileSetupActivity.sharedPrefs().onboardingFromProfile
                currentPage = this@ProfileSetupActivity.sharedPrefs().getLastViewedSetupPage()
                binding.loadingGroup.visibility = View.GONE

                if (this@ProfileSetupActivity.sharedPrefs().registrationFlowState == RegistrationFlowState.PREGNANCYBORNBABY  || this@ProfileSetupActivity.sharedPrefs().registrationFlowState == RegistrationFlowState.ADDNEWBABY) {
                    currentPage = 4
                }

                if (isOnboardingFromProfile) {
                    currentPage = 1;
                }

                setPage(currentPage)
            }
        }
    }

    /**
     * Page 1 leaves the activity. Page 3 returns to page 2 and saves the page-2 draft, which is
     * the user. Any other page goes through back, which ignores its View argument, so a throwaway
     * View is passed.
     */
    override fun onBackPressed() {
        when(currentPage){
            1 -> { super.onBackPressed(); this.finish() } // leave the setup from the first page
            3-> { // page 3 goes back to page 2
                currentPage = 2
                setPage(currentPage)
                saveContent(currentPage)
            }
            else -> back(View(this))
        }
    }

    /**
     * Disposes every Rx subscription collected in disposable, so no load or upload callback runs
     * after the activity is destroyed. A setup that ends clears the onboarding-from-profile flag,
     * which holds only for the launch that set it.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("ProfileSetupActivity", "onDestroy")
        disposable.dispose()
        if (isFinishing) sharedPrefs().onboardingFromProfile = false
    }

    /**
     * Restores the saved user draft first, then asks the API. A successful response always stores
     * the server user and its rating flag, but its name, metric and country fields reach the draft
     * only when no local draft was restored. The try catches only exceptions thrown while building
     * the request; stream errors go to notifyFailedLoadWithRetry with this method as the retry.
     */
    private fun loadUser() {
        // get local user info if it exists
        if (this.sharedPrefs().hasCurrentProfileUser()) {
            this.sharedPrefs().getCurrentProfileUser()?.let {
                user = it
                userLoadedFromLocal = true
            }
        }

        // check api for user info
        try {
            userApi.get()
                .subscribe(
                    { iUser: IUser ->
                        this.sharedPrefs().setCurrentUser(iUser)
                        successfulLoad("User")
                        // only take the api values when no profile was saved locally
                        if (!userLoadedFromLocal) {
                            user.firstName = iUser.firstName
                            user.lastName = iUser.lastName
                            user.metricSystem = iUser.metricSystem
                            user.countryId = iUser.countryId
                        }
                        userLoaded = true
                        setupView()

                        this.sharedPrefs().hasRatedApp = iUser.hasRated
                    },
                    { err ->
                        notifyFailedLoadWithRetry(err, ::loadUser)
                    }
                )
                .disposedBy(disposable)

        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Restores the saved baby draft and computes ageInWeeks from its birth date, if it has one.
     * The API list is used only to store the current baby; it never replaces the draft.
     */
    private fun loadBabies() {
        // check local baby info (in case it exists)
        if (this.sharedPrefs().hasCurrentProfileBaby()) {
            this.sharedPrefs().getCurrentProfileBaby()?.let {
                baby = it
                it.birthDate?.let { it1 ->
                    ageInWeeks = it1.ageInWeeks()
                }
                babyLoadedFromLocal = true
            }
        }

        // check api for baby info
        try {
            babiesService.list()
                .subscribe(
                    { iBabies: List<IBaby> ->
                        successfulLoad("Babies")
                        // of all babies returned from API call, get first one that is not a demo
                        val nonDemoBabies = iBabies.filter { it.isDemoBaby == false }
                        // Only babies whose isDemoBaby is exactly false count, so a null flag is
                        // excluded as well. When the list is empty or holds only demo babies, the
                        // stored current baby is left unchanged.
                        if (nonDemoBabies.isNotEmpty()) {
                            this.sharedPrefs().setCurrentBaby(nonDemoBabies.first())
                        }

                        babiesLoaded = true
                        setupView()
                    },
                    { err ->
                        notifyFailedLoadWithRetry(err, ::loadBabies)
                    }
                )
                .disposedBy(disposable)

        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Loads the country list for the country picker step. Success stores it and sets
     * countriesLoaded; an error offers a retry of this method.
     */
    private fun loadCountries() {
        try {
            countriesApi.list()
                .subscribe(
                    { countries: List<ICountry> ->
                        successfulLoad("Countries")
                        this.countries = countries
                        countriesLoaded = true
                        setupView()
                    },
                    { err ->
                        notifyFailedLoadWithRetry(err, ::loadCountries)
                    }
                )
                .disposedBy(disposable)

        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Links the user to the stored partner, sending an empty membership id when none is stored. It
     * does nothing when no user id is saved. Unlike the loads, its result is observed on the main
     * thread, and an error offers a retry of this method.
     */
    private fun registerUserPartner(){
        val partnerId = this.sharedPrefs().getPartnerId()
        val memberId = this.sharedPrefs().getMembershipId()
        val partnerRequest = IRegisterUserPartnerRequest(partnerId, memberId ?: "")
        val userId = this.sharedPrefs().id

        if (!userId.isNullOrEmpty()) {
            partnersApi.registerUserPartner(userId, partnerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        successfulLoad("Partner registered")
                    },
                    { err ->
                        notifyFailedLoadWithRetry(err, ::registerUserPartner)
                    }
                )
                .disposedBy(disposable)
        }
    }

    /**
     * Loads the partner list for the member picker. Unlike the other loads it has no try around
     * building the request, so only stream errors reach the retry handler.
     */
    private fun loadPartners() {
        partnersApi.list()
            .subscribe(
                { partners ->
                    successfulLoad("Partners")
                    this.partners = partners
                    partnersLoaded = true
                    setupView()
                },
                { err ->
                    notifyFailedLoadWithRetry(err, ::loadPartners)
                }
            )
            .disposedBy(disposable)
    }

    /**
     * Called after setPage with the page being entered, so moving from page 1 to 2 saves the user
     * draft that page 1 may have changed. Pages 2, 3, 4 and 12 persist the user; pages 3 to 13
     * persist the baby. Any other page number saves nothing.
     */
    private fun saveContent(page:Int){
        when(page){
            2 -> saveUser()
            3 -> {saveUser(); saveBabies()}
            4 -> {saveUser(); saveBabies()}
            5 -> saveBabies()
            6 -> saveBabies()
            7 -> saveBabies()
            8 -> saveBabies()
            9 -> saveBabies()
            10 -> saveBabies()
            11 -> saveBabies()
            12 -> {saveUser(); saveBabies()}
            13 -> saveBabies()
        }
    }

    /**
     * Save the user Profile locally
     */
    private fun saveUser(){
        this.sharedPrefs().setCurrentProfileUser(user)
    }

    /**
     * Sends the [user] profile data to the API
     */
    private suspend fun uploadUser() {
        userApi.updateSuspend(user)
        successfulUpdate("User")
    }
    /**
     * Mark the user setup as complete for the logged in user account
     */
    private fun markSetupComplete() {
        this.sharedPrefs().setupComplete = true
        try{
            userApi.markSetupComplete()
                .subscribe(
                    {
                        successfulUpdate("SetupComplete")
                    },
                    { err ->
                        notifyFailedLoadWithRetry(err, ::markSetupComplete)
                    }
                )

                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Saves the [baby] data to internal datastore
     */
    fun saveBabies() {
        this.sharedPrefs().setCurrentProfileBaby(baby)
    }

    /**
     * Creates a secondary baby profile using the details of the main baby
     * but with the specific name and gender of the secondary baby
     */
    private fun createSecondaryBabyFromDetails(mainBaby: IBabyProfileUpdate, secondaryBabyDetails: ISecondaryBabyProfile): IBabyProfileUpdate {
        return mainBaby.copy().apply {
            name = secondaryBabyDetails.name
            gender = secondaryBabyDetails.gender
        }
    }

    /**
     * Updates the current baby with the birth details entered during setup
     */
    private suspend fun captureFirstBabyBirth(
        babyDetails: IBabyProfileUpdate,
    ): IBaby {
        val incomingBabyData = this.sharedPrefs().getCurrentBaby()

        val babyUpdateModel = IBabyUpdateModel(
            babyDetails.name.toString(),
            babyDetails.birthDate,
            incomingBabyData?.dueDate,
            babyDetails.premature,
            babyDetails.prematureWeeks,
            babyDetails.birthWeight,
            incomingBabyData?.photo,
            babyDetails.gender.toString(),
            babyDetails.feedTypeId ?: 1
        )
        println("ROBIN: BabyForUpdate (BirthCapture) $babyUpdateModel")
        val id = incomingBabyData?.id ?: 0

        return babiesService.updateSuspend(babyUpdateModel, id)
    }

    /**
     * Sends the [baby] data (and any additional babies) to the API
     */
    private suspend fun uploadBabies() {
        val babiesToUpdate = mutableListOf<IBabyProfileUpdate>()
        val updatedBabies = mutableListOf<IBaby>()

        when (this.sharedPrefs().registrationFlowState) {
            RegistrationFlowState.PREGNANCYBORNBABY -> {
                updatedBabies.add(captureFirstBabyBirth(baby))
            }

            else -> {
                babiesToUpdate.add(baby)
            }
        }

        when (this.sharedPrefs().numberOfBabies) {
            2 -> babiesToUpdate.add(createSecondaryBabyFromDetails(baby, this.sharedPrefs().getSecondProfileBaby()!!))
            3 -> {
                val secondBabyDetails = this.sharedPrefs().getSecondProfileBaby()
                val thirdBabyDetails = this.sharedPrefs().getThirdProfileBaby()

                babiesToUpdate.add(createSecondaryBabyFromDetails(baby, secondBabyDetails!!))

                babiesToUpdate.add(createSecondaryBabyFromDetails(baby, thirdBabyDetails!!))
            }
        }

        try {
            if (babiesToUpdate.isNotEmpty()) {
                val results = babiesService.bulkUpdateSuspend(babiesToUpdate)
                updatedBabies.addAll(results)
                Log.e("ProfileSetupAct", "Upload Baby : $baby")
                successfulUpdate("Babies")
            }

            // Recovers the id of a newly created main baby by matching names. For example, a draft
            // "Sam" with a null id and results [Sam 12, Alex 13] takes id 12. With two babies of
            // the same name, the first match wins.
            if(baby.id == null){
                val updatedMainBaby = updatedBabies.firstOrNull { it.name == baby.name}
                baby.id = updatedMainBaby?.id
            }

            // save baby id
            baby.id?.let { this.sharedPrefs().setBabyId(it.toString()) }

            // The first updated baby's contentWeek replaces the locally computed age.
            updatedBabies[0].let { baby ->
                ageInWeeks = baby.contentWeek
            }

            // Drafts are cleared only after a successful upload. Exceptions inside this try are
            // logged and rethrown, so the caller does not navigate.
            this.sharedPrefs().removeCurrentProfileBabies()

        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
            throw ex
        }
    }

    /**
     * Passing false does nothing. Passing true advances like next, with the same flow-based skips
     * but without the profile-onboarding skip of page 2.
     */
    fun nextIsCorporateOnboardUser(isCorporateOnboarding: Boolean = true) {
        if (isCorporateOnboarding) {
            setPageStep3DueDate()
        }
    }

    /**
     * Button handler for "Next"
     */
    fun next(isCorporateOnboardCheck: Boolean = false) {

        if (isCorporateOnboardCheck) {
            setPageCorporateOnboarding()
            return
        }
        currentPage++

        val baseFlow = this.sharedPrefs().registrationFlowState

        val isOnboardingFromProfile = this.sharedPrefs().onboardingFromProfile

        if(currentPage == 2 && isOnboardingFromProfile) {
            currentPage = 3
        }

        when (currentPage) {
            3 -> {
                when (baseFlow) {
                    RegistrationFlowState.NEWSIGNUPBABY -> currentPage = 4
                    RegistrationFlowState.ADDTODDLER    -> currentPage = 4
                    else -> {}
                }
            }
            5 -> {
                when (baseFlow) {
                    RegistrationFlowState.ADDTODDLER -> currentPage = 6
                    else -> {}
                }
            }
        }
        setPage(currentPage)
        saveContent(currentPage)
    }

    /**
     * Duplicates next's flow-based skips without the profile check; nextIsCorporateOnboardUser
     * reaches it after the corporate user upload.
     */
    private fun setPageStep3DueDate() {
        currentPage++

        val baseFlow = this.sharedPrefs().registrationFlowState

        when (currentPage) {
            3 -> {
                when (baseFlow) {
                    RegistrationFlowState.NEWSIGNUPBABY -> currentPage = 4
                    RegistrationFlowState.ADDTODDLER    -> currentPage = 4
                    else -> {}
                }
            }
            5 -> {
                when (baseFlow) {
                    RegistrationFlowState.ADDTODDLER -> currentPage = 6
                    else -> {}
                }
            }
        }
        setPage(currentPage)
        saveContent(currentPage)
    }

    /**
     * Shows the corporate step, then re-saves the drafts for the unchanged currentPage.
     */
    private fun setPageCorporateOnboarding() {
        setCorporateOnBoardPage(corporateOnboardingPage)
        saveContent(currentPage)
    }

    /**
     * Button handler for "Back"
     */
    fun back(view: View) {
        currentPage--

        val baseFlow = this.sharedPrefs().registrationFlowState

        val isOnboardingFromProfile = this.sharedPrefs().onboardingFromProfile

        when (currentPage) {
            2 -> {
                if (isOnboardingFromProfile) {
                    currentPage = 1;
                }
            }
            3 -> {
                when (baseFlow) {
                    RegistrationFlowState.NEWSIGNUPBABY -> currentPage = 2
                    RegistrationFlowState.ADDTODDLER    -> currentPage = 2
                    RegistrationFlowState.PREGNANCYBORNBABY, RegistrationFlowState.ADDNEWBABY -> {
                        currentPage = 4
                        finish()
                        return
                    }
                    else -> {}
                }
            }
            5 -> {
                when (baseFlow) {
                    RegistrationFlowState.ADDTODDLER -> currentPage = 4
                    else -> {}
                }
            }
        }
        setPage(currentPage, false)
    }

    /**
     * Upload the user information to the API
     * Then navigate to the next page
     */
    fun uploadUserAndNavigate() {
        val babies = emptyList<IBaby>()
        val partner = this.sharedPrefs().getCurrentProfileBaby()
        binding.loadingGroup.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val partnerId:Int = this@ProfileSetupActivity.sharedPrefs().getPartnerId()

                uploadUser() // upload the user info
                if(partnerId != 0) registerUserPartner()


                runOnUiThread {
                    // The steps are disposed only while fragment state can still change, so
                    // nothing runs after onSaveInstanceState or once the activity is finishing.
                    if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                        step1BabyBornYet.dispose()
                        step2ProfileName.dispose()
                        step3DueDate.dispose()
                    }
                }

                val corporateOnboardingCompleted = this@ProfileSetupActivity.sharedPrefs().getCorporateOnboardingCompleted()
                println("Corporate Onboarding Completed: $corporateOnboardingCompleted")
                withContext(Dispatchers.Main) {
                    val isLaunchedFromProfilePage = this@ProfileSetupActivity.sharedPrefs().onboardingFromProfile

                    val registrationState = this@ProfileSetupActivity.sharedPrefs().registrationFlowState
                    // Flow and profile origin are read again here, after the upload, because setup
                    // pages may have changed them in shared preferences.
                    if (registrationState == RegistrationFlowState.LINK_CORPORATE_MEMBERSHIP) {
                        nextIsCorporateOnboardUser(isCorporateOnboarding = !corporateOnboardingCompleted)
                    } else if (isLaunchedFromProfilePage && registrationState != RegistrationFlowState.NEWPREGNANCY && registrationState != RegistrationFlowState.ADDTODDLER) {
                        val intent = getNextIntent(this@ProfileSetupActivity, emptyList(), baby, isLaunchedFromProfilePage, isLinkingCorporateMembership = (registrationState == RegistrationFlowState.LINK_CORPORATE_MEMBERSHIP), partnerId)
                        runOnUiThread {
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        runOnUiThread {
                            markSetupComplete()
                            launchUploadUserAndNavigate(this@ProfileSetupActivity, corporateOnboardingCompleted, partnerId)
                        }
                    }

                }
            } catch (ex: Exception) {
                notifyFailedLoadWithRetry(ex, ::uploadUserAndNavigate)
            }
        }
    }

    /**
     * Upload user and baby data to the API
     * Then navigate to primary activity
     */
    private fun uploadDataAndNavigate() {
        binding.loadingGroup.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Upload data
                uploadUser()
                uploadBabies()
                if (this@ProfileSetupActivity.sharedPrefs().getPartnerId() != 0) registerUserPartner()
                // Mark setup complete and navigate
                markSetupComplete()
                runOnUiThread{
                    step2ProfileName.dispose()
                    step1BabyBornYet.dispose()
                    step5HowManyBabies.dispose()

                    step7BabyName.dispose()
                    step8BabyBirthday.dispose()
                    step9Premature.dispose()
                    step11BabyBirthWeight.dispose()
                    step12BabyFoodPreference.dispose()
                }

                // Fire Events With Data Uploaded
                val registrationFlowState: RegistrationFlowState? =
                    this@ProfileSetupActivity.sharedPrefs().registrationFlowState

                // Only these three flows send an analytics event; every other flow finishes
                // without one.
                when (registrationFlowState) {
                    RegistrationFlowState.PREGNANCYBORNBABY -> {
                        AppAnalytic.logFirebaseEvent(
                            applicationContext,
                            "baby_setup_completed_from_pregn"
                        )
                    }

                    RegistrationFlowState.NEWSIGNUPBABY -> {
                        AppAnalytic.logFirebaseEvent(
                            applicationContext,
                            "baby_setup_completed_from_reg"
                        )
                    }

                    RegistrationFlowState.ADDNEWBABY -> {
                        AppAnalytic.logFirebaseEvent(
                            applicationContext,
                            "baby_setup_completed"
                        )
                    }

                    else -> {
                        // not instrumented
                    }
                }

                if (initialSetup) AppAnalytic.appsFlyer()?.logOnboardingEnd(this@ProfileSetupActivity)

                withContext(Dispatchers.Main) {
                    checkOnboardingCompletion(this@ProfileSetupActivity)
                }
            } catch (ex: Exception) {
                Log.e("ProfileSetupActivity", "Error during data upload or navigation", ex)
                notifyFailedLoadWithRetry(ex, ::uploadDataAndNavigate)
            }
        }
    }

    /**
     * Displays the correct page on the signup flow.
     */
    private fun setPage(page: Int, isGoingForward: Boolean = true) {

        this.sharedPrefs().setLastViewedSetupPage(page)
        val navState = this.sharedPrefs().registrationFlowState
        val willLinkMembership =  ((this.sharedPrefs())).linkCorporateMembership

        // page 8 of the baby flows uploads the data instead of showing a step
        when (navState) {
            RegistrationFlowState.PREGNANCYBORNBABY, RegistrationFlowState.NEWSIGNUPBABY -> {
                if (page == 8) {
                    uploadDataAndNavigate()
                    return
                }
            }

            // === BEGIN AddNewBaby ===
            RegistrationFlowState.ADDNEWBABY -> {
                when (page) {
                    8 -> {
                        // Upload all data then go to the primary screen
                        uploadDataAndNavigate()
                        return
                    }
                }
            }
            // === END AddNewBaby ===


            // === BEGIN Member Registration ===
            RegistrationFlowState.LINK_CORPORATE_MEMBERSHIP -> {
                // setCorporateOnBoardPage clears this flag, so the first call shows the corporate
                // step and any later setPage in this flow takes the register-and-restart branch.
                if (willLinkMembership) {
                    setCorporateOnBoardPage(1)
                    return
                } else {
                    registerUserPartnerAndRestart()
                    return
                }
            }
            // === END Member Registration ===

            else -> {}
        }

        val step = when (page) {
            1 -> step1BabyBornYet // User chooses whether or not there is an existing baby
            2 -> step2ProfileName // User picks their first name
            3 -> step3DueDate // User picks the estimated due date
            4 -> step8BabyBirthday
            5 -> step9Premature
            6 -> step7BabyName
            7 -> step12BabyFoodPreference
            else -> step1BabyBornYet
        }
        // Page numbers with no mapping, such as 9 in a flow that reaches it, fall back to the
        // first step.
        currentStep = step
        Log.d("Info", "DANA: currentStep: $step")

        // determine if fragment transition should go forward or backward
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                if (isGoingForward) R.anim.enter_from_right else R.anim.enter_from_left,
                if (isGoingForward) R.anim.exit_to_left else R.anim.exit_to_right,
                if (isGoingForward) R.anim.enter_from_left else R.anim.enter_from_right,
                if (isGoingForward) R.anim.exit_to_right else R.anim.exit_to_left,
            )
            .replace(R.id.profile_setup_view_group, currentStep as Fragment)
            .run { if (isGoingForward) addToBackStack(page.toString()) else this }
            .commitAllowingStateLoss()

        // A forward move adds a back stack entry named after the page number.
        // commitAllowingStateLoss avoids a crash when a page change arrives after state was saved.
        // onPageChange runs only when the step reports itself visible.
        if (currentStep.isVisible()) {
            currentStep.onPageChange()
        }
    }

    /**
     * Clears the task, relaunches the app's launch activity and then ends the process, so the app
     * starts fresh from what shared preferences hold.
     */
    private fun restartApplication() {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
        exitProcess(0)
    }

    /**
     * Links the user to the stored partner like registerUserPartner, then restarts the app once
     * the request has finished, whatever its outcome.
     */
    private fun registerUserPartnerAndRestart() {
        val partnerRequest = IRegisterUserPartnerRequest(this.sharedPrefs().getPartnerId(), this.sharedPrefs().getMembershipId() ?: "")
        val userId = this.sharedPrefs().id
        if (userId.isNullOrEmpty()) {
            restartApplication()
            return
        }
        partnersApi.registerUserPartner(userId, partnerRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { restartApplication() },
                { err ->
                    Log.d("PS-Network", err.stackTraceToString())
                    restartApplication()
                }
            )
            .disposedBy(disposable)
    }

    /**
     * Marks corporate onboarding completed and clears the link flag as soon as the step is shown.
     * A later uploadUserAndNavigate therefore skips the due-date advance, and setPage takes the
     * register-and-restart branch.
     */
    private fun setCorporateOnBoardPage(page: Int, isGoingForward: Boolean = true) {
        Log.d("Info", "DANA: setCorporateOnBoardPage")
        val step = when (page) {
            20 -> stepCorporateOnboarding
            else -> stepCorporateOnboarding
        }
        corporateOnboardingStep = step

        // determine if fragment transition should go forward or backward
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                if (isGoingForward) R.anim.enter_from_right else R.anim.enter_from_left,
                if (isGoingForward) R.anim.exit_to_left else R.anim.exit_to_right,
                if (isGoingForward) R.anim.enter_from_left else R.anim.enter_from_right,
                if (isGoingForward) R.anim.exit_to_right else R.anim.exit_to_left,
            )
            .replace(R.id.profile_setup_view_group, corporateOnboardingStep as Fragment)
            .run { if (isGoingForward) addToBackStack(page.toString()) else this }
            .commitAllowingStateLoss()
        this.sharedPrefs().setCorporateOnboardingCompleted(true)
        this.sharedPrefs().linkCorporateMembership = false
    }

    fun setProfileName(name: String) {
        this.user.firstName = name
    }

    fun setUserCountry(countryId: Int){
        this.user.countryId = countryId
        // Country id 4 selects non-metric units and every other id selects metric, written both to
        // the draft and to shared preferences.
        if (countryId == 4){
            setUserMetricSystem(false)
        }else {
            setUserMetricSystem(true)
        }
    }

    fun setMember(memberId: Int){
        for (member in partners) {
            if (member.id == memberId) {
                break
            }
        }
    }

    /**
     * Keeps the draft's unit choice and the stored preference in step, so screens that read the
     * preference agree with what uploadUser later sends.
     */
    fun setUserMetricSystem(isMetric: Boolean) {
        this.user.metricSystem = isMetric
        this.sharedPrefs().usesMetric = isMetric
    }

    fun setBabyBornYet(bornYet: Boolean) {
        this.babyBornYet = bornYet;
    }

    fun setBabyName(name: String) {
        this.baby.name = name
    }

    fun setBabyGender(gender: String) {
        this.baby.gender = gender
    }

    /**
     * Also updates ageInWeeks, which setFeedingPreferences uses, so the birthday must be set
     * before the feeding preference for the age check to reflect it.
     */
    fun setBirthDate(date: Date){
        this.baby.birthDate = date
        ageInWeeks = date.ageInWeeks()
        this.sharedPrefs().setCurrentBabyBirthday(date)
    }


    /**
     * Kept only in shared preferences. uploadBabies and createToddler add one sibling for 2 and
     * two siblings for 3; any other count adds none.
     */
    fun setNumberOfBabies(number: Int){
        this.sharedPrefs().numberOfBabies = number
    }

    /**
     * Kept only in shared preferences; newUnbornBaby and the formatting getDueDate read it back.
     */
    fun setDueDate(date: Date){
        this.sharedPrefs().dueDate = date
    }

    fun setPremature(premature: Boolean){
        this.baby.premature = premature
    }

    fun setPrematureWeeks(prematureWeeks: Int){
        this.baby.prematureWeeks = prematureWeeks
    }

    fun setBabyBirthWeight(weight: Float) {
        this.baby.birthWeight = weight
    }

    /**
     * Preference 4 sets solidsStarted; any other value clears it along with solidsStartWeek. At 20
     * weeks with preference 4 the assumed-start flag is stored true; at 30 weeks it is stored
     * false and the start week is cleared. The flag is stored only when the baby already has an
     * id.
     */
    fun setFeedingPreferences(preferenceID: Int) {
        this.baby.feedTypeId = preferenceID
        this.baby.solidsStarted = preferenceID == 4


        if(ageInWeeks < 26 && preferenceID == 4) {
            baby.id?.let { this.sharedPrefs().setAssumedSolidStartDate(it, true) }
        } else {
            this.baby.solidsStartWeek = null
            baby.id?.let { this.sharedPrefs().setAssumedSolidStartDate(it, false) }
        }
    }

    /**
     * Stores the week both in shared preferences, as text, and on the draft baby.
     */
    fun setSolidsStartWeek(weeks: Int) {
        this.sharedPrefs().setSolidsStartWeek(weeks.toString())

        this.baby.solidsStartWeek = weeks
    }

    /**
     * Empty draft baby, used until loadBabies restores a saved one.
     */
    private fun newBaby() =
        IBabyProfileUpdate(null, null, null, null, false, 0, 0f, "g", null, false, null)

    /**
     * Returns null when either the current user id or the stored due date is missing, which makes
     * createUnbornBaby stop without a request.
     */
    private fun newUnbornBaby(): INewPregnancyBaby? {
        val userId = this.sharedPrefs().getCurrentUser()?.id ?: run { System.out.println("ROBIN: userId was null"); return null }
        val dueDate = this.sharedPrefs().dueDate ?: run { System.out.println("ROBIN: dueDate was null"); return null }

        return INewPregnancyBaby("Your baby", dueDate, 0f, "g", 1, 0, false, false, 1, null, userId)
    }

    /**
     * Formats the stored due date as yyyy-MM-dd with Latin digits, using orNewDate's date when
     * none is stored; it differs from the imported getDueDate by taking no argument.
     */
    private fun getDueDate(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this.sharedPrefs().dueDate.orNewDate())
    }

    /**
     * Calls the api to create a mock baby
     */
    internal fun createMockBaby() {
        val mockRequest = IDueDateRequest(getDueDate())
        try {
            babiesService.createMockBaby(mockRequest)
                .subscribe(
                    {
                        runOnUiThread {
                            this.sharedPrefs().isDemoSubscription = true
                            this.sharedPrefs().setDemoBaby()
                            this.sharedPrefs().setupComplete = true
                            this.sharedPrefs().removeCurrentProfileBabies()
                            goToPrimary(deeplink = this.deeplink)
                        }
                    },
                    { e ->
                        notifyFailedLoadWithRetry(e, ::createMockBaby)
                    }
                )
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Calls the api to create a new pregnancy (unborn baby)
     */
    internal fun createUnbornBaby() {
        try {
            val unbornBaby = newUnbornBaby() ?: run {
                println("ROBIN: unbornBaby was null")
                return
            }

            println("ROBIN: unborn baby $unbornBaby")

            babiesService.createNewPregnancy(unbornBaby)
                .subscribe(
                    { _ ->
                        runOnUiThread {
                            this.sharedPrefs().isDemoSubscription = false
                            this.sharedPrefs().setupComplete = true
                            this.sharedPrefs().removeCurrentProfileBabies()
                            goToPrimary(deeplink = this.deeplink)
                        }
                    },
                    { e ->
                        println("ROBIN: Failed to create unborn baby $e")
                        notifyFailedLoadWithRetry(e, ::createUnbornBaby)
                    }
                )
                .disposedBy(disposable)
        } catch (exception: Exception) {
            println("ROBIN: Failed to create unborn baby ERROR $exception")

            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Requires a saved baby draft, since the main baby is read with !!. The main baby and any
     * siblings built from it go in one request, and success completes setup and opens the primary
     * screen.
     */
    internal fun createToddler(){
        val babyList = mutableListOf<IBabyProfileUpdate>()
        val mainBaby = this.sharedPrefs().getCurrentProfileBaby()!!
        babyList.add(mainBaby)
        when (this.sharedPrefs().numberOfBabies) {
            2 -> babyList.add(createSecondaryBabyFromDetails(mainBaby, this.sharedPrefs().getSecondProfileBaby()!!))
            3 -> {
                val secondBabyDetails = this.sharedPrefs().getSecondProfileBaby()
                val thirdBabyDetails = this.sharedPrefs().getThirdProfileBaby()

                babyList.add(createSecondaryBabyFromDetails(mainBaby, secondBabyDetails!!))

                babyList.add(createSecondaryBabyFromDetails(mainBaby, thirdBabyDetails!!))
            }
        }

        val babies = IToddlerRequest(babyList)

        try {
            babiesService.createToddler(babies)
                .subscribe(
                    { _ ->
                        runOnUiThread {
                            this.sharedPrefs().setupComplete = true
                            this.sharedPrefs().removeCurrentProfileBabies()
                            goToPrimary(deeplink = this.deeplink)
                        }
                    },
                    { e ->
                        notifyFailedLoadWithRetry(e, ::createToddler)
                    }
                )
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }
}
