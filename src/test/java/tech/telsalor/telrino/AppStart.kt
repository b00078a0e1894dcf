package tech.telsalor.telrino

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.app.TelriNoApp
import tech.telsalor.telrino.data.preferences.hasOpenedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs

/**
 * The start command (README): Robolectric, the app's host here, starts the Application that the
 * manifest names, and this prints what it started. Not part of the test run (no Test in its name).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        println("Started ${app.javaClass.name} (package ${app.packageName}) under Robolectric; " +
            "opened before: ${(app as TelriNoApp).sharedPrefs().hasOpenedApp}")
    }
}
