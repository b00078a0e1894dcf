/*
 * Shows a book's details and sets up a single buy button, either as an external retailer link or
 * as a Google Play in-app purchase. On view creation the fragment builds a billing client. Once
 * setup succeeds, it looks up the product details for the book's epubSku, stores them, and calls
 * configureBookPurchaseButton. That method checks existing in-app purchases and makes the button
 * either "Open", which goes through BooksViewModel.openBook, or "Buy", which launches the billing
 * flow. Purchase results come back through onPurchasesUpdated, which acknowledges a completed
 * purchase before reconfiguring the button and logs analytics events.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.telrino.reader.utils.padSystemUiToView
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.viewmodel.BooksViewModel
import tech.telsalor.telrino.data.models.BookBuyModel
import tech.telsalor.telrino.databinding.FragmentBuyBookDetailBinding
import tech.telsalor.telrino.logging.AppAnalytic
import timber.log.Timber

/**
 * Registered as the listener of its own billing client, so results of flows started from the Buy
 * button arrive in onPurchasesUpdated.
 */
class BuyBookDetailFragment: BaseFragment("BuyBookDetailFragment"), PurchasesUpdatedListener {
    private var _binding: FragmentBuyBookDetailBinding? = null
    /**
     * Reading this while _binding is null throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var booksViewModel: BooksViewModel? = null

    /**
     * Kept in a plain field rather than fragment arguments; setBookDetail,
     * configureBookPurchaseButton and loadBookProduct do nothing when it is null.
     */
    private var bookBuy: BookBuyModel? = null
    fun getBook(): BookBuyModel? {
        return bookBuy
    }

    fun setBook(book: BookBuyModel?) {
        this.bookBuy = book
    }

    companion object {

        fun withBook(book: BookBuyModel): BuyBookDetailFragment {
            val fragment = BuyBookDetailFragment()
            fragment.setBook(book)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating here makes binding usable before onCreateView, which then replaces it with a
        // binding inflated against the container.
        _binding = FragmentBuyBookDetailBinding.inflate(layoutInflater)
        val self = this
        // Registration has to happen in onCreate, before the fragment starts. The launcher is
        // stored on the shared Reader object, and a non-null reader result closes the book with
        // the returned id.
        Reader.readerLauncher = registerForActivityResult(ReaderActivityContract()) {
            if (it != null) {
                Reader.closeBook(bookId = it.bookId, context = self.requireContext())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the launcher registered in onCreate.
        Reader.readerLauncher.unregister();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding =
            FragmentBuyBookDetailBinding.inflate(inflater, container, false)
        val view = binding.root
        padSystemUiToView(binding.root)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The billing client is created first, so its asynchronous setup and product query run
        // while the details below are filled in.
        setupBillingClient()

        binding.ibBackFromBuyBookDetail.setOnClickListener {
            // Finishes the whole hosting activity rather than popping the fragment.
            this@BuyBookDetailFragment.requireActivity().finish()
        }


        booksViewModel = ViewModelProvider(this)[BooksViewModel::class.java]

        // The !! makes a null loading value throw.
        booksViewModel?.loading?.observe(viewLifecycleOwner) { loading ->
            showLoadingBook(loading!!)
        }

        setBookDetail()
    }


    private fun setBookDetail() {
        val book = this.getBook()

        if (book != null) {
            Glide.with(this.requireContext())
                .load(book.imageUrl)
                .centerInside()
                .placeholder(R.drawable.parent_sense_icon)
                .into(binding.imgBook)

            binding.tvBookNameBookDetail.text = book.name
            binding.tvBookPriceBookDetail.text = book.price
            binding.tvBookDetailDescr.text = book.description
        }
    }

    private fun showLoadingBook(isLoading: Boolean) {
        // Called with true while product details are still missing, so the buy button shows
        // progress instead of being usable.
        showProgress(isLoading, arrayOf(binding.btnBuyBook), binding.pbLoadingBook)
    }

    /**
     * Assigned by loadBookProduct. The Buy click handler and onPurchasesUpdated read it, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var bookProduct: ProductDetails
    /**
     * Becomes true only after bookProduct is assigned.
     */
    private var bookLoaded: Boolean = false

    /**
     * Called from loadBookProduct after product details arrive and from onPurchasesUpdated after a
     * purchase. Each call sets the button's text and click listener again.
     */
    internal fun configureBookPurchaseButton() {
        val book = this.getBook() ?: return

        // Type 1 books are sold through an external retailer link
        if (book.bookTypeId == 1) {
            getActivity()?.let {
                AppAnalytic.logAllEvent(it,"book_buy_tapped_${book.name}")
            }

            // The retailer URL opens in whatever app handles ACTION_VIEW for it.
            binding.btnBuyBook.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(book.retailerUrl)
                    )
                )
            }

        } else {

            getActivity()?.let {
                AppAnalytic.logAllEvent(it,"ebook_buy_tapped_${book.name}")
            }

            // Only books with an epub get the in-app flow; otherwise the button gets no listener
            // here.
            if (book.epub != null) {
                // This path stops here until loadBookProduct sets bookLoaded and calls this method
                // again.
                if (!bookLoaded) {
                    showLoadingBook(true)
                    return
                }

                showLoadingBook(false)
                val queryPurchases =
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                        .build()
                // runBlocking holds the calling thread until queryPurchasesAsync delivers its
                // callback.
                val purchases = runBlocking { getPurchases(queryPurchases) }

                if (purchases.isNotEmpty())
                {
                    val self = this
                    try {
                        for (purchase in purchases) {
                            // Only each purchase's first product id is compared. A match means the
                            // book is owned, so the button becomes Open and the return skips the
                            // Buy setup below.
                            if (purchase.products[0] == self.getBook()?.epubSku) {
                                binding.btnBuyBook.text = "Open"
                                binding.btnBuyBook.setOnClickListener {

                                    val activity = self.getActivity()
                                    if (activity != null) {
                                        self.booksViewModel?.openBook(
                                            book.epub!!,
                                            self.requireContext(),
                                            activity,
                                            self
                                        )
                                    }
                                }

                                return
                            }
                        }
                    }
                    catch (e: Exception)
                    {
                        // The retry block repeats the same scan over the purchases list already
                        // fetched; no new query is made.
                        notifyFailedLoadWithRetry (e) {
                            if (purchases.isNotEmpty()) {
                                for (purchase in purchases) {
                                    if (purchase.products[0] == self.getBook()?.epubSku) {
                                        binding.btnBuyBook.text = "Open"
                                        binding.btnBuyBook.setOnClickListener {

                                            val activity = self.getActivity()
                                            if (activity != null) {
                                                self.booksViewModel?.openBook(
                                                    book.epub!!,
                                                    self.requireContext(),
                                                    activity,
                                                    self
                                                )
                                            }
                                        }
                                        return@notifyFailedLoadWithRetry
                                    }
                                }
                            }
                        }
                    }


                }

                // Reached when there are no purchases, none match the SKU, or the scan threw.
                binding.btnBuyBook.text = "Buy"
                binding.btnBuyBook.setOnClickListener {

                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(bookProduct)
                            .build()
                    )

                    val billingFlowParams =
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                            .build()

                    // The outcome of this flow is delivered to onPurchasesUpdated.
                    billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
                }
            }
        }
    }

    /**
     * Turns the callback into a suspend call; the billing result is ignored, and the coroutine
     * resumes with whatever list the callback supplies.
     */
    private suspend fun getPurchases(queryPurchasesParams: QueryPurchasesParams): List<Purchase> {

        return suspendCoroutine { continuation ->
            billingClient.queryPurchasesAsync(
                queryPurchasesParams

            ) { _, purchasesList ->
                continuation.resume(purchasesList)
            }
        }
    }

    /**
     * Built afresh by setupBillingClient on every onViewCreated.
     */
    lateinit var billingClient: BillingClient

    private fun setupBillingClient() {

        // Pending one-time purchases are allowed, and this fragment receives purchase updates.
        billingClient = BillingClient
            .newBuilder(requireActivity())
            .enablePendingPurchases(
                PendingPurchasesParams
                    .newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener(this)
            .build()

        billingClient.startConnection(object: BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On any other response code, loadBookProduct is not called, so
                // configureBookPurchaseButton is not reached from here.
                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadBookProduct()


                }
            }
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun loadBookProduct() {
        // Requests the single in-app product whose id is the book's epubSku; the !! throws when
        // epubSku is null.
        val book = this.getBook() ?: return

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(book.epubSku!!)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build())
                )
                .build()

        val self = this
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList.productDetailsList.isNotEmpty()) {

                    // Only the first entry is kept. bookLoaded is set before
                    // configureBookPurchaseButton so that call gets past its loading check.
                    self.bookProduct = productDetailsList.productDetailsList[0]
                    bookLoaded = true
                    configureBookPurchaseButton()
                }
            }


        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        // Results that arrive after the fragment's state is saved are dropped without any logging.
        if (this@BuyBookDetailFragment.isStateSaved) return

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            try {
                // Takes the first purchase whose first product id equals the book's SKU; purchases
                // of other products are ignored.
                val purchase = purchaseList.firstOrNull {purchase -> purchase.products[0] == getBook()?.epubSku }
                if (purchase != null) {
                    val self = this
                    runBlocking {

                        // Only purchases in the PURCHASED state refresh the button. A pending
                        // purchase goes straight to the logging below.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged) {
                                val acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()

                                // An unacknowledged purchase is acknowledged first, and the button
                                // is reconfigured only if that acknowledgement returns OK.
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams) {res ->
                                    if (res.responseCode == BillingClient.BillingResponseCode.OK) {
                                        self.configureBookPurchaseButton()
                                    }
                                }
                            }
                            else {
                                self.configureBookPurchaseButton()
                            }
                        }

                        val activity = self.getActivity()
                        if (activity != null) {
                            // Runs for any matching purchase, pending ones included, and reads
                            // bookProduct.
                            AppAnalytic.logPurchase(activity, purchase, this@BuyBookDetailFragment.bookProduct)

                            AppAnalytic.logAllEvent(activity,"ebook_buy_success_${this@BuyBookDetailFragment.getBook()!!.name}")
                        }
                    }
                }
            }
            catch (e: Exception)
            {
                // The exception is logged at debug level and not rethrown.
                Timber.d(e)
            }


        }
        else
        {
            // Every non-OK response, or a null list, is logged as a failed purchase.
            val activity = getActivity()
            if (activity != null) {
                AppAnalytic.logAllEvent(activity,"ebook_buy_fail_${this@BuyBookDetailFragment.getBook()!!.name}")
            }
        }
    }

}
