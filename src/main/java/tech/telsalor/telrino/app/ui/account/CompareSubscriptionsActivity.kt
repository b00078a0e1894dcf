/*
 * Shows the plan comparison screen and sells lifetime, monthly, quarterly and annual plans through
 * Google Play Billing for the baby saved in shared preferences. Each onResume builds a fresh
 * BillingClient. Once it connects, the view model fetches the backend's product ids,
 * onAvailableProductSkus resolves them into store ProductDetails, and allStoreSkusLoaded triggers
 * a subscription status request. A subscribe button passes its ProductDetails to
 * launchBillingFlow, Play answers in onPurchasesUpdated, and both status results end in
 * onSubscriptionStatusResult, which either navigates on or unlocks the screen. The loader's
 * visibility also acts as a busy flag that blocks both back buttons.
 */
package tech.telsalor.telrino.app.ui.account

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.viewmodel.SubscriptionViewModel
import tech.telsalor.telrino.data.api.models.transactions.IProductOptions
import tech.telsalor.telrino.data.api.models.transactions.ISubscriptionState
import tech.telsalor.telrino.data.api.models.user.IUserLogout
import tech.telsalor.telrino.data.api.services.ITransactionService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.preferences.clear
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.hasActiveSubscription
import tech.telsalor.telrino.data.preferences.freeTrialStartedOn
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivityCompareSubscriptionsBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.goToPrimary
import tech.telsalor.telrino.extensions.navigateForPersistedUser
import tech.telsalor.telrino.logging.AppAnalytic
import java.util.Date

/**
 * The activity is its own purchase listener, touch listener and scroll listener, so BillingClient
 * purchase results, touches on subscriptionOptions and its scroll changes all arrive at the
 * overrides below.
 */
class CompareSubscriptionsActivity : BaseActivity("CompareSubscriptionsActivity"), PurchasesUpdatedListener, View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Recreated on every onResume and assigned before startConnection, so any use before the first
     * onResume throws UninitializedPropertyAccessException; onDestroy ends whichever client was
     * built last.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Resolved from the base activity's api on first use; logout is its only caller here.
     */
    private  val usersService: IUserService by lazy { api.usersService }
    /**
     * Passed into every view-model request and recordTransaction call, so the view model is given
     * the service each time.
     */
    private  val transactionsService: ITransactionService by lazy { api.transactionsService }
    lateinit var viewModel: SubscriptionViewModel
    /**
     * Set in onCreate before setContentView; the binding getter throws NullPointerException if
     * read while this is still null.
     */
    private var _binding: ActivityCompareSubscriptionsBinding? = null
    internal val binding get() = _binding!!

    /**
     * Read once in onCreate and sent as the deviceId of the logout request.
     */
    private lateinit var androidId: String
    /**
     * From the show_back_button extra; when true, the back buttons go through
     * handleSubscriptionBack instead of goToPrimary.
     */
    private var showBackButton: Boolean = false
    /**
     * From the should_back_button_finish extra; lets handleSubscriptionBack finish without logging
     * out even when no subscription is active.
     */
    private var shouldBackButtonFinish: Boolean = false
    /**
     * Both typefaces are loaded once in onCreate and reused by onScrollChanged and
     * toggleClickableCards.
     */
    private var boldTypeFace: Typeface? = null
    private var regularTypeFace: Typeface? = null
    /**
     * True when the screen was opened with a subscription_date extra; a fully subscribed status
     * result then keeps the user here instead of navigating, until onPurchasesUpdated clears it.
     */
    private var isUpdate: Boolean = false
    /**
     * Set by the subscription product query; onPurchasesUpdated reads it to decide whether to log
     * a trial start.
     */
    private var trialAllowed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // Clears the translucent flag, has the window draw system bar backgrounds with a
        // transparent status bar, and sets FLAG_LAYOUT_NO_LIMITS so the layout can extend past the
        // screen insets; together these let content draw beneath the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.transparent)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

         // Everything below reads binding, so inflation and setContentView have to come first.
         _binding = ActivityCompareSubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        // Kept for logout, where it is sent as the device token.
        androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        isUpdate = intent.hasExtra("subscription_date")
        showBackButton = this.intent.getBooleanExtra("show_back_button", false)
        shouldBackButtonFinish = this.intent.getBooleanExtra("should_back_button_finish", false)
        boldTypeFace = ResourcesCompat.getFont(this, R.font.ubuntu_bold)
        regularTypeFace = ResourcesCompat.getFont(this, R.font.ubuntu_regular)

        // Listeners and observers are attached once here, while billing setup and product loading
        // wait for onResume.
        setListeners()
        setComparisonListeners()
        setObservers()
        // The touch listener returns false and never consumes a touch; the scroll listener
        // restyles the plan labels as subscriptionOptions scrolls horizontally.
        binding.subscriptionOptions.setOnTouchListener(this)
        binding.subscriptionOptions.viewTreeObserver.addOnScrollChangedListener (this)

    }

    /**
     * Runs on every resume, including returns from FreeTrialActivity, so product loading restarts
     * each time with a new billing client.
     */
    override fun onResume() {
        super.onResume()
        setupBillingClient {
            // Products are requested only after billing is connected; the error dialog is posted
            // with runOnUiThread so it runs on the main thread whatever thread delivered the setup
            // callback.
            if(this.sharedPrefs().babyId.isNullOrEmpty()) {
                runOnUiThread {
                    showErrorModal()
                }
            } else {
                // A missing or empty baby id goes to the error dialog instead, because the product
                // request is keyed by the baby id string.
                viewModel.getAvailableProducts(transactionsService, this.sharedPrefs().babyId.toString())
            }
        }
    }

    /**
     * Observers are bound to this activity's lifecycle, so they fire only while it is started; the
     * plain status query and the status after recording a purchase both go to the same handler.
     */
    private fun setObservers() {
        viewModel.availableProductSkusResult.observe(this, onAvailableProductSkus())
        viewModel.allStoreSkusLoaded.observe(this, onAllStoreSkusLoaded())
        viewModel.subscriptionStatusResult.observe(this, onSubscriptionStatusResult())
        viewModel.recordSubscriptionStatusResult.observe(this, onSubscriptionStatusResult())
        viewModel.apiLoadError.observe(this, onApiLoadFail())
    }


    /**
     * Each feature header toggles its own section; routineFeaturesTapped describes the accordion
     * rule.
     */
    private fun setComparisonListeners() {
        binding.routineFeaturesComponent.setOnClickListener {
            routineFeaturesTapped()
        }

        binding.sleepFeaturesComponent.setOnClickListener {
            sleepFeaturesTapped()
        }

        binding.feedingFeaturesComponent.setOnClickListener {
            feedingFeaturesTapped()
        }

        binding.healthFeaturesComponent.setOnClickListener {
            healthFeaturesTapped()
        }

        binding.inAppFeaturesComponent.setOnClickListener {
            inAppFeaturesTapped()
        }

        binding.playFeaturesComponent.setOnClickListener {
            playFeaturesTapped()
        }
    }



    private fun setListeners() {

        // Wires the trial labels to FreeTrialActivity.
        freeTrialDetails()

        // Each button does nothing until onAvailableProductSkus has found the matching
        // ProductDetails; let skips a null product.
        binding.lifetimeSubscribeButton.setOnClickListener {
            viewModel.lifetimeSku?.let { it1 -> launchBillingFlow(it1) }
        }
        binding.quarterlySubscribeButton.setOnClickListener {
            viewModel.quarterlySku?.let { it1 -> launchBillingFlow(it1) }
        }

        binding.monthlySubscribeButton.setOnClickListener {
                viewModel.monthlySku?.let { it1 -> launchBillingFlow(it1) }
        }
        binding.annualSubscribeButton.setOnClickListener {
            viewModel.annualSku?.let { it1 -> launchBillingFlow(it1) }
        }

        // Ignored while the loader is visible. When the back extra was set, it goes through
        // handleSubscriptionBack, and otherwise to the primary screen.
        binding.ibSubscriptionsBack.setOnClickListener {
            if(binding.loader.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            if (showBackButton) {
                handleSubscriptionBack()
                return@setOnClickListener
            }

            goToPrimary()
        }

        // Same rules as the header back button above.
        binding.ibBack.setOnClickListener {
            if(binding.loader.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            if (showBackButton) {
                handleSubscriptionBack()
                return@setOnClickListener
            }

            goToPrimary()
        }
    }

    /**
     * Works as an accordion. The tapped section flips between open (arrow at 180 degrees) and
     * closed (arrow at 0), then expandRoutineFeatures closes every other section, so at most one
     * section is open. The five handlers below repeat this pattern.
     */
    private fun routineFeaturesTapped() {
        if(binding.routineFeaturesLayout.visibility == View.VISIBLE){
            binding.routineExpander.rotation = 0f

            binding.routineFeaturesLayout.visibility = View.GONE

        }
        else{
            binding.routineExpander.rotation = 180f

            binding.routineFeaturesLayout.visibility = View.VISIBLE

        }

        // Runs after the toggle and touches only the other five sections, so it never undoes the
        // change just made.
        expandRoutineFeatures()

    }

    private fun sleepFeaturesTapped() {
        if(binding.sleepFeaturesLayout.visibility == View.VISIBLE){
            binding.sleepExpander.rotation = 0f
            binding.sleepFeaturesLayout.visibility = View.GONE
        }
        else{
            binding.sleepExpander.rotation = 180f
            binding.sleepFeaturesLayout.visibility = View.VISIBLE

        }
        expandSleepFeatures()

    }

    private fun feedingFeaturesTapped() {
        if(binding.feedingFeaturesLayout.visibility == View.VISIBLE){
            binding.feedingExpander.rotation = 0f
            binding.feedingFeaturesLayout.visibility = View.GONE
        }
        else{
            binding.feedingExpander.rotation = 180f
            binding.feedingFeaturesLayout.visibility = View.VISIBLE

        }
        expandFeedingFeatures()

    }

    private fun healthFeaturesTapped() {
        if(binding.healthFeaturesLayout.visibility == View.VISIBLE){
            binding.healthExpander.rotation = 0f
            binding.healthFeaturesLayout.visibility = View.GONE
        }
        else{
            binding.healthExpander.rotation = 180f
            binding.healthFeaturesLayout.visibility = View.VISIBLE

        }
        expandHealthFeatures()

    }

    private fun inAppFeaturesTapped() {
        if(binding.inAppFeaturesLayout.visibility == View.VISIBLE){
            binding.inAppExpander.rotation = 0f

            binding.inAppFeaturesLayout.visibility = View.GONE
        }
        else{
            binding.inAppExpander.rotation = 180f

            binding.inAppFeaturesLayout.visibility = View.VISIBLE

        }
        expandInAppFeatures()

    }

    private fun playFeaturesTapped() {
        if(binding.playFeaturesLayout.visibility == View.VISIBLE){
            binding.playExpander.rotation = 0f

            binding.playFeaturesLayout.visibility = View.GONE
        }
        else{
            binding.playExpander.rotation = 180f

            binding.playFeaturesLayout.visibility = View.VISIBLE

        }
         expandPlayFeatures()
    }

    /**
     * Resets the arrows and hides the layouts of every section except routine; each expand sibling
     * below leaves out only its own section.
     */
    private fun expandRoutineFeatures() {
        binding.sleepExpander.rotation = 0f
        binding.feedingExpander.rotation = 0f
        binding.healthExpander.rotation = 0f
        binding.playExpander.rotation = 0f
        binding.inAppExpander.rotation = 0f

        binding.sleepFeaturesLayout.visibility = View.GONE
        binding.feedingFeaturesLayout.visibility = View.GONE
        binding.healthFeaturesLayout.visibility = View.GONE
        binding.inAppFeaturesLayout.visibility = View.GONE
        binding.playFeaturesLayout.visibility = View.GONE
    }

    private fun expandSleepFeatures() {
        binding.routineExpander.rotation = 0f
        binding.feedingExpander.rotation = 0f
        binding.healthExpander.rotation = 0f
        binding.playExpander.rotation = 0f
        binding.inAppExpander.rotation = 0f

        binding.routineFeaturesLayout.visibility = View.GONE
        binding.feedingFeaturesLayout.visibility = View.GONE
        binding.healthFeaturesLayout.visibility = View.GONE
        binding.inAppFeaturesLayout.visibility = View.GONE
        binding.playFeaturesLayout.visibility = View.GONE
    }

    private fun expandFeedingFeatures() {
        binding.routineExpander.rotation = 0f
        binding.sleepExpander.rotation = 0f
        binding.healthExpander.rotation = 0f
        binding.playExpander.rotation = 0f
        binding.inAppExpander.rotation = 0f

        binding.routineFeaturesLayout.visibility = View.GONE
        binding.sleepFeaturesLayout.visibility = View.GONE
        binding.healthFeaturesLayout.visibility = View.GONE
        binding.inAppFeaturesLayout.visibility = View.GONE
        binding.playFeaturesLayout.visibility = View.GONE
    }

    private fun expandHealthFeatures() {
        binding.routineExpander.rotation = 0f
        binding.sleepExpander.rotation = 0f
        binding.feedingExpander.rotation = 0f
        binding.playExpander.rotation = 0f
        binding.inAppExpander.rotation = 0f

        binding.routineFeaturesLayout.visibility = View.GONE
        binding.sleepFeaturesLayout.visibility = View.GONE
        binding.feedingFeaturesLayout.visibility = View.GONE
        binding.inAppFeaturesLayout.visibility = View.GONE
        binding.playFeaturesLayout.visibility = View.GONE
    }

    private fun expandInAppFeatures() {
        binding.routineExpander.rotation = 0f
        binding.sleepExpander.rotation = 0f
        binding.feedingExpander.rotation = 0f
        binding.healthExpander.rotation = 0f
        binding.playExpander.rotation = 0f

        binding.routineFeaturesLayout.visibility = View.GONE
        binding.sleepFeaturesLayout.visibility = View.GONE
        binding.feedingFeaturesLayout.visibility = View.GONE
        binding.healthFeaturesLayout.visibility = View.GONE
        binding.playFeaturesLayout.visibility = View.GONE
    }

    private fun expandPlayFeatures() {
        binding.routineExpander.rotation = 0f
        binding.sleepExpander.rotation = 0f
        binding.feedingExpander.rotation = 0f
        binding.healthExpander.rotation = 0f
        binding.inAppExpander.rotation = 0f

        binding.routineFeaturesLayout.visibility = View.GONE
        binding.sleepFeaturesLayout.visibility = View.GONE
        binding.feedingFeaturesLayout.visibility = View.GONE
        binding.healthFeaturesLayout.visibility = View.GONE
        binding.inAppFeaturesLayout.visibility = View.GONE
    }


    /**
     * All three trial-length labels open the same details screen.
     */
    private fun freeTrialDetails(){
        binding.annualTrialTime.setOnClickListener {
            navigateToFreeTrialDetails()
        }
        binding.quarterlyTrialTime.setOnClickListener {
            navigateToFreeTrialDetails()
        }
        binding.monthlyTrialTime.setOnClickListener {
            navigateToFreeTrialDetails()
        }
    }

    private fun navigateToFreeTrialDetails() {
        this.startActivity(Intent(this, FreeTrialActivity::class.java))

    }

    /**
     * Only a true value opens the error dialog; false or null is ignored.
     */
    private fun onApiLoadFail(): Observer<Boolean> {
        return Observer {
            if (it == true) {
                showErrorModal()
            }
        }
    }

    /**
     * Builds a new client with this activity as the PurchasesUpdatedListener and pending purchases
     * enabled for one-time products, then connects.
     */
    private fun setupBillingClient(onDone: () -> Unit) {
        // create billing client
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .setListener(this)
            .build()

        // start connection and run onDone once connection is established
        billingClient.startConnection(object : BillingClientStateListener {
            // Disconnects are ignored; nothing reconnects until the next onResume builds a new
            // client.
            override fun onBillingServiceDisconnected() {}

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // onDone runs only on an OK setup; on any other response, products are not loaded
                // and no dialog is shown.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onDone()
                }
            }
        })
    }

    /**
     * Turns the backend's product ids into store ProductDetails with two independent queries: one
     * for the one-time lifetime product and one for the three subscriptions. Each query stores its
     * matches in the view model and then marks its half as loaded whether or not anything matched.
     * A failed query therefore still reports loaded, with null products.
     */
    private fun onAvailableProductSkus(): Observer<IProductOptions> {
        return Observer {
            // set in app products
            getSkus(BillingClient.ProductType.INAPP, listOf(it.lifetime)) {
                    inAppProducts -> run {
                // Matches by productId against the lifetime id; a null list or no match stores
                // null, which leaves the lifetime button inert.
                viewModel.lifetimeSku = inAppProducts?.find { s -> s?.productId == it.lifetime}
                if (viewModel.lifetimeSku != null) {

                    // Switched to the main dispatcher so the UI update runs on the main thread
                    // whichever thread delivered the query callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        lifetimeSkuAvailable()
                    }

                }
                viewModel.setInAppPurchasesLoaded(true)
            }
            }

            // set subscriptions
            getSkus(BillingClient.ProductType.SUBS, listOf(it.quarterly, it.monthly, it.annual)) {
                    subscriptionProducts -> run {

                // True when any returned subscription has an offer with a free pricing phase. For
                // example, an offer with phases of 0 micros then 4990000 micros counts, and one
                // with only 4990000 does not. The flag covers all three plans together, not just
                // the one later bought.
                trialAllowed = subscriptionProducts?.any { sp ->
                    sp != null && sp.subscriptionOfferDetails?.any { detail ->
                        detail.pricingPhases.pricingPhaseList.isNotEmpty() && detail.pricingPhases.pricingPhaseList.any { pricingPhase -> pricingPhase.priceAmountMicros == 0L }
                    } == true
                } == true

                // Each plan is matched by its own id, so the order of the store's returned list
                // does not matter.
                viewModel.monthlySku = subscriptionProducts?.find { s -> s?.productId == it.monthly}

                if (viewModel.monthlySku != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        monthlySkuAvailable()
                    }
                }

                viewModel.quarterlySku = subscriptionProducts?.find { s -> s?.productId == it.quarterly }

                if (viewModel.quarterlySku != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        quarterlySkuAvailable()
                    }
                }

                viewModel.annualSku = subscriptionProducts?.find { s -> s?.productId == it.annual }
                if (viewModel.annualSku != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        annualSkuAvailable()
                    }
                }
                // Marked only after all three plans have been set.
                viewModel.setSubscriptionsLoaded(true)
            }
            }
        }
    }



    /**
     * Status is requested only once the view model reports all store products loaded; false or
     * null is ignored.
     */
    private fun onAllStoreSkusLoaded(): Observer<Boolean> {
        return Observer {
            if (it == true) {
                viewModel.getSubscriptionStatus(transactionsService)
            }
        }
    }

    /**
     * Handles both the plain status query and the status returned after recordTransaction, first
     * saving the per-baby states through Subscriptions.recordSubscribedBabies.
     */
    private fun onSubscriptionStatusResult(): Observer<List<ISubscriptionState>> {
        return Observer {

            Subscriptions.recordSubscribedBabies(this, it)

            // With no usable baby id there is nothing to compare, so the user is sent on through
            // navigateAfterSubscribing.
            if (this.sharedPrefs().babyId?.takeIf { id -> id.isNotBlank() }?.toInt() == null) {
                navigateAfterSubscribing()
                return@Observer
            }

            // Only the first state in the list drives the banner and the button state.
            toggleClickableCards(it.firstOrNull())

            // An empty list has no unsubscribed entry, so it falls through to the fully subscribed
            // branch.
            val anyUnsubscribed = it.any { s -> !s.isSubscribed }

            // Any unsubscribed baby keeps the user here with the loader hidden.
            if (anyUnsubscribed) {
                binding.loader.visibility = View.GONE
                return@Observer
            }

            // When fully subscribed, a first visit moves on. An update visit (subscription_date
            // extra, not yet cleared by a purchase) stays and only hides the loader.
            if (!isUpdate) {

                runOnUiThread {
                    navigateAfterSubscribing()
                }
            } else {
                binding.loader.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the stored subscription state for the current baby when its sanitised sku equals the
     * sanitised id of any offered product. For example, a stored annual_2 and an offered annual_1
     * both sanitise to annual, so the state is returned.
     */
    private fun getCurrentActiveSku(availableProductSkus: IProductOptions?): ISubscriptionState? {
        val subscriptions = Subscriptions.subscriptionStateForBaby(this)

        val activeSku = getSanitisedSku(subscriptions?.sku)

        // A null stored sku equals a null offered id, which also counts as a match.
        return if (activeSku == getSanitisedSku(availableProductSkus?.lifetime) ||
            activeSku == getSanitisedSku(availableProductSkus?.monthly) ||
            activeSku == getSanitisedSku(availableProductSkus?.quarterly) ||
            activeSku == getSanitisedSku(availableProductSkus?.annual)) {
            subscriptions
        }
        else {
            // With no product match, the state is still returned only when its sanitised sku
            // equals the empty string and it is marked subscribed; every other case returns null
            // and lets the purchase proceed.
            if (activeSku != "" || subscriptions?.isSubscribed != true) {
                null
            } else {
                subscriptions
            }
        }
    }

    /**
     * When the id contains any digit, everything from the last underscore on is dropped. For
     * example, monthly_3 becomes monthly, plan_v2_x becomes plan_v2, and lifetime stays lifetime.
     * An id with digits but no underscore comes back unchanged.
     */
    private fun getSanitisedSku(sku: String?): String? {
        return when {
            sku == null -> {
                null
            }
            sku.contains("\\d+".toRegex()) -> {
                sku.substringBeforeLast("_")
            }
            else -> {
                sku
            }
        }
    }

    /**
     * Starts by disabling all four subscribe buttons; only the free-version branch turns them back
     * on, so any recognised plan leaves them disabled.
     */
    private fun toggleClickableCards(activeSku: ISubscriptionState?) {

        disableSubscribeButtons()

        when {
            // Branches are tried in the order lifetime, monthly, quarterly, annual against the
            // sanitised sku, and the first word found wins; a null state or sku falls to the free
            // branch.
            getSanitisedSku(activeSku?.sku)?.contains("lifetime") == true -> {
                binding.reminder.text = "You are currently on a"
                binding.freeVersionReminder.text = "Lifetime"
                binding.subscriptionPlan.text = "Subscription"
            }
            getSanitisedSku(activeSku?.sku)?.contains("monthly") == true -> {
                binding.reminder.text = "You are currently on a"
                binding.freeVersionReminder.text = "Monthly"
                binding.subscriptionPlan.text = "Subscription"
            }
            getSanitisedSku(activeSku?.sku)?.contains("quarterly") == true -> {
                binding.reminder.text = "You are currently on a"
                binding.freeVersionReminder.text = "Quarterly"
                binding.subscriptionPlan.text = "Subscription"
            }
            getSanitisedSku(activeSku?.sku)?.contains("annual") == true -> {
                binding.reminder.text = "You are currently on an"
                binding.freeVersionReminder.text = "Annual"
                binding.subscriptionPlan.text = "Subscription"
            }
            else -> {
                binding.reminder.text = "You are currently using the"
                binding.freeVersionReminder.text = "FREE"
                // Only this branch sets the bold typeface; the plan branches keep whatever
                // typeface the label already had.
                binding.freeVersionReminder.setTypeface(boldTypeFace)
                binding.subscriptionPlan.text = "version of the app"
                enableSubscribeButtons()
            }
        }
        // The banner lines are shown only after a status result arrives.
        binding.reminder.visibility = View.VISIBLE
        binding.freeVersionReminder.visibility = View.VISIBLE
        binding.subscriptionPlan.visibility = View.VISIBLE
    }



    /**
     * Disables all four plan cards and dims them to half opacity.
     */
    private fun disableAllSubscriptionCardViews() {

        binding.lifetimeSubscriptionCardview.isEnabled = false
        binding.quarterlySubscriptionCardview.isEnabled = false
        binding.monthlySubscriptionCardview.isEnabled = false
        binding.annualSubscriptionCardview.isEnabled = false

        binding.lifetimeSubscriptionCardview.alpha = 0.5f
        binding.quarterlySubscriptionCardview.alpha = 0.5f
        binding.monthlySubscriptionCardview.alpha = 0.5f
        binding.annualSubscriptionCardview.alpha = 0.5f

    }



    /**
     * Enables all four subscribe buttons and restores their active text color and background.
     */
    private fun enableSubscribeButtons() {
        binding.lifetimeSubscribeButton.isEnabled = true
        binding.annualSubscribeButton.isEnabled = true
        binding.quarterlySubscribeButton.isEnabled = true
        binding.monthlySubscribeButton.isEnabled = true

        binding.lifetimeSubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tour_dot_home_active_dark_disabled))
        binding.annualSubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tour_dot_home_active_dark_disabled))
        binding.quarterlySubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tour_dot_home_active_dark_disabled))
        binding.monthlySubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tour_dot_home_active_dark_disabled))

        binding.annualSubscribeButton.setBackgroundResource(R.drawable.rounded_discount_text_background)
        binding.lifetimeSubscribeButton.setBackgroundResource(R.drawable.rounded_discount_text_background)
        binding.quarterlySubscribeButton.setBackgroundResource(R.drawable.rounded_discount_text_background)
        binding.monthlySubscribeButton.setBackgroundResource(R.drawable.rounded_discount_text_background)
    }

    /**
     * Muted counterpart of enableSubscribeButtons; a disabled button ignores clicks.
     */
    private fun disableSubscribeButtons() {
        binding.lifetimeSubscribeButton.isEnabled = false
        binding.annualSubscribeButton.isEnabled = false
        binding.quarterlySubscribeButton.isEnabled = false
        binding.monthlySubscribeButton.isEnabled = false

        binding.lifetimeSubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tip_bg_color))
        binding.annualSubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tip_bg_color))
        binding.quarterlySubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tip_bg_color))
        binding.monthlySubscribeButton.setTextColor(ContextCompat.getColor(this, R.color.tip_bg_color))

        binding.annualSubscribeButton.setBackgroundResource(R.drawable.rounded_muted_subscribe_background)
        binding.lifetimeSubscribeButton.setBackgroundResource(R.drawable.rounded_muted_subscribe_background)
        binding.quarterlySubscribeButton.setBackgroundResource(R.drawable.rounded_muted_subscribe_background)
        binding.monthlySubscribeButton.setBackgroundResource(R.drawable.rounded_muted_subscribe_background)
    }

    /**
     * Finishes when the stored flag says a subscription is active or the caller asked for
     * finish-on-back; otherwise the user is logged out and sent to the login screen.
     */
    private fun handleSubscriptionBack() {
        val hasActiveSubscription = this.sharedPrefs().hasActiveSubscription

        if (hasActiveSubscription || shouldBackButtonFinish) {
            finish()
            return
        }

        logout()
    }

    /**
     * Shows the loader and remembers the clicked product before anything else, because
     * onPurchasesUpdated matches the returned purchase against it and logs analytics with it.
     */
    private fun launchBillingFlow(productDetails: ProductDetails) {
        binding.loader.visibility = View.VISIBLE
        viewModel.latestSubscriptionClicked = productDetails
        // When getBabyIdInt returns 0, the purchase is refused with a toast.
        if(this.sharedPrefs().babyIdInt != 0) {
            val availableSubscriptions: IProductOptions? = viewModel.availableProductSkusResult.value

            // A current plan that matches an offered product blocks a second purchase with a
            // dialog.
            val currentSubscription = getCurrentActiveSku(availableSubscriptions)

            if (currentSubscription != null) {
                val alertDialog = AlertDialog.Builder(
                    this,
                    R.style.AlertDialogTheme
                )
                // Underscores become spaces for the message, so annual_plan reads annual plan; a
                // null sku uses the phrase to another plan.
                var subscriptionName = currentSubscription.sku?.replace("_", " ");

                if (subscriptionName == null) {
                    subscriptionName = "to another plan";
                }

                val message = this.getString(R.string.already_subscribed_message, subscriptionName)

                // The OK button hides the loader so the user can choose again.
                alertDialog.setMessage(message)!!.setPositiveButton(
                    "OK"
                ) { _, _ ->
                     binding.loader.visibility = View.GONE
                }.setCancelable(true).create()
                alertDialog.show()
                return
            }

            // Local copy of the client built by the latest onResume.
            val billingClient = billingClient
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    // a subscription is bought through one of its offers: the first, whose price is shown
                    .apply { productDetails.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) } }
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // The result arrives later in onPurchasesUpdated; the loader stays visible until then.
            billingClient.launchBillingFlow(this, billingFlowParams)
        } else {
            Toast.makeText(this, "An error occurred while trying to purchase plan", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The OK button doubles as a retry: it hides the loader and requests the product list again,
     * which restarts the whole load chain.
     */
    internal fun showErrorModal() {

        val alertDialog = AlertDialog.Builder(
            this,
            R.style.AlertDialogTheme
        )

        alertDialog.setTitle("Whoops!")
        alertDialog.setMessage(this.getString(R.string.subscription_load_error))!!.setPositiveButton(
            "OK"
        ) { _, _ ->
            binding.loader.visibility = View.GONE
            viewModel.getAvailableProducts(transactionsService, this.sharedPrefs().babyId.toString())
        }.setCancelable(true).create()
        alertDialog.show()
    }

    /**
     * Receives every purchase result from the client built in setupBillingClient. isUpdate is
     * cleared first so that a fully subscribed status arriving after recordTransaction navigates
     * away.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        isUpdate = false
        // Picks the purchase whose first product id equals the product clicked in
        // launchBillingFlow; purchases for other products are ignored.
        val purchase = purchases?.find {
            (it.products[0] == viewModel.latestSubscriptionClicked?.productId)
        }

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // a user successfully purchased something
            if (purchase != null) {
                // Only completed purchases are acknowledged, and only when not yet acknowledged; a
                // pending purchase skips acknowledgement but is still logged and recorded below.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                        billingClient.acknowledgePurchase(params) {
                            System.out.print("Acknowledged");
                        }
                    }
                }

                // A trial start is logged whenever any offered plan had a free phase, as computed
                // in onAvailableProductSkus.
                if (trialAllowed) {
                    this.sharedPrefs().freeTrialStartedOn = Date()
                    AppAnalytic.appsFlyer()?.logTrialStart(this, viewModel.latestSubscriptionClicked?.productId)
                }

                AppAnalytic.appsFlyer()?.logSubscribe(this, viewModel.latestSubscriptionClicked?.productId)
                //add analytic event
                AppAnalytic.logSubscriptionPurchase(this, purchase, viewModel.latestSubscriptionClicked!!)
                // The loader is left visible on this path; this method does not hide it.
                viewModel.recordTransaction(transactionsService, this.sharedPrefs().babyIdInt, purchase, viewModel.latestSubscriptionClicked)

            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancelling only hides the loader so the user can choose again.
            System.out.print("User cancelled")
            binding.loader.visibility = View.GONE
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // An already owned product is recorded with the backend again when it matches the
            // clicked one, with no acknowledgement or analytics.
            if (purchase != null) {
                viewModel.recordTransaction(transactionsService, this.sharedPrefs().babyIdInt, purchase, viewModel.latestSubscriptionClicked)
            }
        } else {
            // handle any other error codes.
            System.out.print("Unknown error")
            binding.loader.visibility = View.GONE
        }
    }

    /**
     * Shows the loader so both back buttons are blocked during the hand-off, then lets
     * navigateForPersistedUser pick the next screen.
     */
    private fun navigateAfterSubscribing() {
        binding.loader.visibility = View.VISIBLE
        runOnUiThread {
            navigateForPersistedUser()
        }
    }

    /**
     * Sends a logout keyed by the device id. Only on success are preferences cleared and the login
     * screen opened; a failure offers a retry that calls logout again.
     */
    private fun logout() {
        val intent = Intent(this, LoginActivity::class.java)

        val logout = IUserLogout(
            deviceId = androidId
        )

        try {
            val disposable = usersService.logout(logout).subscribe(
                {

                    this.sharedPrefs().clear()
                    this.startActivity(intent)
                    finish()
                },
                {
                    this.notifyFailedLoadWithRetry(it) {
                        logout()
                    }
                }
            )

            // Handed to the base activity's disposable through disposedBy.
            disposable.disposedBy(this.disposable)
        } catch(e: Exception) {
            // Exceptions thrown while subscribing are only logged.
            Log.d("PS-Network", e.stackTraceToString())
        }
    }


    /**
     * Queries Play for the given ids of one product type, skipping null ids, and calls
     * onSkusLoaded once: with the returned list on OK, or with null on any other response.
     */
    private fun getSkus(
        @BillingClient.ProductType skuType: String,
        skuList: List<String?>,
        onSkusLoaded: (productDetailsList: MutableList<ProductDetails?>?) -> Unit
    ) {
        val skuResponse = mutableListOf<QueryProductDetailsParams.Product>()
        skuList.forEach { sku ->
            if (sku != null) {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(skuType)
                    .build()

                skuResponse.add(product)
            }
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(skuResponse).build()


        billingClient.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onSkusLoaded(productDetailsResult.productDetailsList)
            } else {
                onSkusLoaded(null)
            }
        }
    }

    /**
     * Closes the connection of the client built by the latest onResume.
     */
    override fun onDestroy() {
        super.onDestroy()

        billingClient.endConnection()
    }

    /**
     * Highlights the plan label that matches how far subscriptionOptions has scrolled, as a
     * fraction of its scrollable range (child right edge minus visible width). For example, a
     * child right edge of 2000, a width of 1000 and scrollX 300 give 0.3, so monthly is bold and
     * the rest regular. The quarter bands run annual, monthly, quarterly, lifetime, and at exactly
     * 1.0 no band matches and the previous styling stays.
     */
    override fun onScrollChanged() {

        val scrollPercent: Float = binding.subscriptionOptions.scrollX.toFloat() / (binding.subscriptionOptions.getChildAt(0).right - binding.subscriptionOptions.width)

        if (scrollPercent < 0.25) {
            binding.annual.setTypeface(boldTypeFace)
            binding.lifetime.setTypeface(regularTypeFace)
            binding.monthly.setTypeface(regularTypeFace)
            binding.quarterly.setTypeface(regularTypeFace)
            binding.annual.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))
            binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
        }

        else if (scrollPercent < 0.5) {
            binding.monthly.setTypeface(boldTypeFace)
            binding.lifetime.setTypeface(regularTypeFace)
            binding.annual.setTypeface(regularTypeFace)
            binding.quarterly.setTypeface(regularTypeFace)
            binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))

            binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.annual.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
        }

        else if (scrollPercent < 0.75) {
            binding.quarterly.setTypeface(boldTypeFace)
            binding.lifetime.setTypeface(regularTypeFace)
            binding.annual.setTypeface(regularTypeFace)
            binding.monthly.setTypeface(regularTypeFace)

            binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))

            binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.annual.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
        }

        else if (scrollPercent < 1.0 ) {
            binding.lifetime.setTypeface(boldTypeFace)
            binding.annual.setTypeface(regularTypeFace)
            binding.monthly.setTypeface(regularTypeFace)
            binding.quarterly.setTypeface(regularTypeFace)

            binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))

            binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.annual.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
        }
    }

    /**
     * Returning false leaves every touch unconsumed, so the scroll view handles it as usual.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return false
    }


}
