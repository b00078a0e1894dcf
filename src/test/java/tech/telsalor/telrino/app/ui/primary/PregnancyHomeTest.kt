package tech.telsalor.telrino.app.ui.primary

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.secondary.PregnancyLandingFragment
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.INewPregnancyBaby

/** J15, J56: the pregnancy/toddler landing, and the ads of the pregnancy home. */
@RunWith(RobolectricTestRunner::class)
class PregnancyHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<AppCompatActivity>()

    private fun start() = (AppHost.startSignedIn(app) as AppCompatActivity).also { started += it }

    /** Ends the screens this test started, as the system would, so none outlives it. */
    @After
    fun finish() = started.forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }

    /** A parent 14 weeks pregnant, signed in; returns the baby's id. */
    private fun expecting(): Int {
        val user = AppHost.signUp(app, setupDone = true)
        return Api(app).babiesService.createNewPregnancy(INewPregnancyBaby("Bump", Date(System.currentTimeMillis() + 26 * 7L * 24 * 3600 * 1000),
            0f, "", 1, null, false, false, 1, null, user.id)).blockingFirst().id
    }

    @Test
    fun anUnsubscribedBabyGetsTheAdMobBannerAndASubscribedOneThePremiumAdInstead() {
        val id = expecting()
        var activity = start()
        // Both views show until the fragment decides; the premium one goes when the banner loads.
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.premiumAdViewAfterPoll)?.visibility == View.GONE })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adViewAfterPoll).visibility)

        // Only a test can make a baby subscribed; the status is stored as a login stores it.
        AppHost.server.setSubscribed(id)
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        activity = start()
        // The premium ad takes its click when the stand-in's ad arrives.
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.premiumAdViewAfterPoll)?.hasOnClickListeners() == true })
        val premium = activity.findViewById<View>(R.id.premiumAdViewAfterPoll)
        assertEquals(View.VISIBLE, premium.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adViewAfterPoll).visibility)
        premium.performClick()
        assertEquals("https://example.org/pregnancy", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aToddlerLandsOnTheLanding() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, weeksOld = 60)
        val activity = start()
        assertTrue(AppHost.waitFor { activity.supportFragmentManager.findFragmentByTag("pregnancy") is PregnancyLandingFragment })
        assertTrue(AppHost.screenTexts(activity).containsAll(listOf("Capture baby birth", "Preview app")))
    }
}
