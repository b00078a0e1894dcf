/*
 * Shows a landing page for an expecting parent, or for a toddler once the current baby is at least
 * 52 weeks old, and sells or opens one book through Google Play Billing. onViewCreated decides the
 * toddler case and starts the billing connection; only a successful connection triggers loadBooks,
 * which fetches the book off the main thread and hands it to setBooks. setBooks fills the texts
 * and calls loadBookSku, whose product-details reply leads to configureBookPurchaseButton choosing
 * a retailer link, an open action or a buy action. Play purchase results come back through
 * onPurchasesUpdated, which acknowledges new purchases and reconfigures the button. iBook,
 * bookProduct, bookLoaded and billingClient are the state these steps share, and iBook must be set
 * before any of the later steps run.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Books
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.api.models.book.IBook
import tech.telsalor.telrino.data.api.services.IBookService
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentBuyBookDetailBinding
import tech.telsalor.telrino.databinding.FragmentPregnancyLandingBinding
import tech.telsalor.telrino.extensions.ageInWeeks
import tech.telsalor.telrino.extensions.daysBetween
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toast

/**
 * The fragment is itself the PurchasesUpdatedListener that setupBillingClient registers, so
 * purchase results from the billing flow arrive in onPurchasesUpdated below.
 */
class PregnancyLandingFragment :
    BaseFragment("PregnancyLandingFragment"),
    PurchasesUpdatedListener {
    private var _binding: FragmentPregnancyLandingBinding? = null
    /**
     * The non-null accessor throws NullPointerException if it is read while _binding is null, for
     * example before onCreateView has run.
     */
    private val binding get() =  _binding!!

    private var _bindingBookBuy: FragmentBuyBookDetailBinding? = null
    private val bindingBookBuy get() =  _bindingBookBuy!!

    private var primaryActivity: PrimaryActivity? = null

    /**
     * Filled from the Play product-details reply in loadBookSku, and read when the buy button is
     * tapped; it stays null if that query fails or returns nothing.
     */
    private var bookProduct: ProductDetails? = null
    /**
     * This flag gates configureBookPurchaseButton. It is set true both in setBooks and when
     * product details arrive.
     */
    private var bookLoaded = false
    var billingClient: BillingClient? = null
    /**
     * Assigned only in setBooks. Reading it earlier, for example from a purchase callback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iBook: IBook

    var isToddler = false
    /**
     * Holds an empty string when there is no current baby, because of orEmpty in onViewCreated.
     */
    lateinit var toddlerName: String

    /**
     * Resolved on first use, which is the first loadBooks call after billing connects.
     */
    private val bookService: IBookService by lazy { api.booksService }

    /**
     * Server ids of the two books. loadBooks picks one of them from isToddler.
     */
    object BookConstants {
        const val PREGNANCY_BOOK_ID = 3
        const val TODDLER_BOOK_ID = 15
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPregnancyLandingBinding.inflate(inflater, container, false)
        _bindingBookBuy = FragmentBuyBookDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // gets primaryActivity context
        primaryActivity = requireActivity() as PrimaryActivity
        toddlerName = primaryActivity?.currentBaby?.name.orEmpty()
        isToddler = false
        // Elvis binds tighter than >=, so this reads (weeks ?: 0) >= 52. With no baby or no birth
        // date the age counts as 0, which is not a toddler. An age of 60 weeks selects the toddler
        // content.
        if (primaryActivity?.currentBaby?.birthDate?.ageInWeeks() ?: 0 >= 52){
            isToddler = true
        }
        // Navigates back to home fragment and sets bottom nav bar item
        binding.pregLandingBackImageview.setOnClickListener {
            primaryActivity?.setBottomNavBarActive(PrimaryNavigationItem.Home)
        }
        // Book loading is chained to the billing connection, so the book never loads unless
        // billing setup reports OK.
        setupBillingClient()

        requireActivity().runOnUiThread {
            // Hides the content behind the progress bar until setBooks makes it visible again
            // through setLoadingBooks(false).
            showProgress(true, arrayOf(binding.pregnancyLandingContent),binding.pbPregnancyLoading)
        }

    }

    override fun onStart() {
        super.onStart()
        // Hide bottom nav bar
        (activity as PrimaryActivity).hideNavBar()
        // Sets fragment to shown
        primaryActivity?.setPregnancyLandingAsDisplayed()
    }

    /**
     * Uses the current date when the baby or its due date is missing. Division by 7 truncates, so
     * 45 days gives 6 weeks.
     */
    private fun calculateDueWeeks() : Int{
        val today = Date()
        val dueDate = primaryActivity?.currentBaby?.dueDate ?: Date()
        val difference = today.daysBetween(dueDate)
        // convert difference to weeks
        return (difference / 7).toInt()
    }
    private fun loadBooks(){
        setLoadingBooks(true)
        var id = BookConstants.PREGNANCY_BOOK_ID

        if (isToddler){
            id = BookConstants.TODDLER_BOOK_ID
        }

        // The try only catches exceptions thrown while building the subscription. Stream errors go
        // to notifyFailedLoadWithRetry, whose retry calls loadBooks again.
        try {
            bookService.getById(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { book -> setBooks(book) },
                    { err -> notifyFailedLoadWithRetry(err) { loadBooks() } }
                ).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    fun setBooks(book: IBook){
        setLoadingBooks(false)
        bookLoaded = true
        iBook = book

        // Writes the pregnancy-week text first; in the toddler case the branch below overwrites
        // pregnancyDueTextview.
        setPregnancyLandingScreenContent()

        Glide.with(this).load(book.image).fitCenter()
            .placeholder(R.drawable.parent_sense_icon)
            .into(binding.pregnancyLandingBookImageView).clearOnDetach()

        binding.pregnancyLandingBookHeading.text = book.name
        binding.pregnancyLandingBookDescription.text = book.description

        if (isToddler){
            binding.pregnancyLandingScreenTitleTexview.text = getString(R.string.parenting_toddler_title)
            // Uses an empty name when there is no current baby.
            binding.pregnancyDueTextview.text = getString(R.string.now_a_toddler, "$toddlerName")
            binding.pregnancyLandingScreenHeading.text = getString(R.string.pregnancy_landing_toddler_main_heading)
            binding.pregLandingFirstParagraphTextview.text = getString(R.string.pregnancy_landing_toddler_first_paragraph)
            binding.pregLandingSecondParagraphTextview.text = getString(R.string.pregnancy_landing_toddler_second_paragraph)
            binding.pregnancyLandingBookHeading.text = book.name
        }
        else {
            binding.pregnancyLandingScreenTitleTexview.text = getText(R.string.welcoming_baby)
        }

        // Runs last, because it reads iBook, which is assigned above.
        loadBookSku()
    }

    private fun setLoadingBooks(isLoading: Boolean){
        if (isLoading) {
            binding.pbPregnancyLoading.visibility = View.VISIBLE
            binding.pregnancyLandingContent.visibility = View.INVISIBLE
        }
        else {
            binding.pbPregnancyLoading.visibility = View.INVISIBLE
            binding.pregnancyLandingContent.visibility = View.VISIBLE
        }
    }

    private fun setPregnancyLandingScreenContent(){
        // Sets item content to correct values and format
        var weekString = "weeks"
        // getCurrentPregnancyWeeks is evaluated twice here. If the due date is 39 weeks away, it
        // gives 40 - 39 = 1, which selects "week".
        if (getCurrentPregnancyWeeks() == 1){
            weekString = "week"
        }

        binding.pregnancyDueTextview.text = resources.getString(
            R.string.pregnancyDueText, getCurrentPregnancyWeeks(), weekString)

        // Open app button navigates to primary activity dashboard
        binding.previewAppButton.setOnClickListener {
            primaryActivity?.setBottomNavBarActive(PrimaryNavigationItem.Home)
        }
        // Captures baby's birth fully
        binding.captureBabyBirthButton.setOnClickListener {
            // The registration state is stored before ProfileSetupActivity starts, so that
            // activity can read which flow it is in.
            requireActivity().sharedPrefs().registrationFlowState = RegistrationFlowState.PREGNANCYBORNBABY
            startActivity(Intent(requireActivity(), ProfileSetupActivity::class.java))
        }

    }

    private fun getCurrentPregnancyWeeks() : Int{
        // Calculates pregnancy weeks till due date
        val dueWeeks = calculateDueWeeks()
        // Assumes a 40-week term. A due date 10 weeks away gives week 30, and a due date already
        // past yields more than 40.
        return 40 - dueWeeks
    }

    private fun setupBillingClient() {
        // Pending purchases are enabled for one-time products, which matches the INAPP product
        // type used in the queries and purchase flow.
        billingClient = BillingClient.newBuilder(requireActivity())
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any response other than OK only prints the debug message. In that case the book
                // is never requested and the progress bar stays up.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    loadBooks()
                }else{
                    val status = billingResult.debugMessage
                    print(status)
                }
            }
            // A disconnect is ignored, and no reconnection is attempted.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun loadBookSku(){

        // The book's epubSku doubles as the Play product id.
        val uuid = iBook.epubSku

        if (uuid != null) {
            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(uuid)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build())

            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()

            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                    billingResult,
                    productDetailsList ->
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
                    // Only the first product detail is used. An empty list, or a response other
                    // than OK, leaves the buy button unconfigured.
                    if (productDetailsList.productDetailsList.isNotEmpty()) {
                        // Should only be one item
                        bookProduct = productDetailsList.productDetailsList[0]

                        bookLoaded = true

                        configureBookPurchaseButton()
                    }
                }
            }
        } else {
            // Without a SKU there is nothing to price, so the button is configured straight away.
            configureBookPurchaseButton()
        }
    }

    /**
     * A bookTypeId of 1 sends the user to the retailer link. Otherwise, a book with an epub
     * becomes either an open or a buy button, depending on whether a purchased item with the
     * book's SKU exists. Any other book leaves the button without a listener.
     */
    fun configureBookPurchaseButton(){
        if (iBook.bookTypeId == 1){
            // physical book
            binding.pregnancyLandingBuyBookButton.setOnClickListener{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(iBook.retailerLink)))
            }
        }else if(iBook.epub != null){
            if (!bookLoaded){
                showLoadingBook(true)
                return
            }
            showLoadingBook(false)

            val sku = iBook.epubSku

            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            // runBlocking holds the calling thread until the queryPurchasesAsync callback resumes
            // getPurchases.
            val purchases = runBlocking {
                getPurchases(params)
            }

            // A match requires the purchase's first product id to equal epubSku and its state to
            // be PURCHASED. Pending purchases therefore still show "Buy book".
            val purchased = if (purchases.isNullOrEmpty() != true) {
                purchases?.firstOrNull { p ->
                    p.products[0] == sku && p.purchaseState == Purchase.PurchaseState.PURCHASED
                }
            }else {
                null
            }

            if (purchased != null){
                binding.pregnancyLandingBuyBookButton.text = "Open book"
                binding.pregnancyLandingBuyBookButton.setOnClickListener {
                    iBook.epub?.let { openBook(it) }
                }
            }else{
                binding.pregnancyLandingBuyBookButton.text = "Buy book"
                binding.pregnancyLandingBuyBookButton.setOnClickListener{
                    val product = bookProduct
                    val client = billingClient

                    // Buying needs both the product details and a client. If either is missing,
                    // only a generic toast is shown.
                    if (product != null && client != null) {
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(product)
                                .build()
                        )

                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()

                        client.launchBillingFlow(requireActivity(), billingFlowParams)
                    }else{
                        activity?.let { Toast.makeText(it, "An unknown error has occurred", Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-based queryPurchasesAsync into a suspend call. It resumes with null when
     * there is no billing client, and otherwise with whatever list the callback returns, ignoring
     * the billing result.
     */
    private suspend fun getPurchases(queryPurchasesParams: QueryPurchasesParams) : List<Purchase>? {
        return suspendCoroutine { cont ->
            if (billingClient == null) cont.resume(null)
            else billingClient?.queryPurchasesAsync(queryPurchasesParams) { _, purchases ->
                cont.resume(purchases)
            }
        }
    }

    /**
     * A download starts only when Books.fileForEpub finds no local file. When the file already
     * exists, this method does nothing further.
     */
    private fun openBook(epub: String){
        // Check if we have the file on disk already
        if( Books.fileForEpub(requireContext(), epub) == null){
            // We don't have the file on disk, we must download it
            showLoadingBook(true)
            try {
                Books.downloadFileForEpub(
                    requireContext(), epub,
                    {
                        // Success. Close the loading indicator.
                        showLoadingBook(false)
                    },
                    {
                        //Error. Close loading indicator and tell user.
                        requireActivity().runOnUiThread {
                            // The error callback switches to the UI thread before touching views
                            // and showing the toast.
                            showLoadingBook(false)
                            requireContext().toast("Failed to download book. Please try again.")
                        }

                    }).disposedBy(disposable)
            }catch (e: Exception){
                Log.d("PS-Network", e.stackTraceToString())
            }
        }
    }

    private fun showLoadingBook(isLoading: Boolean){
        // Shares pbPregnancyLoading with the page loader, while only the buy button is hidden.
        showProgress(isLoading, arrayOf(binding.pregnancyLandingBuyBookButton),binding.pbPregnancyLoading)
    }

    /*
    * ONE TIME PURCHASES HANDLING
    */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // isAdded keeps late callbacks from touching a detached fragment. iBook must already be
        // set, or the next line throws.
        if (isAdded && billingResult.responseCode ==  BillingClient.BillingResponseCode.OK && purchases != null) {
            val epub = iBook.epub

            if (epub.isNullOrEmpty()) return

            // Here the SKU is derived from the epub through Books.skuForEpub, whereas
            // configureBookPurchaseButton compares against iBook.epubSku.
            val sku = Books.skuForEpub(epub)

            requireActivity().runOnUiThread {
                // The label switches to "Open book" for any OK result with purchases, before
                // checking that one of them matches the SKU.
                binding.pregnancyLandingBuyBookButton.text = "Open book"
            }
            // Matches on the first product id of each purchase.
            val purchase = purchases.firstOrNull { p -> p.skus[0] == sku  }

            if (purchase != null){
                runBlocking {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // A new purchase is acknowledged first, and the button is rebuilt only
                        // after the acknowledgement returns OK. An already acknowledged purchase
                        // rebuilds the button right away.
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                            billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                                    acknowledgePurchaseResult ->
                                if (acknowledgePurchaseResult.responseCode ==  BillingClient.BillingResponseCode.OK){
                                    configureBookPurchaseButton()
                                }
                            }
                        }else{
                            configureBookPurchaseButton()
                        }
                    }
                }
            }
        }
    }
}
