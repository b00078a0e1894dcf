/*
 * Shows a day or night sleep tip for the current baby and lets the user buy or open the matching
 * book chapter. loadData fetches the sleep content and fills the views. The billing callbacks
 * separately fetch product details for every SKU in Books.skuList. Each path sets its own loaded
 * flag, and configureBookPurchaseButton does nothing until both flags are true, so whichever path
 * finishes second sets up the button. The button then either opens an owned chapter through
 * BooksViewModel or starts a purchase, and onPurchasesUpdated acknowledges a new purchase before
 * setting the button up again.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.android.billingclient.api.QueryPurchasesParams
import com.bumptech.glide.Glide
import com.telrino.reader.Reader
import com.telrino.reader.reader.ReaderActivityContract
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Books
import tech.telsalor.telrino.app.viewmodel.BooksViewModel
import tech.telsalor.telrino.data.api.models.sleepContent.ISleepContent
import tech.telsalor.telrino.data.api.services.ISleepContentService
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentSleepDetailBinding
import tech.telsalor.telrino.extensions.disposedBy

class SleepDetailFragment : BaseFragment("SleepDetailFragment"), PurchasesUpdatedListener,
    BillingClientStateListener {

    companion object {
        /**
         * Sets day directly on the new instance; a fragment created any other way keeps the
         * default of true.
         */
        fun newInstance(day: Boolean): SleepDetailFragment {
            val fragment = SleepDetailFragment()
            fragment.day = day
            return fragment
        }
    }

    private var booksViewModel: BooksViewModel? = null
    /**
     * Passes the book name, price, description and button, together with pbLoadingBook, to
     * showProgress whenever the view model's loading value changes.
     */
    private fun showLoadingBook(loading: Boolean) {
        showProgress(
            loading,
            arrayOf(
                binding?.tvBookName,
                binding?.tvPrice,
                binding?.tvBookDescr,
                binding?.btnViewMore
            ), binding?.pbLoadingBook
        )
    }

    /**
     * True selects the day fields of the sleep content and the day headers; false selects the
     * night ones.
     */
    var day = true
    private var binding: FragmentSleepDetailBinding? = null
    private val sleepContentService: ISleepContentService by lazy {
        api.sleepContentService
    }
    /**
     * Built in onViewCreated, and onDestroy ends its connection.
     */
    lateinit var billingClient: BillingClient
    /**
     * Filled only in onBillingSetupFinished, when a non-empty product details list comes back; it
     * is read only after billingClientLoaded is true.
     */
    private lateinit var chapterProducts: List<ProductDetails>
    /**
     * This flag and sleepContentLoaded together gate configureBookPurchaseButton, which touches
     * chapterProducts and sleepContent only when both are true.
     */
    private var billingClientLoaded = false
    private var sleepContentLoaded = false
    /**
     * Assigned in loadData's success callback before sleepContentLoaded is set, so the gate never
     * sees an unassigned value.
     */
    private lateinit var sleepContent: ISleepContent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSleepDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the reader result launcher in onCreate, because activity result registration
        // has to happen before the fragment is started; a non-null result closes the book with
        // that id.
        Reader.readerLauncher = registerForActivityResult(ReaderActivityContract()) { args ->
            //This is where you decide what to do when the reader is closed
            if (args != null) {
                Reader.closeBook(args.bookId, requireContext())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the loading observer below is tied to the view lifecycle.
        booksViewModel = ViewModelProvider(this).get(BooksViewModel::class.java)
        booksViewModel?.loading?.observe(viewLifecycleOwner,
            this::showLoadingBook)

        if(day)
            binding?.tvSleepNavBarTop?.text = "Day Sleep"
        else
            binding?.tvSleepNavBarTop?.text = "Night Sleep"

        binding?.ibBackFromSleepDetail?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Starts the content request before the billing client exists; the button waits for both
        // content and billing data, so it does not matter which arrives first.
        loadData()

        // Allows pending one-time purchases; purchase updates are delivered to onPurchasesUpdated
        // on this fragment.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    fun loadData() {
        showProgress(true, arrayOf(binding?.svSleepDetail), binding?.pbSleepDetail)

        val activity = requireActivity()
        // The baby id is asserted non-null, so a missing id throws before any request is sent.
        val babyId = activity.sharedPrefs().babyId!!

        // The lowercase word sent to getDayNight; the header text set here is replaced by the
        // server header on success.
        val dayNightString: String
        if (!day) {
            binding?.tvSleepTipTypeHeader?.text = "Night sleep tip:"
            dayNightString = "night"
        } else {
            binding?.tvSleepTipTypeHeader?.text = "Day sleep  tip:"
            dayNightString = "day"
        }

        // The try covers only building and subscribing. Errors emitted by the request go to the
        // error lambda, which shows a retry that calls loadData again.
        try {
            val subscription =
                sleepContentService.getDayNight(babyId, dayNightString).subscribe({
                    sleepContent = it

                    sleepContentLoaded = true

                    val week = it.week

                    val sleepDetailHeader = "$week weeks"

                    // For example, with day false and a response for week 12, the views get "12
                    // weeks" plus the night header, night body and night epub.
                    val sleepTipTypeHeader = if (day) it.dayHeader else it.nightHeader

                    val sleepTipBody = if (day) it.dayBody else it.nightBody

                    val sleepBookEpub = if (day) it.dayEpub else it.nightEpub

                    // View updates are posted to the UI thread because the subscription callback
                    // may run on another thread.
                    requireActivity().runOnUiThread {
                        binding?.tvSleepDetailHeader?.text = sleepDetailHeader

                        binding?.tvSleepTipTypeHeader?.text = sleepTipTypeHeader

                        // Renders the body as compact HTML, adding line-break separators after
                        // headings and list items.
                        binding?.tvBody?.text =
                            Html.fromHtml(
                                sleepTipBody,
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_MODE_COMPACT
                            )

                        binding?.imgBookThumbnail?.let {
                            Glide.with(requireActivity())
                                .load("https://media.example/wp-content/uploads/2014/04/sleep-sense-book.jpg")
                                .centerInside()
                                .placeholder(R.drawable.parent_sense_icon)
                                .into(it)
                        }

                        binding?.tvBookName?.text = Books.titleForEpub(sleepBookEpub)
                        binding?.tvBookDescr?.text =
                            "Get more information in your age-band chapter of Sleep Sense"

                        // Called after sleepContentLoaded is set. If billing data is already in,
                        // the button is set up now; otherwise the billing callback sets it up
                        // later.
                        configureBookPurchaseButton()

                        showProgress(
                            false,
                            arrayOf(binding?.svSleepDetail),
                            binding?.pbSleepDetail
                        )
                    }
                }) { e ->
                    notifyFailedLoadWithRetry(e) { loadData() }
                }
            subscription.disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    fun configureBookPurchaseButton() {
        if (billingClientLoaded && sleepContentLoaded) {

            val sleepBookEpub = if (day) sleepContent.dayEpub else sleepContent.nightEpub
            val chapterSku = Books.skuForEpub(sleepBookEpub)
            // Matches the chapter SKU against the fetched products. With no match, the price is
            // left unchanged and no buy handler is attached.
            val chapterProd = chapterProducts.firstOrNull() { it.productId == chapterSku }
            chapterProd?.let {
                binding?.tvPrice?.text = it.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            }

            val queryPurchasesParams =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    .build()
            // Blocks the calling thread until the purchase query answers, so the button text and
            // listeners are set before the method returns.
            runBlocking {
                val purchases = getPurchases(queryPurchasesParams)

                if (purchases.isNotEmpty()) {
                    // Only the first product of each purchase is compared with the chapter SKU.
                    val purchase = purchases.find { it.products[0] == chapterSku }
                    if (purchase != null) {
                        binding?.btnViewMore?.text = "View >"

                        binding?.btnViewMore?.setOnClickListener {
                            viewChapter(sleepBookEpub)
                        }
                        binding?.cvChapterDetail?.setOnClickListener {
                            viewChapter(sleepBookEpub)
                        }

                        // An owned chapter skips the buy setup below, leaving the view handlers in
                        // place.
                        return@runBlocking
                    }
                }

                binding?.btnViewMore?.text = "Buy >"

                // The same handler serves both the button and the whole card. It launches the
                // purchase flow for this product, and the outcome arrives in onPurchasesUpdated.
                chapterProd?.let { details ->
                    val purchase: (View) -> Unit =
                        { it: View ->
                            val productDetailsParamsList =
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(details)
                                        .build()
                                )
                            val billingFlowParams =
                                BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build()
                            billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
                        }

                    binding?.btnViewMore?.setOnClickListener(purchase)
                    binding?.cvChapterDetail?.setOnClickListener(purchase)
                }
            }
        }
    }

    private fun viewChapter(sleepBookEpub: String) {
        try {
            booksViewModel?.openBook(
                sleepBookEpub,
                requireContext(),
                requireActivity(),
                this
            )
        } catch (ex: Exception) {
            // If opening throws, the error is shown with a retry that repeats the same openBook
            // call.
            notifyFailedLoadWithRetry(ex) {
                booksViewModel?.openBook(
                    sleepBookEpub,
                    requireContext(),
                    requireActivity(),
                    this
                )
            }
        }
    }

    /**
     * Turns the callback query into a suspend call. The billing result is ignored, and the
     * purchase list passed to the callback is returned as is.
     */
    private suspend fun getPurchases(queryPurchasesParams: QueryPurchasesParams): MutableList<Purchase> =
        suspendCoroutine { continuation ->
            billingClient.queryPurchasesAsync(queryPurchasesParams) { _, purchases ->
                continuation.resume(purchases)
            }
        }

    /**
     * Runs only on an OK setup result and requests details for every SKU in Books.skuList, all as
     * in-app products.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productList = Books.skuList.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(
                        BillingClient.ProductType.INAPP
                    )
                    .build()
            }
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        productList
                    ).build()

            billingClient.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { billingResult, productDetailsResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productDetailsList = productDetailsResult.productDetailsList
                    // An empty list leaves billingClientLoaded false, so billing never triggers
                    // setup of the button.
                    if (productDetailsList.isNotEmpty()) {
                        chapterProducts = productDetailsList
                        billingClientLoaded = true

                        // Runs the button setup in an IO coroutine, outside the billing callback.
                        CoroutineScope(Dispatchers.IO).launch {
                            configureBookPurchaseButton()
                        }
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Ignores updates that arrive after the fragment is detached.
        if (!isAdded) return
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            // Uses the same day or night epub as the displayed content to find which purchase
            // belongs to this chapter.
            val sleepBookEpub = if (day) sleepContent.dayEpub else sleepContent.nightEpub
            val chapterSku = Books.skuForEpub(sleepBookEpub)
            var selectedPurchase = purchases.find { it.skus[0] == chapterSku }

            selectedPurchase?.let { purchase: Purchase ->
                runBlocking {
                    // Pending purchases are left alone. A PURCHASED one is acknowledged first, or,
                    // if it is already acknowledged, the button switches to view mode straight
                    // away.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            // After a successful acknowledgement the button is set up again, and
                            // the new purchase query then finds the purchase and shows "View >".
                            billingClient.acknowledgePurchase(
                                acknowledgePurchaseParams
                            ) { billingResult ->
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        configureBookPurchaseButton()
                                    }
                                }
                            }
                        } else {
                            configureBookPurchaseButton()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing connection opened for this fragment.
        billingClient.endConnection()
    }

    override fun onBillingServiceDisconnected() {
        // On disconnection a message is only printed; the loaded flags and product list keep their
        // values.
        print("Billing service disconnected")
    }
}
