package tech.telsalor.telrino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.app.ui.account.NewLandingActivity

/**
 * The start command (README): the stand-in backend starts on this machine, then Robolectric, the
 * app's host here, starts the Application and the launcher activity, and this prints what the
 * screen shows once the landing delay is over. Not part of the test run (no Test in its name).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        AppHost.prepare(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(NewLandingActivity::class.java).setup().get()
        var shown: android.content.Intent? = null
        AppHost.waitFor {
            shown = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            shown != null || AppHost.screenTexts(activity).isNotEmpty()
        }
        println("Backend: ${AppHost.server.url}")
        println("Screen ${activity.javaClass.simpleName} shows:")
        AppHost.screenTexts(activity).forEach { println("  $it") }
        shown?.let { println("It went on to ${it.component?.className}") }
    }
}
