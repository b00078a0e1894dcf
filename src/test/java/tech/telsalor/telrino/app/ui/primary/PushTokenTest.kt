package tech.telsalor.telrino.app.ui.primary

import androidx.core.content.ContextCompat
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R

/**
 * The push token the app is given is uploaded with the device id. Alone in its class, so that,
 * as in a new process, the messaging SDK first starts in this test's Application.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePushTokenTheAppIsGivenIsUploadedWithTheDeviceId() {
        val auth = AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        // The token the messaging service hands the app, kept where the served SDK keeps a fresh one.
        File(ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile()
        val token = JSONObject().put("token", "push-token-1").put("appVersion", "1").put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", token.toString()).commit()
        AppHost.startSignedIn(app)
        val user = AppHost.server.db.users.single { it.id == auth.id }
        assertTrue(AppHost.waitFor { user.deviceTokens["device-1"] == "push-token-1" })
    }
}
