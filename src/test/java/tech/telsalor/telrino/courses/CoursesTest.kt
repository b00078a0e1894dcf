/*
 * Runs the course screens under Robolectric against the local backend, from browsing a category to
 * checkout and the opened course page. Sign-up comes first in each test; helpers then either
 * navigate by clicks or build activities directly from intents. Navigation is followed through
 * AppHost.followNext, and text checks poll AppHost.screenTexts. Payment outcomes come from
 * PaymentSheetStandIn.result, which is static. unpaid() resets it to a failure after every test,
 * so a test that sets Completed cannot make later checkouts pay.
 */
package tech.telsalor.telrino.courses

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.openTab
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.WebViewActivity
import tech.telsalor.telrino.app.ui.buy.PaymentActivity
import tech.telsalor.telrino.app.ui.buy.PaymentResultActivity
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.data.models.CoursesModel
import tech.telsalor.telrino.stubs.stripe.PaymentSheetStandIn

/** Courses, from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CoursesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CommerceHost.prepare()

    @After
    fun unpaid() {
        PaymentSheetStandIn.result = PaymentSheetResult.Failed(IllegalStateException("unpaid"))
    }

    /**
     * A view holder exists only once that position is bound, so the helper waits for it; otherwise
     * check fails with "no item N".
     */
    private fun clickItem(activity: Activity, list: Int, position: Int) {
        val view = activity.findViewById<RecyclerView>(list)
        check(AppHost.waitFor { view.findViewHolderForAdapterPosition(position) != null }) { "no item $position" }
        view.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * True once all the texts are on screen together within 20 s, false on timeout, so callers
     * wrap it in an assertion or check.
     */
    private fun shows(activity: Activity, vararg texts: String) =
        AppHost.waitFor(20_000) { AppHost.screenTexts(activity).containsAll(texts.toList()) }

    /** The course details screen, as WebViewActivity's close() opens it, for one course. */
    private fun details(courseId: Int): Activity {
        // Passes an empty CoursesModel and only the ID; the assertions expect the screen to load
        // the rest by that ID.
        val intent = Intent(app, SecondaryViewActivity::class.java)
            .putExtra("fragment", "courseDetails").putExtra("course", CoursesModel()).putExtra("courseId", courseId)
        return Robolectric.buildActivity(SecondaryViewActivity::class.java, intent).setup().get()
    }

    /** From the course's details to the checkout, paying with the account's e-mail; returns the result screen. */
    private fun checkout(courseId: Int, voucher: String? = null): Activity {
        val detail = details(courseId)
        // The price label shows the details have loaded; on failure the message lists what is
        // shown.
        check(shows(detail, "Start course now for R499.00")) { AppHost.screenTexts(detail) }
        detail.findViewById<android.view.View>(R.id.startGoToCourseButton).performClick()
        val payment = AppHost.followNext(app)
        assertTrue(payment is PaymentActivity)
        if (voucher != null) {
            payment.findViewById<EditText>(R.id.voucherCodeInput).setText(voucher)
            // Toasts are counted first, so either a new toast (a refusal) or "Coupon applied" ends
            // the wait. A refused voucher returns the checkout screen itself without paying.
            val toasts = ShadowToast.shownToastCount()
            payment.findViewById<android.view.View>(R.id.voucherApplyButton).performClick()
            AppHost.waitFor { ShadowToast.shownToastCount() > toasts || "Coupon applied" in AppHost.screenTexts(payment) }
            if ("Coupon applied" !in AppHost.screenTexts(payment)) return payment
        }
        return pay(payment, courseId)
    }

    /** Pays on the checkout [payment] with the course's own e-mail; returns the result screen. */
    private fun pay(payment: Activity, courseId: Int): Activity {
        payment.findViewById<EditText>(R.id.emailInput).setText("course-$courseId@example.org")
        payment.findViewById<android.view.View>(R.id.payButton).performClick()
        return AppHost.followNext(app)
    }

    @Test
    fun browsingACategoryOpensTheCourseOnThisMachineWithTheUsersTokenAndHandsDownloadsOn() {
        val auth = AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app)
        val primary = AppHost.startSignedIn(app)
        (primary as PrimaryActivity).openTab(PrimaryNavigationItem.Courses)
        assertTrue(shows(primary, "Sleep", "2 Courses"))
        clickItem(primary, R.id.viewCourseCategories, 1)
        val category = AppHost.followNext(app)
        assertTrue(shows(category, "Sleep courses", "Sleep basics", "Night weaning"))

        clickItem(category, R.id.viewAllCourses, 0)
        val course = AppHost.followNext(app)
        val web = course.findViewById<WebView>(R.id.courseDeeplinkWebview)
        // Expected address is the server base + "dl/course/3/3?token=" + the sign-up token; a
        // token of abc gives "…dl/course/3/3?token=abc".
        val address = AppHost.server.base + "dl/course/3/3?token=" + auth.token
        assertTrue(shadowOf(web).lastLoadedUrl, AppHost.waitFor { shadowOf(web).lastLoadedUrl == address })

        val file = Uri.parse(AppHost.server.base + "files/public/worksheet.pdf")
        // Returning true means the client handled the link itself; the PDF must then be
        // DownloadManager's first request (index 0).
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkRequest(file)))
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(file, shadowOf(downloads.getRequest(0)).uri)

        // A link that no installed app views leaves the page as it is.
        shadowOf(app).checkActivities(true)
        // checkActivities(true) makes Robolectric throw when no activity resolves an intent, so
        // this passes only if the client catches that and still reports the link as handled.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkRequest(Uri.parse("noapp://course/3"))))
    }

    /**
     * A main-frame GET with a gesture and no headers, enough to call shouldOverrideUrlLoading
     * through its request overload.
     */
    private fun linkRequest(link: Uri) = object : WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theCoursePageKeepsLinksNoAppViewsAndAsksOnceToOpenADownloadButNotAfterItIsLeft() {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("navigation_url", AppHost.server.base + "courses/4")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val web = page.get().findViewById<WebView>(R.id.webView)
        shadowOf(app).checkActivities(true)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkRequest(Uri.parse("noapp://course/4"))))
        val download = shadowOf(web).downloadListener
        // Two download starts for the same file and one completion broadcast must give exactly one
        // dialog.
        repeat(2) { download.onDownloadStart(AppHost.server.base + "files/public/worksheet.pdf", "", "", "application/pdf", 0) }
        val complete = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        app.sendBroadcast(complete)
        // The condition is never true, so this only lets 300 ms of queued work run.
        AppHost.waitFor(300) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // Once the page is destroyed, a second broadcast adds no dialog and the count stays at 1.
        page.pause().stop().destroy()
        app.sendBroadcast(complete)
        AppHost.waitFor(300) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun courseDetailsShowLessonsAndReviewsAndAPostedReviewShowsOnTheNextVisit() {
        AppHost.signUp(app, setupDone = true)
        val detail = details(1)
        assertTrue(shows(detail, "Play and learn", "A course on play", "Clear and useful."))
        // Tab 1 holds the lessons; tab 0 returns to the overview, where the review box is.
        detail.findViewById<TabLayout>(R.id.courseOverviewTabLayout).getTabAt(1)!!.select()
        assertTrue(shows(detail, "Module 1", "Lesson 1.1"))
        detail.findViewById<TabLayout>(R.id.courseOverviewTabLayout).getTabAt(0)!!.select()
        AppHost.waitFor { detail.findViewById<EditText>(R.id.reviewEditText)?.isShown == true }

        detail.findViewById<RatingBar>(R.id.overviewCourseRatingBar).rating = 4f
        detail.findViewById<EditText>(R.id.reviewEditText).setText("Our evenings are calmer.")
        detail.findViewById<android.view.View>(R.id.sendReviewButton).performClick()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.review_sent) })
        // A new details screen loads the reviews again, so the posted text must come back from the
        // server.
        assertTrue(shows(details(1), "Our evenings are calmer."))
    }

    @Test
    fun aCourseCheckoutStaysUnpaidHere() {
        AppHost.signUp(app, setupDone = true)
        // The default sheet result is a failure, so the result screen reads "Failure" and no order
        // is marked paid.
        val result = checkout(2)
        assertTrue(result is PaymentResultActivity)
        assertTrue(shows(result, "Failure"))
        assertTrue(AppHost.server.db.courseOrders.none { it.paid })
    }

    @Test
    fun aPaidCourseOpensOnThisMachineAndIsTheUsersAfterwards() {
        val auth = AppHost.signUp(app, setupDone = true)
        PaymentSheetStandIn.result = PaymentSheetResult.Completed
        val result = checkout(4)
        assertTrue(shows(result, "Successful"))
        // Settles this user's course order on the server before navigating; the later "no funds
        // deducted" check depends on it.
        AppHost.server.payCourseOrder(auth.id)
        result.findViewById<android.view.View>(R.id.navigationButton).performClick()
        val course = AppHost.followNext(app)
        assertTrue(course is WebViewActivity)
        assertEquals(AppHost.server.base + "courses/4", shadowOf(course.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // The e-mail's course account now owns the course: checking out again takes no money.
        PaymentSheetStandIn.result = PaymentSheetResult.Failed(IllegalStateException("unpaid"))
        val again = details(4)
        assertTrue(shows(again, app.getString(R.string.go_to_course)))
        assertTrue(shows(checkout4Again(), app.getString(R.string.course_payment_success_no_funds_deducted)))
    }

    private fun checkout4Again(): Activity {
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, Intent(app, PaymentActivity::class.java)
            .putExtra("purchase_offer", tech.telsalor.telrino.data.models.PurchaseOfferModel(offerId = 9004, itemName = "Night weaning", itemPrice = 499f, currencySymbol = "R", kajabiOfferId = 9004))).setup().get()
        return pay(payment, 4)
    }

    @Test
    fun aVoucherAtCheckoutIsRefusedUnlessValidAndThenLowersTheOrder() {
        val auth = AppHost.signUp(app, setupDone = true)
        // Refused: checkout returns early and leaves the refusal as the latest toast.
        checkout(5, voucher = "NOPE")
        assertEquals("Invalid voucher", ShadowToast.getTextOfLatestToast())

        // The seed's course voucher: 20% off.
        val result = checkout(5, voucher = "WELCOME20")
        assertTrue(shows(result, "Failure"))
        // 499.00 less 20% is 499 × 0.8 = 399.2; the check uses this user's last order with a
        // tolerance of 0.01.
        assertEquals(399.2f, AppHost.server.db.courseOrders.last { it.userId == auth.id }.amount, 0.01f)
    }
}
