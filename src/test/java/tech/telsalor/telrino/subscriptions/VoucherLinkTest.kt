package tech.telsalor.telrino.subscriptions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.courses.CommerceHost
import tech.telsalor.telrino.app.ui.deep_link.DeepLinkNavigationActivity
import tech.telsalor.telrino.app.ui.deep_link.DeepLinkVoucherActivationMoreInformationActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity

/** A subscription voucher from a deep link, checked and redeemed with the stand-in. */
@RunWith(RobolectricTestRunner::class)
class VoucherLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CommerceHost.prepare()

    /** The screens a test opened; ended after it, so their coroutines don't outlive it. */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /**
     * Pauses, stops and destroys each controller in the order it was opened.
     */
    @After
    fun endScreens() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Returns the deep-link activity and the voucher screen; the first is needed later to receive
     * the result of the screen it started for a result.
     */
    private fun openLink(code: String): Pair<Activity, Activity> {
        AppHost.prepare(app)
        val link = Robolectric.buildActivity(DeepLinkNavigationActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/voucher/$code"))).setup().also { opened += it }.get()
        var next: Intent? = null
        // Captures the first activity the app starts after the link; the next line requires it to
        // be the voucher information screen.
        assertTrue(AppHost.waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(DeepLinkVoucherActivationMoreInformationActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(DeepLinkVoucherActivationMoreInformationActivity::class.java, next).setup().also { opened += it }.get()
        return link to screen
    }

    /**
     * Types the membership number and presses submit; the outcome arrives asynchronously, so
     * callers wait for the change they expect.
     */
    private fun submit(screen: Activity, membership: String) {
        screen.findViewById<EditText>(R.id.membershipNumberInputEditText).setText(membership)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun aValidVoucherWithItsMembershipNumberSubscribesTheBaby() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        // This voucher asks for membership id M-77, so any other number is refused.
        AppHost.server.addVoucher("PARTNER-1", partnerName = "Medical aid", months = 6, membershipId = "M-77")
        val (link, screen) = openLink("PARTNER-1")
        assertTrue(screen.findViewById<View>(R.id.membershipNumberInputLayout).isShown)

        // A wrong number shows the validation message and leaves submit visible for another try.
        submit(screen, "M-00")
        assertTrue(AppHost.waitFor { screen.findViewById<View>(R.id.validationMessage).isShown })
        assertTrue(screen.findViewById<View>(R.id.btnSubmit).isShown)

        // The right number shows the thank-you text and hides submit.
        submit(screen, "M-77")
        assertTrue(AppHost.waitFor { "Thank you!" in AppHost.screenTexts(screen) })
        assertFalse(screen.findViewById<View>(R.id.btnSubmit).isShown)

        // Closing the screen reloads the subscription state and goes on to the main screen.
        screen.findViewById<View>(R.id.closeButton).performClick()
        // The result of the screen that the link activity started for a result is delivered by
        // hand with RESULT_OK; only after this does the app start the main screen.
        shadowOf(link).receiveResult(shadowOf(link).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        var next: Intent? = null
        assertTrue(AppHost.waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(PrimaryActivity::class.java.name, next!!.component!!.className)
        assertTrue(AppHost.server.db.subscriptions.containsKey(baby.id))
    }

    @Test
    fun anUnknownOrTakenVoucherIsRefused() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        // An unknown code shows the generic error text and no submit button.
        val (_, unknown) = openLink("NO-SUCH-CODE")
        assertTrue(AppHost.screenTexts(unknown).contains(app.getString(R.string.something_went_wrong)))
        assertFalse(unknown.findViewById<View>(R.id.btnSubmit).isShown)

        // Valid when checked, but taken by another parent before this one submits: 403 hides the form.
        AppHost.server.addVoucher("ONCE", membershipId = null)
        val (_, screen) = openLink("ONCE")
        // Marking the voucher redeemed by someone else after the screen has loaded makes it valid
        // at the check but taken at the submit.
        AppHost.server.db.vouchers.getValue("ONCE").redeemedBy = -1
        // An empty membership number is submitted because this voucher has no membership id.
        submit(screen, "")
        assertTrue(AppHost.waitFor { !screen.findViewById<View>(R.id.membershipNumberInputLayout).isShown })
        assertFalse(AppHost.server.db.subscriptions.containsKey(baby.id))
    }
}
