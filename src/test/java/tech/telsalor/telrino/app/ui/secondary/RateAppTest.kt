/*
 * Robolectric tests of the rating flow: the enjoy-app dialog that AppRatingHelper shows after
 * tracked entries, its rate and feedback branches, and the rate popup on the main screen. Dialogs
 * are found by their fragment tags in the activity's fragment manager and tapped through their
 * views. Outcomes are checked by the store intent started, the hasRatedApp preference, or a toast.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.backend.DAY_MS
import tech.telsalor.telrino.app.ui.primary.forgetScreens
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.preferences.appLaunchCount
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.lastReviewRequestDate
import tech.telsalor.telrino.data.preferences.launchCount
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.toShortString
import tech.telsalor.telrino.views.AppRatingHelper
import java.util.Date

/** Rating the app and giving feedback, asked on every 15th tracked entry and by the main screen's popup. */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = forgetScreens()

    /**
     * Sets the count to 13 and calls the helper twice. The first call must show no dialog and the
     * second must, so each call counts one entry: 13 becomes 14 with no dialog, then 15 shows it.
     * The enjoy dialog is not asserted here; dialogView fails later if it is missing.
     */
    private fun askAfterTracking(): FragmentActivity {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        val main = AppHost.startSignedIn(app) as FragmentActivity
        app.sharedPrefs().appLaunchCount = 13
        AppRatingHelper().invokeAppRating(main, main.supportFragmentManager)
        AppHost.waitFor(500) { false }
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("enjoy_app_tag"))
        AppRatingHelper().invokeAppRating(main, main.supportFragmentManager)
        AppHost.waitFor(1000) { false }
        return main
    }

    /**
     * Both !! and requireView throw if no open dialog carries the tag.
     */
    private fun dialogView(main: FragmentActivity, tag: String): View =
        main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    @Test
    fun enjoyingTheAppLeadsToRatingOnTheStore() {
        val main = askAfterTracking()
        dialogView(main, "enjoy_app_tag").findViewById<View>(R.id.btnYes).performClick()
        AppHost.waitFor(1000) { false }
        dialogView(main, "rate_app_tag").findViewById<View>(R.id.btn_yes_rate).performClick()
        // Rating opens the store's market link for the app's package id.
        assertEquals("market://details?id=tech.telsalor.telrino", shadowOf(app).nextStartedActivity.dataString)
        // The rating reaches the backend though the prompt has closed.
        assertTrue(AppHost.waitFor { app.sharedPrefs().hasRatedApp })
    }

    @Test
    fun mainScreensRatePopupOpensTheStoreOnlyFromRateApp() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        fun launch(): FragmentActivity {
            // A third launch, two months after the last request.
            app.sharedPrefs().launchCount = 2
            // Sixty days ago, in the same short-string date form the preference holds.
            app.sharedPrefs().lastReviewRequestDate = Date(System.currentTimeMillis() - 60 * DAY_MS).toShortString()
            val main = AppHost.startSignedIn(app) as FragmentActivity
            // Each launch must show the popup again; Not now leaves hasRatedApp false, so the
            // second launch asks once more.
            assertTrue(AppHost.waitFor { "Rate app" in AppHost.screenTexts(main) })
            return main
        }
        var main = launch()
        main.findViewById<View>(R.id.btnNotNow).performClick()
        AppHost.waitFor(1000) { false }
        // Not now starts no activity and records no rating.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertFalse(app.sharedPrefs().hasRatedApp)

        main = launch()
        main.findViewById<View>(R.id.btnRateApp).performClick()
        // Only Rate app opens the store, and its rating is then recorded.
        assertEquals("market://details?id=tech.telsalor.telrino", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(AppHost.waitFor { app.sharedPrefs().hasRatedApp })
    }

    @Test
    fun notEnjoyingItLeadsToTheFeedbackFormWhichIsSent() {
        val main = askAfterTracking()
        dialogView(main, "enjoy_app_tag").findViewById<View>(R.id.btnNo).performClick()
        AppHost.waitFor(1000) { false }
        val form = dialogView(main, "feedback_tag")
        form.findViewById<EditText>(R.id.feedback_message).setText("More recipes, please")
        form.findViewById<View>(R.id.btn_send_feedback).performClick()
        // The form must be sent and then dismissed: the toast confirms sending, and the tag no
        // longer finds the dialog.
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Message sent" })
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("feedback_tag"))
    }
}
