package tech.telsalor.telrino.app

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.data.preferences.darkModePreference
import tech.telsalor.telrino.data.preferences.hasOpenedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class TelriNoAppTest {

    private fun firstOpenEvents() = ShadowLog.getLogs().count { it.msg == "logEvent: first_open_after_install" }

    @Test
    fun firstStartLogsFirstOpenOnceAndAppliesStoredDarkMode() {
        val app = RuntimeEnvironment.getApplication() as TelriNoApp
        AppHost.closeScreens()
        // On a device Firebase's init provider runs before the Application; Robolectric starts no providers.
        FirebaseApp.initializeApp(app)
        app.sharedPrefs().edit().clear().commit()
        Timber.uprootAll() // each start plants its own logging tree
        ShadowLog.clear()

        app.onCreate()
        assertEquals(1, firstOpenEvents())
        assertTrue(app.sharedPrefs().hasOpenedApp)

        app.sharedPrefs().darkModePreference = AppCompatDelegate.MODE_NIGHT_YES
        Timber.uprootAll()
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, firstOpenEvents())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
