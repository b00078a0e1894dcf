package tech.telsalor.telrino.app.ui.account

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity

/** J1: the launcher, as the app starts. */
@RunWith(RobolectricTestRunner::class)
class LandingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launchAndWait(): NewLandingActivity {
        AppHost.prepare(app)
        val activity = Robolectric.buildActivity(NewLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    @Test
    fun newUserSeesGetStartedAndLoginAfterTheLandingDelay() {
        val activity = launchAndWait()
        assertEquals(listOf("Get started", "Login"), AppHost.screenTexts(activity))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun returningUserGoesOnToTheMainScreenOrToSetup() {
        AppHost.signUp(app, setupDone = true)
        launchAndWait()
        assertEquals(PrimaryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        AppHost.signUp(app, setupDone = false)
        launchAndWait()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ProfileSetupActivity::class.java.name, next.component!!.className)
    }
}
