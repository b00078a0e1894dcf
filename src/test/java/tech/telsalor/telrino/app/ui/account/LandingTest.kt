/*
 * Robolectric tests of NewLandingActivity at app start. Each test first puts the app into a
 * signed-out, finished-setup, unfinished-setup or partner-linked state through AppHost and the Api
 * services, then launches the activity. It then checks either the buttons offered to a new user or
 * the activity the launcher starts next. Results that arrive after a delay are polled with
 * AppHost.waitFor rather than read at once.
 */
package tech.telsalor.telrino.app.ui.account

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.partner.IRegisterUserPartnerRequest
import tech.telsalor.telrino.data.preferences.getPartnerId
import tech.telsalor.telrino.data.preferences.getPartnerName
import tech.telsalor.telrino.data.preferences.setCurrentUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity

/** The launcher, as the app starts. */
@RunWith(RobolectricTestRunner::class)
class LandingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * AppHost.prepare runs before every build, and setup() takes the activity through create,
     * start and resume before it is returned.
     */
    private fun launch(): NewLandingActivity {
        AppHost.prepare(app)
        return Robolectric.buildActivity(NewLandingActivity::class.java).setup().get()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so the first non-null one
     * is kept in next. The result is null if the wait runs out.
     */
    private fun nextStarted(): Intent? {
        var next: Intent? = null
        AppHost.waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun newUserSeesGetStartedAndLoginAfterTheLandingDelay() {
        val activity = launch()
        // Nothing is on screen right after launch; the two buttons are expected only after the
        // landing delay.
        assertEquals(emptyList<String>(), AppHost.screenTexts(activity))
        assertTrue(AppHost.waitFor { AppHost.screenTexts(activity) == listOf("Get started", "Login") })
        assertTrue(activity.findViewById<View>(R.id.telriNoLogoBottom).isShown)
        assertTrue(activity.findViewById<View>(R.id.telriNoBackground).isShown)
    }

    @Test
    fun returningUserGoesOnToTheMainScreenOrToSetup() {
        AppHost.signUp(app, setupDone = true)
        launch()
        assertEquals(PrimaryActivity::class.java.name, nextStarted()?.component?.className)

        // A second account, this one with setup unfinished, is signed up and the launcher
        // relaunched; it must now route to ProfileSetupActivity.
        AppHost.signUp(app, setupDone = false)
        launch()
        assertEquals(ProfileSetupActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun returningUserOfAPartnerGetsThePartnerBranding() {
        val auth = AppHost.signUp(app, setupDone = true)
        val api = Api(app)
        // Links the user to partner 1 on the server, then stores the user fetched afterwards as
        // the current user in shared preferences before launching.
        api.partnerService.registerUserPartner(auth.id.toString(), IRegisterUserPartnerRequest(1, "m-1")).blockingFirst()
        app.sharedPrefs().setCurrentUser(api.usersService.get().blockingFirst())
        val landing = launch()
        assertTrue(AppHost.waitFor { landing.findViewById<View>(R.id.partnerLogo).isShown })
        assertEquals(1, app.sharedPrefs().getPartnerId())
        assertEquals("Health Fund", app.sharedPrefs().getPartnerName())
    }
}
