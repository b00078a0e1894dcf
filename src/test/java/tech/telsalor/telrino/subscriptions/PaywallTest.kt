package tech.telsalor.telrino.subscriptions

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.account.SubscriptionActivity
import tech.telsalor.telrino.app.ui.account.openMoreTab
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.IDueDateRequest
import tech.telsalor.telrino.data.preferences.hasCompletedTour
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.senses.openSense
import tech.telsalor.telrino.senses.view

/** What a free baby is asked to unlock, where it leads, and that a subscribed baby isn't asked. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screen the app asks for next, after the ones asked for before. */
    private fun opened(click: () -> Unit): String? {
        while (shadowOf(app).nextStartedActivity != null) Unit
        click()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun homeBannerAsksAFreeBabyToSubscribeAndOpensTheSubscriptionAndASubscribedOneHasNone() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        app.sharedPrefs().hasCompletedTour = true
        var home = AppHost.startSignedIn(app)
        assertTrue(AppHost.waitFor { AppHost.screenTexts(home).containsAll(listOf("Subscribe to unlock all features", "You are currently using the FREE version of the app")) })
        assertFalse(home.findViewById<View>(R.id.tvTrialBadge).isShown)
        assertEquals(SubscriptionActivity::class.java.name, opened { home.findViewById<View>(R.id.homeBannerView).performClick() })

        // Only a test makes a baby subscribed; the status is stored as a login stores it.
        AppHost.server.setSubscribed(baby.id)
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        home = AppHost.startSignedIn(app)
        assertTrue(AppHost.waitFor { home.findViewById<View?>(R.id.homeBannerView)?.visibility == View.GONE })
    }

    @Test
    fun senseLocksAskAFreeBabyToUnlockAndOpenTheSubscriptionAndASubscribedOneHasNone() {
        var (screen, _) = openSense(app, R.id.cvSleep)
        val tips = { screen.view<TextView>(R.id.tvFeedingViewAllTips)!!.text.toString() }
        assertTrue(AppHost.waitFor { tips() == "Unlock all tips" })
        assertTrue(screen.view<View>(R.id.icLockDaySleep)!!.isShown)
        assertEquals(SubscriptionActivity::class.java.name, opened { screen.view<View>(R.id.tvFeedingViewAllTips)!!.performClick() })
        assertEquals(SubscriptionActivity::class.java.name, opened { screen.view<View>(R.id.btnReadMoreSleep)!!.performClick() })

        screen = openSense(app, R.id.cvSleep, subscribed = true).first
        assertTrue(AppHost.waitFor { tips() == "View all tips" })
        assertEquals(View.GONE, screen.view<View>(R.id.icLockDaySleep)!!.visibility)
    }

    @Test
    fun aPreviewedBabysTrialBadgeLeadsBackToSetup() {
        AppHost.signUp(app, setupDone = true)
        Api(app).babiesService.createMockBaby(IDueDateRequest("2030-01-15")).blockingFirst()
        // The main screen shows the badge for the preview baby it loaded once Play's billing has
        // connected and the status is checked. As it loads, it turns the baby into a real one and
        // goes to the pregnancy dashboard (which would undo an earlier tap).
        val primary = AppHost.startSignedIn(app) as PrimaryActivity
        assertTrue(AppHost.waitFor { primary.currentBaby?.isDemoBaby == false })
        primary.openMoreTab()
        val badge = primary.findViewById<View>(R.id.tvTrialBadge)
        assertTrue(AppHost.waitFor { badge.isShown })
        assertEquals(ProfileSetupActivity::class.java.name, opened { badge.performClick() })
    }
}
