/*
 * Shows the app's paid plans with prices from Google Play Billing and lets the user buy one for
 * the baby stored in shared preferences. onResume builds and connects a BillingClient and, once it
 * connects, asks the view model for the backend's product IDs. The observers registered in
 * setObservers then take over: they query Play for lifetime (one-time) and monthly, quarterly and
 * annual (subscription) details, fill in prices, fetch subscription status, and then redirect the
 * user or show the current plan. A subscribe button starts launchBillingFlow, and Play reports the
 * result to onPurchasesUpdated, which acknowledges, logs and records the purchase. The loader's
 * visibility doubles as a busy flag that blocks back navigation, and trialAllowed carries the
 * result of the product query over to purchase handling.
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

import androidx.activity.OnBackPressedCallback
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

import java.util.Date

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
import tech.telsalor.telrino.databinding.ActivityNewSubscriptionBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.goToCompareSubscriptions
import tech.telsalor.telrino.extensions.goToPrimary
import tech.telsalor.telrino.extensions.navigateForPersistedUser
import tech.telsalor.telrino.extensions.toShortString
import tech.telsalor.telrino.logging.AppAnalytic

/**
 * Registers itself with the billing client as the purchase listener, and with the horizontal plan
 * list as both touch listener and scroll listener.
 */
class SubscriptionActivity :
    BaseActivity("SubscriptionActivity"),
    PurchasesUpdatedListener,
    View.OnTouchListener,
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Backing field for the view binding; the binding getter throws until onCreate inflates the
     * layout.
     */
    private var _binding: ActivityNewSubscriptionBinding? = null

    private val binding get() = _binding!!
    private lateinit var billingClient: BillingClient
    /**
     * Read once in onCreate and sent to the server as the device identifier when logging out.
     */
    private lateinit var androidId: String
    internal lateinit var viewModel: SubscriptionViewModel
    /**
     * True when the launching intent carries a "subscription_date" extra; a user who is already
     * subscribed then stays on this screen instead of being redirected.
     */
    private var isUpdate = false
    /**
     * Picks what back does: true routes through handleSubscriptionBack, false goes to the primary
     * screen.
     */
    private var showBackButton = false
    /**
     * When true, back only finishes this screen, even without an active subscription, instead of
     * logging out.
     */
    private var shouldBackButtonFinish = false
    /**
     * Set from the subscription product query and read in onPurchasesUpdated to decide whether a
     * purchase also starts a free trial.
     */
    private var trialAllowed = false
    private var boldTypeFace: Typeface? = null
    private var regularTypeFace: Typeface? = null
    /**
     * Both services are created lazily from the base activity's API object on first use.
     */
    private val usersService: IUserService by lazy { api.usersService }
    private val transactionsService: ITransactionService by lazy { api.transactionsService }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses do nothing while the loader is visible, which keeps the screen in place
        // during purchases and loading; otherwise back behaves like the header back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.loader.visibility == View.VISIBLE) return
                if (showBackButton) {
                    handleSubscriptionBack()
                } else {
                    this@SubscriptionActivity.goToPrimary()
                }
            }
        })

        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

        // Removes translucent status bar handling and lets the layout draw under the system bars
        // with a transparent status bar colour.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.transparent)
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        _binding = ActivityNewSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]

        // Stored for the logout request only.
        androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        isUpdate = intent.hasExtra("subscription_date")
        showBackButton = intent.getBooleanExtra("show_back_button", false)
        shouldBackButtonFinish = intent.getBooleanExtra("should_back_button_finish", false)

        boldTypeFace = ResourcesCompat.getFont(this, R.font.ubuntu_bold)
        regularTypeFace = ResourcesCompat.getFont(this, R.font.ubuntu_regular)


        setListeners()

        setObservers()

        // onTouch returns false, so this listener never consumes touches and the list scrolls
        // normally.
        binding.subscriptionOptions.setOnTouchListener(this)
        // Each horizontal scroll runs onScrollChanged, which highlights the plan label for the
        // current scroll position.
        binding.subscriptionOptions.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()

        // A new billing client is built and connected on every resume, and products are requested
        // only after the connection reports OK.
        setupBillingClient {
            val babyId = this.sharedPrefs().babyId

            // Load product details from the backend only when a baby ID is set
            if (babyId.isNullOrEmpty()) {
                runOnUiThread {
                    // Shown on the UI thread because this code runs inside the billing setup
                    // callback.
                    showErrorModal()
                }
            } else {
                // The baby ID is known to be non-empty here, so toString passes the stored value
                // unchanged.
                viewModel.getAvailableProducts(
                    transactionsService,
                    this.sharedPrefs().babyId.toString()
                )
            }
        }

    }

    private fun setObservers() {
        // Each result stream has its own observer factory, and every observer is tied to this
        // activity's lifecycle.
        viewModel.availableProductSkusResult.observe(this, onAvailableProductSkus())
        viewModel.allStoreSkusLoaded.observe(this, onAllStoreSkusLoaded())
        viewModel.subscriptionStatusResult.observe(this, onSubscriptionStatusResult())
        // A recorded-transaction result goes through the same status handler, so a finished
        // purchase leads to the same navigation as a status fetch.
        viewModel.recordSubscriptionStatusResult.observe(
            this,
            onSubscriptionStatusResult()
        )
        viewModel.apiLoadError.observe(this, onApiLoadFail())
    }

    private fun setListeners() {
        freeTrialDetails()
        // Each subscribe button does nothing until the matching ProductDetails has been stored on
        // the view model by onAvailableProductSkus.
        binding.lifetimeSubscribeButton.setOnClickListener {
            viewModel.lifetimeSku?.let { skuDetail ->
                launchBillingFlow(skuDetail)
            }
        }
        binding.quarterlySubscribeButton.setOnClickListener {
            viewModel.quarterlySku?.let { skuDetail ->
                launchBillingFlow(skuDetail)
            }
        }
        binding.monthlySubscribeButton.setOnClickListener {
            viewModel.monthlySku?.let { skuDetail ->
                launchBillingFlow(skuDetail)
            }
        }
        binding.annualSubscribeButton.setOnClickListener {
            viewModel.annualSku?.let { skuDetail ->
                launchBillingFlow(skuDetail)
            }
        }
        binding.ibSubscriptionsBack.setOnClickListener {
            if (binding.loader.visibility == View.VISIBLE) return@setOnClickListener
            if (this.showBackButton) {
                this.handleSubscriptionBack()
            } else {
                goToPrimary()
            }
        }
        binding.freeSwitchBtn.setOnClickListener {
            freeSwitchButtonTapped()
        }
        binding.subscriptionSwitchBtn.setOnClickListener {
            subscriptionSwitchButtonTapped()
        }
        // Opens the plan comparison only when Subscriptions has a stored state for this baby.
        binding.appAllInOne.setOnClickListener {
            val trackerStatus =
                Subscriptions.subscriptionStateForBaby(this)

            if(trackerStatus == null){
                return@setOnClickListener
            }

            // Uses the stored subscription date, or today's date when that date is null.
            val date =
                (trackerStatus.subscribedOn?.toShortString()) ?: Date().toShortString()

            goToCompareSubscriptions(false, date, true, true)
        }
    }

    /**
     * The two tab handlers are exact mirrors: each makes its own tab bold with the rounded
     * background and shows its own details layout, and un-styles the other tab and hides its
     * layout.
     */
    private fun freeSwitchButtonTapped() {
        binding.freeSwitchBtn.typeface = boldTypeFace
        binding.subscriptionSwitchBtn.typeface = regularTypeFace
        binding.freeSwitchBtn.setBackgroundResource(R.drawable.rounded_switch_button)
        binding.subscriptionSwitchBtn.setBackgroundResource(0)
        binding.subscriptionDetailsLayout.visibility = View.GONE
        binding.freeDetailsLayout.visibility = View.VISIBLE
    }

    private fun subscriptionSwitchButtonTapped() {
        binding.subscriptionSwitchBtn.typeface = boldTypeFace
        binding.freeSwitchBtn.typeface = regularTypeFace
        binding.subscriptionSwitchBtn.setBackgroundResource(R.drawable.rounded_switch_button)
        binding.freeSwitchBtn.setBackgroundResource(0)
        binding.freeDetailsLayout.visibility = View.GONE
        binding.subscriptionDetailsLayout.visibility = View.VISIBLE
    }


    /**
     * All three trial-length labels lead to the same free trial details screen.
     */
    private fun freeTrialDetails() {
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
        startActivity(Intent(this, FreeTrialActivity::class.java))
    }

    /**
     * Reacts only to true; a false value leaves the screen as it is.
     */
    private fun onApiLoadFail(): Observer<Boolean> {
        return Observer { loadFail ->
            if (loadFail) {
                showErrorModal()
            }
        }
    }

    /**
     * Replaces the billing client field on every call. Because the listener is this activity,
     * every purchase result reaches onPurchasesUpdated. Pending purchases are enabled for one-time
     * products. onDone runs only when setup returns OK; any other code shows the retry dialog.
     */
    private fun setupBillingClient(onDone: () -> Unit) {
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onDone()
                } else {
                    showErrorModal()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Runs two separate Play queries, one for the one-time lifetime product and one for the three
     * subscriptions. Their callbacks can finish in either order, so each writes only its own
     * fields on the view model.
     */
    private fun onAvailableProductSkus(): Observer<IProductOptions> {
        return Observer { productOptions ->

            //lifetime product.
            getSkus(BillingClient.ProductType.INAPP, listOf(productOptions.lifetime)) { inAppSkuDetails ->
                val detail = inAppSkuDetails?.find { detail -> detail.productId == productOptions.lifetime }
                viewModel.lifetimeSku = detail
                if (viewModel.lifetimeSku != null) {
                    // The label update is launched on the main dispatcher because this code runs
                    // in the billing query callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.lifetimePrice.text = getString(
                            R.string.lifetime_price,
                            viewModel.lifetimeSku!!.oneTimePurchaseOfferDetails?.formattedPrice
                        )
                        // The card itself is disabled, so a purchase starts only from its
                        // subscribe button.
                        binding.lifetimeSubscriptionCardview.isEnabled = false
                    }
                }
                // Set even when the query failed or found nothing, because the flag marks that the
                // query has finished, not that it succeeded.
                viewModel.setInAppPurchasesLoaded(true)
            }


            //regular subscriptions.
            val subscriptionSkus = listOf(productOptions.quarterly, productOptions.monthly, productOptions.annual)
            getSkus(BillingClient.ProductType.SUBS, subscriptionSkus) { subscriptionSkuDetails ->

                //determine whether trial is allowed or  not allowed
                val allowTrials = subscriptionSkuDetails?.any { detail -> detail.subscriptionOfferDetails?.any { offerDetail -> offerDetail.pricingPhases.pricingPhaseList.any { phase -> phase.priceAmountMicros == 0L } } ?: false } ?: false
                trialAllowed = allowTrials

                //monthly
                val monthDetail = subscriptionSkuDetails?.find { detail -> detail.productId == productOptions.monthly }
                viewModel.monthlySku = monthDetail
                if (viewModel.monthlySku != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The label uses the first pricing phase of the first offer, so for an
                        // offer that opens with a free phase it shows that phase's formatted
                        // price.
                        binding.monthlyPrice.text = getString(
                            R.string.monthly_price,
                            viewModel.monthlySku!!.subscriptionOfferDetails?.firstOrNull()
                                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                        )
                        // Subscription cards become visible only when Play returns details for
                        // them; the lifetime card's visibility is not changed here.
                        binding.monthlySubscriptionCardview.visibility = View.VISIBLE
                        binding.monthlySubscriptionCardview.isEnabled = false
                    }
                }

                //quarterly
                val quarterlyDetail = subscriptionSkuDetails?.find { detail -> detail.productId == productOptions.quarterly }
                viewModel.quarterlySku = quarterlyDetail
                if (viewModel.quarterlySku != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.quarterlyPrice.text = getString(
                            R.string.quarterly_price,
                            viewModel.quarterlySku!!.subscriptionOfferDetails?.firstOrNull()
                                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                        )
                        binding.quarterlySubscriptionCardview.visibility = View.VISIBLE
                        binding.quarterlySubscriptionCardview.isEnabled = false
                    }
                }

                //annual
                val annualDetail = subscriptionSkuDetails?.find { detail -> detail.productId == productOptions.annual }
                viewModel.annualSku = annualDetail
                if (viewModel.annualSku != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.annualPrice.text = getString(
                            R.string.annually_price,
                            viewModel.annualSku!!.subscriptionOfferDetails?.firstOrNull()
                                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                        )
                        binding.annualSubscriptionCardview.visibility = View.VISIBLE
                        binding.annualSubscriptionCardview.isEnabled = false
                    }
                }
                // Set after all three lookups, again whether or not Play returned anything.
                viewModel.setSubscriptionsLoaded(true)
            }
        }
    }

    /**
     * Status is fetched only after allStoreSkusLoaded reports true, so it is fetched after the
     * store details are known.
     */
    private fun onAllStoreSkusLoaded(): Observer<Boolean> {
        return Observer { allLoaded ->
            if (allLoaded) {
                viewModel.getSubscriptionStatus(transactionsService)
            }
        }
    }

    /**
     * Records the whole list through Subscriptions before anything else, so later calls to
     * subscriptionStateForBaby can use it.
     */
    private fun onSubscriptionStatusResult(): Observer<List<ISubscriptionState>> {
        return Observer { subscriptions ->
            Subscriptions.recordSubscribedBabies(this, subscriptions)

            val babyId = this.sharedPrefs().babyId
            // With no stored baby ID, or a blank one, there is no baby to show plans for, so the
            // user is sent on at once.
            if (babyId?.takeIf { it.isNotBlank() }?.toInt() == null) {
                navigateAfterSubscribing()
                return@Observer
            }

            // Only the first state in the list decides which plan text and buttons are shown.
            val subscriptionState = subscriptions.firstOrNull()
            toggleClickableCards(subscriptionState)

            // True only for a non-empty list with at least one unsubscribed entry. Example:
            // [subscribed, not subscribed] gives true and the screen stays. An empty list gives
            // false, so a new user is redirected.
            val notSubscribed =
                subscriptions.isNotEmpty() && !subscriptions.all { subscription -> subscription.isSubscribed }
            if (notSubscribed) {
                binding.loader.visibility = View.GONE
            } else if (!this.isUpdate) {
                // Means they are new user, use auto redirect
                runOnUiThread {
                    navigateAfterSubscribing()
                }
            } else {
                // Means they are updating their subscription but are already subscribed, only hide the loader
                binding.loader.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the stored state for this baby unless its plan matches none of the four offered
     * plans and it is not a trial. Example: a stored "monthly_2" and an offered "monthly_3" both
     * become "monthly", so the state is returned and a purchase is blocked. A null stored state
     * always yields null.
     */
    private fun getCurrentActiveSku(availableProductSkus: IProductOptions?): ISubscriptionState? {
        val status = Subscriptions.subscriptionStateForBaby(this)
        val userSku = getSanitisedSku(status?.sku)

        //does the userSku match none of the available products?
        val skuIsDifferent = userSku != getSanitisedSku(availableProductSkus?.lifetime) && userSku != getSanitisedSku(availableProductSkus?.monthly) && userSku != getSanitisedSku(availableProductSkus?.quarterly) && userSku != getSanitisedSku(availableProductSkus?.annual)

        //a subscribed state with an empty sku still counts as active
        val isOnTrialSubscription = (userSku == "") && status?.isSubscribed == true

        return if (skuIsDifferent && !isOnTrialSubscription)
            null
        else
            status
    }

    /**
     * Any digit anywhere triggers the cut at the last underscore. "pro_monthly" has no digit and
     * stays as it is. "annual2" has a digit but no underscore, and substringBeforeLast returns it
     * whole.
     */
    private fun getSanitisedSku(sku: String?) : String? {
        //sample sku string  =  "monthly_2"  , sanitisedSku = monthly
        if (sku?.contains("\\d+".toRegex()) == true) return sku.substringBeforeLast('_')
        return sku
    }

    /**
     * Disables every subscribe button first and re-enables them only in the free branch, so a user
     * on any paid plan cannot start another purchase from here. A null state falls through to the
     * free branch.
     */
    private fun toggleClickableCards(activeSku: ISubscriptionState?) {
        disableSubscribeButtons()
        val sku = getSanitisedSku(activeSku?.sku)

        // Checks are substring matches tried in this order, so the first plan name found in the
        // cleaned SKU decides the text.
        if (sku?.contains("lifetime") == true) {
            binding.reminder.text = "You are currently on a"
            binding.freeVersionReminder.text = "Lifetime"
            binding.subscriptionPlan.text = "Subscription"
        } else if (sku?.contains("monthly") == true) {
            binding.reminder.text = "You are currently on a"
            binding.freeVersionReminder.text = "Monthly"
            binding.subscriptionPlan.text = "Subscription"
        } else if (sku?.contains("quarterly") == true) {
            binding.reminder.text = "You are currently on a"
            binding.freeVersionReminder.text = "Quarterly"
            binding.subscriptionPlan.text = "Subscription"
        } else if (sku?.contains("annual") == true) {
            binding.reminder.text = "You are currently on an"
            binding.freeVersionReminder.text = "Annual"
            binding.subscriptionPlan.text = "Subscription"
        } else {
            //user is on free version.
            binding.reminder.text = "You are currently using the"
            binding.freeVersionReminder.text = "FREE"
            // The bold typeface is set only in the free branch; the paid branches keep whatever
            // typeface the label already has.
            binding.freeVersionReminder.typeface = boldTypeFace
            binding.subscriptionPlan.text = "version of the app"
            enableSubscribeButtons()
        }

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

        binding.lifetimeSubscriptionCardview.alpha = 0.5F
        binding.quarterlySubscriptionCardview.alpha = 0.5F
        binding.monthlySubscriptionCardview.alpha = 0.5F
        binding.annualSubscriptionCardview.alpha = 0.5F
    }

    /**
     * Enabling sets the active text colour and the highlighted background on all four buttons,
     * matching disableSubscribeButtons button for button.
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
     * The muted colour and background make disabled buttons look inactive, not only stop them
     * receiving clicks.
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
     * A user with no active subscription is logged out unless the intent asked for a plain finish;
     * anyone else just leaves this screen.
     */
    private fun handleSubscriptionBack() {
        val hasActiveSubscription = this.sharedPrefs().hasActiveSubscription
        if (!hasActiveSubscription && !this.shouldBackButtonFinish) {
            this.logout()
        } else {
            this.finish()
        }
    }

    /**
     * Shows the loader first, which also blocks back navigation, and stores the clicked product so
     * onPurchasesUpdated can match the purchase Play returns.
     */
    private fun launchBillingFlow(productDetails: ProductDetails) {
        binding.loader.visibility = View.VISIBLE

        viewModel.latestSubscriptionClicked = productDetails

        // A baby ID of 0 is treated as no baby, and only a toast is shown.
        if (this.sharedPrefs().babyIdInt != 0) {

            // An existing plan that still matches the offered products blocks the purchase.
            val currentActiveSku: ISubscriptionState? = getCurrentActiveSku(viewModel.availableProductSkusResult.value)

            if (currentActiveSku != null) {
                // Inform the user that they already have an active subscription
                val subDesc = currentActiveSku.sku?.replace("_", " ") ?: "to another plan"
                // Dismissing with OK hides the loader again; the dialog is the only way out of the
                // busy state here.
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setMessage(
                        getString(R.string.already_subscribed_message, subDesc)
                    ).setPositiveButton("OK") { _, _ ->
                        binding.loader.visibility = View.GONE
                    }.setCancelable(true).create().show()
                return
            }


            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        // a subscription is bought through one of its offers: the first, whose price is shown
                        .apply { productDetails.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) } }
                        .build()
                )

            // The purchase outcome does not come back from this call; it comes back through
            // onPurchasesUpdated, the listener set in setupBillingClient.
            billingClient.launchBillingFlow(
                this,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            )
        } else {
            Toast.makeText(this, "An error occurred while trying to purchase plan", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * OK hides the loader and requests the product list again with the stored baby ID, which
     * restarts the loading chain.
     */
    internal fun showErrorModal() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle("Whoops!")
            .setMessage(
                getString(R.string.subscription_load_error)
            )
            .setPositiveButton("OK") { _, _ ->
                binding.loader.visibility = View.GONE
                viewModel.getAvailableProducts(
                    transactionsService,
                    this.sharedPrefs().babyId.toString()
                )
            }.setCancelable(true).create().show()
    }

    // fires after user has purchased a sub within Google Play
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Takes the first purchase whose first product ID equals the last product clicked on this
        // screen, so purchases of other products are ignored.
        val purchase =
            purchases?.firstOrNull { p1 ->
                p1.products[0] == viewModel.latestSubscriptionClicked?.productId
            }

        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                if (purchase != null) {
                    // Only completed, unacknowledged purchases are acknowledged; a pending
                    // purchase skips this step but is still logged and recorded below.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                        ) {
                            print("Acknowledged")
                        }
                    }
                    // trialAllowed reflects all subscription offers returned by Play, not only the
                    // product just bought.
                    if(trialAllowed) {
                        // The trial start time is saved as the moment this result arrives.
                        this.sharedPrefs().freeTrialStartedOn = Date()

                        AppAnalytic.appsFlyer()?.logTrialStart(this,viewModel.latestSubscriptionClicked?.productId)
                    }

                    AppAnalytic.appsFlyer()?.logSubscribe(this, viewModel.latestSubscriptionClicked?.productId)
                    // latestSubscriptionClicked is set in launchBillingFlow before the flow
                    // starts, so it is non-null here.
                    AppAnalytic.logSubscriptionPurchase(this, purchase, viewModel.latestSubscriptionClicked!!)
                    // The transaction result reaches onSubscriptionStatusResult through
                    // recordSubscriptionStatusResult, which decides the navigation.
                    this.viewModel.recordTransaction(transactionsService, this.sharedPrefs().babyIdInt, purchase, viewModel.latestSubscriptionClicked)
                }
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                print("User cancelled")
                // A cancelled flow only hides the loader so the user can pick again.
                binding.loader.visibility = View.GONE
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // record the purchase that is already owned
                if (purchase != null) {
                    // An already-owned item is recorded again with the backend without being
                    // acknowledged or logged to analytics.
                    this.viewModel.recordTransaction(
                        transactionsService,
                        this.sharedPrefs().babyIdInt,
                        purchase,
                        viewModel.latestSubscriptionClicked
                    )
                }
            }

            else -> {
                print("Unknown error")
                // Any other response code only hides the loader.
                binding.loader.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the loader visible while navigation runs, so the screen stays blocked until it is
     * replaced.
     */
    private fun navigateAfterSubscribing() {
        binding.loader.visibility = View.VISIBLE
        runOnUiThread {
            navigateForPersistedUser()
        }
    }


    /**
     * Asks the server to log this device out. On success it clears shared preferences and opens
     * the login screen. On failure it offers a retry that calls logout again. Exceptions thrown
     * while setting up the request are only logged.
     */
    private fun logout() {
        val intent = Intent(this, LoginActivity::class.java)
        val ipLogout = IUserLogout(androidId)

        try {
            // The subscription is tied to the base activity's disposable, which ties the request
            // to that container's lifetime.
            (usersService
                    .logout(ipLogout)
                    .subscribe({
                        this.sharedPrefs().clear()
                        startActivity(intent)
                        finish()
                    }, { e -> notifyFailedLoadWithRetry(e) { logout() } })).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * Null IDs are removed before the query. When none remain, the callback gets an empty list at
     * once without contacting Play. A non-OK response gives null, which callers handle through
     * safe calls as no products.
     */
    private fun getSkus(productType: String, skuList: List<String?>, onSkusLoaded: (List<ProductDetails>?) -> Unit) {
        val queryProducts = skuList.mapNotNull { skuProd ->
            skuProd?.let {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
            }
        }

        if (queryProducts.isEmpty()) {
            onSkusLoaded(emptyList())
            return
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(queryProducts).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onSkusLoaded(productDetailsList.productDetailsList)
                return@queryProductDetailsAsync
            }
            onSkusLoaded(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // billingClient is assigned in onResume, which always runs before the activity can be
        // destroyed after onCreate.
        billingClient.endConnection()
    }

    /**
     * Maps horizontal scroll progress onto the four plan labels in the order annual, monthly,
     * quarterly, lifetime. Example: child right edge 2000 and view width 1000 give a maximum of
     * 1000; a scroll of 600 gives 0.6, which highlights quarterly. At exactly 1, or NaN when the
     * maximum is 0, no branch matches and the labels keep their last style.
     */
    override fun onScrollChanged() {
        val scrollX = binding.subscriptionOptions.scrollX
        val maxScroll = binding.subscriptionOptions.getChildAt(0).right - binding.subscriptionOptions.width
        val scrollProgress = scrollX.toFloat()/maxScroll.toFloat()

        when {
            scrollProgress < 0.25 -> {
                binding.annual.typeface = boldTypeFace
                binding.lifetime.typeface = regularTypeFace
                binding.monthly.typeface = regularTypeFace
                binding.quarterly.typeface = regularTypeFace

                // The highlighted label gets the bold typeface and the darker colour, and the
                // other three get the regular typeface and the plain product colour.
                binding.annual.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))
                binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            }
            scrollProgress < 0.5 -> {
                binding.monthly.typeface = boldTypeFace
                binding.lifetime.typeface = regularTypeFace
                binding.annual.typeface = regularTypeFace
                binding.quarterly.typeface = regularTypeFace

                binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))
                binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.annual.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            }
            scrollProgress < 0.75 -> {
                binding.quarterly.typeface = boldTypeFace
                binding.lifetime.typeface = regularTypeFace
                binding.annual.typeface = regularTypeFace
                binding.monthly.typeface = regularTypeFace

                binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))
                binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.annual.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            }
            scrollProgress < 1 -> {
                binding.lifetime.typeface = boldTypeFace
                binding.annual.typeface = regularTypeFace
                binding.monthly.typeface = regularTypeFace
                binding.quarterly.typeface = regularTypeFace

                binding.lifetime.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark_disabled))
                binding.quarterly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.annual.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
                binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.subscription_product))
            }
        }
    }

    /**
     * Returning false passes every touch on to the scroll view.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }
}
