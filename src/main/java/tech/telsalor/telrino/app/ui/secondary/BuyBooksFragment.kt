/*
 * Lists buyable books of one chosen type. It merges a catalogue fetched from the book service with
 * Google Play product details and the user's owned one-time purchases, and starts purchases or
 * openings from that list. Three flags gate the list: the catalogue arrives through loadBooks and
 * setBooks, the billing connection through setupBillingClient, and the product details through
 * loadBookSkus, which runs when either of the first two finishes. initRecyclerView builds the
 * adapter only once all three are set, and buildDataSet is the one place rows are made. A purchase
 * started in onItemViewMoreClick reports back in onPurchasesUpdated, which matches it against
 * expectedSku, acknowledges it and refreshes the rows.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.telrino.reader.Reader
import com.telrino.reader.reader.ReaderActivityContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.BookBuyAdapter
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnBookBuyClickListener
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.app.viewmodel.BooksViewModel
import tech.telsalor.telrino.data.api.models.book.IBook
import tech.telsalor.telrino.data.api.services.IBookService
import tech.telsalor.telrino.data.models.BookBuyModel
import tech.telsalor.telrino.databinding.FragmentBuyBookDetailBinding
import tech.telsalor.telrino.databinding.FragmentBuyBooksBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.getColorSafe
import tech.telsalor.telrino.logging.AppAnalytic
import tech.telsalor.telrino.logging.apps_flyer.AppsFlyerEventValues

import timber.log.Timber

/**
 * Serves as the row click listener for BookBuyAdapter and as the purchase listener registered on
 * billingClient in setupBillingClient, so Play purchase results land in onPurchasesUpdated.
 */
class BuyBooksFragment :
    BaseFragment("BuyBooksFragment"),
    OnBookBuyClickListener,
    PurchasesUpdatedListener {

    /**
     * Set in onCreateView and read through binding, which throws if used before inflation.
     */
    private var _binding: FragmentBuyBooksBinding? = null
    private val binding get() = _binding!!
    /**
     * The detail layout is inflated alongside the list but not returned as the view; only the view
     * model's loading state drives its buy button and progress bar.
     */
    private var _bindingDetail: FragmentBuyBookDetailBinding? = null
    private val bindingDetail get() = _bindingDetail!!
    /**
     * Created in setupBillingClient during onViewCreated; buildDataSet and loadBookSkus use it, so
     * they must not run before that.
     */
    lateinit var billingClient: BillingClient
    /**
     * Set only after the billing connection reports OK; stays false if setup fails.
     */
    private var billingClientLoaded = false
    /**
     * Filters rows in buildDataSet by bookTypeId; starts on BOOKS to match the initial segment
     * colours set in setSegmentListeners.
     */
    private var selectedBookType = BookType.BOOKS
    /**
     * True only when made through asPresented; then the header is hidden and item taps open a new
     * SecondaryViewActivity instead of pushing a fragment.
     */
    var isInPrimary: Boolean = false
    /**
     * Play product details for the non-BOOKS titles, filled by loadBookSkus; while null, every row
     * gets an empty price.
     */
    var bookProducts: Array<ProductDetails>? = null
    /**
     * Last row tapped or bought; its name goes into the purchase success and failure event names.
     */
    var book: BookBuyModel? = null
    /**
     * Product id of the purchase in flight; onPurchasesUpdated ignores purchases whose first
     * product differs from it.
     */
    private var _expectedSku: String? = ""

    /**
     * Together with billingClientLoaded these flags gate initRecyclerView; none is reset to false,
     * so later reloads rebuild the list straight away.
     */
    private var _booksLoaded = false
    private var _skusLoaded = false
    private var _books: List<IBook> = listOf()
    /**
     * Resolved on first use from the base fragment's api.
     */
    private val bookService: IBookService by lazy {
        api.booksService
    }
    private var booksViewModel: BooksViewModel? = null
    companion object {
        /**
         * Factory for use inside PrimaryActivity; a plain constructor leaves isInPrimary false.
         */
        fun asPresented(): BuyBooksFragment {
            val fragment = BuyBooksFragment()
            fragment.isInPrimary = true

            return fragment
        }
    }

    /**
     * Refetches the catalogue on every resume, and refreshes any existing rows so that purchase
     * state changes show up.
     */
    override fun onResume() {
        super.onResume()

        loadBooks()
        // On the first resume viewAdapter is null, and a safe-call assignment skips its right-hand
        // side, so buildDataSet does not run then.
        viewAdapter?.books = runBlocking { buildDataSet() }
        viewAdapter?.notifyDataSetChanged()

        activity?.run {
            AppAnalytic.logScreenView(this, "books_screen")
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? PrimaryActivity)?.showNavBar() // also shown from More, in SecondaryViewActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyBooksBinding.inflate(inflater, container, false)
        _bindingDetail = FragmentBuyBookDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    var viewAdapter: BookBuyAdapter? = null


    /**
     * Plain pass-through to _expectedSku with no extra logic.
     */
    private var expectedSku: String?
        get() = _expectedSku
        set(value) { _expectedSku = value }


    private var books: List<IBook>
        get() = _books
        set(value) { _books = value }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment starts. When the reader returns a result, the book it reports is closed. The
        // launcher is stored on the shared Reader object, so the most recently created fragment
        // owns it.
        Reader.readerLauncher =
            registerForActivityResult(ReaderActivityContract()) { result ->
                result?.run {
                    Reader.closeBook(this.bookId, requireContext())
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back closes the hosting activity rather than popping a back stack.
        binding.ibBackBuyBooks.setOnClickListener {
            requireActivity().finish()
        }

        // Billing is set up here, before the first onResume, so billingClient is initialised when
        // onResume calls buildDataSet.
        setupBillingClient()

        setSegmentListeners()

        if (isInPrimary) {
            hideNavBar()
        }

        // The view model's loading flag hides the detail buy button and shows its progress bar.
        booksViewModel = ViewModelProvider(this)[BooksViewModel::class.java].apply {
            loading?.observe(viewLifecycleOwner) {
                showProgress(
                    isLoading = it,
                    hiddenViews = arrayOf(bindingDetail.btnBuyBook),
                    progressIndicator = bindingDetail.pbLoadingBook
                )
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the catalogue subscription from loadBooks, along with anything else added to
        // disposable.
        disposable.dispose()
    }

    /**
     * Collapses this fragment's own header: the title is pinned to the top of constraintLayout6
     * with zero margin, title and back button are gone, and requestLayout applies the changed
     * params.
     */
    private fun hideNavBar() {
        binding.tvBuyBooksTitle.layoutParams
            .run { this as ConstraintLayout.LayoutParams }
            .run {
                topToTop = binding.constraintLayout6.id
                topMargin = 0
            }
        binding.tvBuyBooksTitle.visibility = View.GONE
        binding.ibBackBuyBooks.visibility = View.GONE
        binding.tvBuyBooksTitle.requestLayout()
        binding.ibBackBuyBooks.requestLayout()
    }

    /**
     * Receives a fetched catalogue, marks it loaded and tries the product query, which runs only
     * if billing is also connected.
     */
    internal fun setBooks(books: List<IBook>) {
        this._booksLoaded = true
        this.books = books
        loadBookSkus()
    }

    /**
     * Does nothing until catalogue, billing and product details are all loaded; each segment tap
     * calls it again and builds a fresh adapter for the new type.
     */
    private fun initRecyclerView() {
        if (_booksLoaded && billingClientLoaded && _skusLoaded) {

            // Blocks the calling thread until the Play purchase query answers.
            val dataSet = runBlocking {
                buildDataSet()
            }

            val manager = LinearLayoutManager(activity)

            viewAdapter = BookBuyAdapter(dataSet, this)
            // The recycler and progress views are touched on the main thread, since this may be
            // reached from a billing callback.
            activity?.runOnUiThread {
                binding.rvBuyBooks?.run {
                    setHasFixedSize(true)
                    layoutManager = manager
                    adapter = viewAdapter
                }
                setLoadingBooks(false)
            }
        }
    }

    /**
     * Asks Play for owned one-time purchases and resumes with one row per book of the selected
     * type; any non-OK answer yields an empty list rather than an error.
     */
    private suspend fun buildDataSet(): ArrayList<BookBuyModel> = suspendCoroutine { cont ->
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                cont.resume(
                    ArrayList(
                        books
                            .filter { it.bookTypeId == selectedBookType.id }
                            .map { e ->
                                val isPurchased =
                                    purchases.any { p ->
                                        p.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                            p.products.firstOrNull() == e.epubSku
                                    }
                                // BOOKS titles are left out of the product query in loadBookSkus,
                                // so they usually find no details here and get an empty price.
                                val prod =
                                    bookProducts?.find { p -> p.productId == e.epubSku }
                                val model = BookBuyModel()
                                model.retailerUrl = e.retailerLink
                                model.imageUrl = e.image
                                model.name = e.name
                                model.price = getProductPrice(prod) ?: ""
                                model.description = e.description
                                model.body = e.body
                                // A null sku becomes an empty string so the model always holds a
                                // non-null sku.
                                model.epubSku = e.epubSku ?: ""
                                model.epub = e.epub
                                model.bookTypeId = e.bookTypeId
                                model.isPurchased = isPurchased
                                model
                            }
                    )
                )
            } else {
                cont.resume(arrayListOf())
            }
        }
    }


    /**
     * Returns the one-time offer price if there is one, else the first pricing phase of the first
     * subscription offer. The result is null for a null product, no offers or no phases, and
     * buildDataSet turns that null into an empty price.
     */
    private fun getProductPrice(productDetails: ProductDetails?): String? {
        if (productDetails?.oneTimePurchaseOfferDetails != null) {
            return productDetails.oneTimePurchaseOfferDetails?.formattedPrice
        } else {
            val subscriptionPricingPhases = productDetails?.subscriptionOfferDetails
            return if (!subscriptionPricingPhases.isNullOrEmpty()) {
                val phaseList = subscriptionPricingPhases[0].pricingPhases.pricingPhaseList
                // This return leaves the whole function when the first offer has no phases.
                val phases = if (phaseList.isNotEmpty()) { phaseList[0] } else { return null }

                return phases.formattedPrice
            } else null
        }
    }

    /**
     * Each segment button restyles all three so that exactly one looks selected, then switches
     * selectedBookType and rebuilds the list.
     */
    private fun setSegmentListeners() {

        val segmentStyle = resources.getDrawable(R.drawable.rounded_button_segment, null)
        val segmentStyleSelected = resources.getDrawable(R.drawable.rounded_button_segment_active, null)

        val segmentTextColor = resources.getColorSafe(R.color.segment_inactive)
        val segmentTextColorSelected = resources.getColorSafe(R.color.segment_active)

        // The initial colours mark Books as selected, matching selectedBookType's starting value;
        // backgrounds are left as the layout sets them.
        binding.btnBooks.setTextColor(segmentTextColorSelected)
        binding.btnEBooks.setTextColor(segmentTextColor)
        binding.btnChapters.setTextColor(segmentTextColor)


        binding.btnBooks.setOnClickListener {
            activity?.run {
                AppAnalytic.logFirebaseEvent(this, "books_books_tap")
            }
            binding.btnBooks.background = segmentStyleSelected
            binding.btnBooks.setTextColor(segmentTextColorSelected)
            binding.btnEBooks.background = segmentStyle
            binding.btnEBooks.setTextColor(segmentTextColor)
            binding.btnChapters.background = segmentStyle
            binding.btnChapters.setTextColor(segmentTextColor)
            selectedBookType = BookType.BOOKS
            // Has an effect only once all data has loaded; before that, the new type is simply
            // used when the list is first built.
            initRecyclerView()
        }

        binding.btnEBooks.setOnClickListener {
            activity?.run {
                AppAnalytic.logFirebaseEvent(this, "books_ebooks_tap")
            }
            binding.btnBooks.background = segmentStyle
            binding.btnBooks.setTextColor(segmentTextColor)
            binding.btnEBooks.background = segmentStyleSelected
            binding.btnEBooks.setTextColor(segmentTextColorSelected)
            binding.btnChapters.background = segmentStyle
            binding.btnChapters.setTextColor(segmentTextColor)
            selectedBookType = BookType.EBOOKS
            initRecyclerView()
        }

        binding.btnChapters.setOnClickListener {
            activity?.run {
                AppAnalytic.logFirebaseEvent(this, "books_chapters_tap")
            }
            binding.btnBooks.background = segmentStyle
            binding.btnBooks.setTextColor(segmentTextColor)
            binding.btnEBooks.background = segmentStyle
            binding.btnEBooks.setTextColor(segmentTextColor)
            binding.btnChapters.background = segmentStyleSelected
            binding.btnChapters.setTextColor(segmentTextColorSelected)
            selectedBookType = BookType.CHAPTERS
            initRecyclerView()
        }
    }

    /**
     * Fetches the catalogue on a new thread and delivers it on the main thread to setBooks; on
     * error, the base fragment's retry prompt calls loadBooks again.
     */
    private fun loadBooks() {
        setLoadingBooks(true)

        // The catch covers only errors thrown while setting up the subscription; stream errors go
        // to the error callback.
        try {
            bookService
                .list()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        setBooks(it)
                    },
                    { e -> notifyFailedLoadWithRetry(e) { loadBooks() } }
                ).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * Swaps the progress bar and the list; INVISIBLE keeps the list's space in the layout.
     */
    private fun setLoadingBooks(isLoading: Boolean) {
        if (isLoading) {
            binding.pbBuyBooks.visibility = View.VISIBLE
            binding.rvBuyBooks.visibility = View.INVISIBLE
        } else {
            binding.pbBuyBooks.visibility = View.INVISIBLE
            binding.rvBuyBooks.visibility = View.VISIBLE
        }
    }

    /**
     * Remembers the tapped row, then shows its detail. Inside the primary screen this starts a
     * SecondaryViewActivity, which the 'fragment' extra tells which screen to show. Otherwise the
     * secondaryView container is replaced on the back stack, so Back returns to this list.
     */
    override fun onItemClick(item: BookBuyModel) {
        expectedSku = item.epubSku
        book = item


        if (isInPrimary) {
            // Together with FLAG_ACTIVITY_NO_ANIMATION this suppresses the transition animation.
            requireActivity().overridePendingTransition(0, 0)
            val intent = Intent(requireActivity(), SecondaryViewActivity::class.java)
            intent.run {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("fragment", "booksDetail")
                putExtra("book", item as Parcelable)
            }
            startActivity(intent)
        } else {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.secondaryView, BuyBookDetailFragment.withBook(item))
                .addToBackStack(null)
                .commit()
        }

    }

    /**
     * Handles a row's action button. Physical books open the retailer link externally, owned
     * e-books and chapters open in the reader, and unowned ones start a Play purchase.
     */
    override fun onItemViewMoreClick(item: BookBuyModel) {
        if (item.bookTypeId == BookType.BOOKS.id) {
            activity?.run {
                AppAnalytic.appsFlyer()?.logInitiateCheckout(this, AppsFlyerEventValues.PurchaseTypes.BOOK, item.name)
                AppAnalytic.logAllEvent(this, "book_buy_tapped_${item.name}")
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.retailerUrl)))
        } else {
            if (item.isPurchased) {
                activity?.run {
                    try {
                        // If this throws, the failure prompt retries the same call.
                        booksViewModel?.openBook(item.epub!!, requireContext(), this@run, this@BuyBooksFragment)
                    } catch (e: Exception) {
                        notifyFailedLoadWithRetry(e) {
                            booksViewModel?.openBook(item.epub!!, requireContext(), this@run, this@BuyBooksFragment)
                        }
                    }
                }
                return
            }
            // If Play returned no product for this sku, no billing flow starts, though the
            // checkout events are still logged.
            val prod = bookProducts?.find { p -> p.productId == item.epubSku }

            // Must be set before launching so onPurchasesUpdated can match the result.
            expectedSku = item.epubSku
            book = item
            // Any non-EBOOKS type is logged as a chapter here; BOOKS never reaches this branch.
            val purchaseType = if (selectedBookType == BookType.EBOOKS) {
                AppsFlyerEventValues.PurchaseTypes.E_BOOK
            } else {
                AppsFlyerEventValues.PurchaseTypes.CHAPTER
            }

            activity?.run {
                AppAnalytic.appsFlyer()?.logInitiateCheckout(this, purchaseType, item.name)
                AppAnalytic.logAllEvent(this, "ebook_buy_tapped_${item.name}")
            }
            if (prod != null) {
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(prod)
                        .build()
                )
                var billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // The outcome comes back asynchronously in onPurchasesUpdated.
                billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
            }

            Timber.d("ASyncTEst")
        }
    }

    /**
     * Builds the client with pending one-time purchases allowed and this fragment as the purchase
     * listener, then connects.
     */
    private fun setupBillingClient() {
        billingClient = BillingClient
            .newBuilder(requireActivity())
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener(this)
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup marks billing ready; other codes leave the list waiting, with
                // no retry here.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClientLoaded = true
                    loadBookSkus() // the books may have arrived first
                }
            }

            // A disconnect is ignored, and billingClientLoaded stays true.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Runs only once both catalogue and billing are ready, so whichever finishes second triggers
     * the query. Only non-BOOKS titles with a sku are queried, all as one-time products.
     */
    private fun loadBookSkus() {
        if (billingClientLoaded && _booksLoaded) {
            val prods = books.filter { p -> p.bookTypeId != BookType.BOOKS.id }
                .filter { p -> !p.epubSku.isNullOrEmpty() }
                .map { p ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(p.epubSku!!)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(prods)
                .build()


            billingClient.queryProductDetailsAsync(params) { billingResult, prods ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productDetails = prods.productDetailsList
                    // With an empty result _skusLoaded stays false, and the initRecyclerView call
                    // below does nothing.
                    if (productDetails.isNotEmpty()) {
                        _skusLoaded = true
                        bookProducts = productDetails.toTypedArray()
                    }
                    initRecyclerView()
                } else {
                    (requireActivity() as BaseActivity).notifyGoogleServiceNotavailable { loadBookSkus() }
                }
            }
        }
    }

    /**
     * Play's callback for purchase results. It returns at once when the fragment's state has
     * already been saved.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (isStateSaved) return

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            // Only the purchase whose first product is the last launched sku is handled; others in
            // the list are ignored, and if none matches nothing is logged.
            val product = purchases.find { p -> p.products[0] == expectedSku }

            if (product != null) {
                // Rows are rebuilt first so the bought item shows as owned.
                viewAdapter?.books = runBlocking { buildDataSet() }
                viewAdapter?.notifyDataSetChanged()

                // Nothing inside this block suspends; acknowledgement reports through its
                // callback.
                runBlocking {
                    if (product.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // An unacknowledged purchase is acknowledged, and the rows refresh again
                        // once Play confirms it.
                        if (!product.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(product.purchaseToken)
                                .build()
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                                    viewAdapter?.notifyDataSetChanged()
                                }
                            }
                        } else {
                            viewAdapter?.notifyDataSetChanged()
                        }
                    }

                    // The purchase analytics event is logged only when product details for this
                    // product are known.
                    val skuDetail = bookProducts?.find { p -> p.productId == product.products[0] }

                    if (skuDetail != null) {
                        activity?.run {
                            AppAnalytic.logPurchase(this, product, skuDetail)
                        }
                    }

                    activity?.run {
                        // Logged for every matched purchase, including pending ones.
                        AppAnalytic.logAllEvent(this, "ebook_buy_success_${book?.name}")
                    }
                }
            }
        } else {
            // Any non-OK code, including a user cancel, or a null purchase list is logged as a
            // failure.
            activity?.run {
                AppAnalytic.logAllEvent(this, "ebook_buy_fail_${this@BuyBooksFragment.book?.name}")
            }
        }
    }
}
