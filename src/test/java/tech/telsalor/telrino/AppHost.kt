package tech.telsalor.telrino

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import java.util.Date
import org.robolectric.Robolectric
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.backend.BackendServer
import tech.telsalor.telrino.backend.DAY_MS
import tech.telsalor.telrino.app.ui.account.NewLandingActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.baby.INewBaby
import tech.telsalor.telrino.data.api.models.user.IUserAuthResponse
import tech.telsalor.telrino.data.api.models.user.IUserRegisterRequest
import tech.telsalor.telrino.data.preferences.setForUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.playstore.PlayStore

/**
 * The app's host here: the stand-in backend on this machine, the settings that point the app at it
 * (API and chat addresses, the device id the interceptor sends), Play's billing service stand-in,
 * and helpers that read the screen.
 */
object AppHost {
    val server: BackendServer by lazy {
        BackendServer().start().also {
            System.setProperty("telrino.api.url", it.url)
            System.setProperty("telrino.aiah.url", it.chatUrl)
        }
    }

    private var store: PlayStore? = null

    /** Play's billing service stand-in on [app]'s device, bound once for each Application (each test has its own). */
    fun playStore(app: Application): PlayStore =
        store?.takeIf { it.app === app } ?: PlayStore(app, server.db.seed).install().also { store = it }

    fun prepare(app: Application) {
        System.setProperty("telrino.api.url", server.url)
        System.setProperty("telrino.aiah.url", server.chatUrl)
        // The default factory of AndroidViewModels is a static holding the Application of the first
        // test in this JVM; each test's view models must get that test's Application, as on a
        // device the process has only one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // A background thread that fails on the JVM (AppsFlyer's sender does) must not end the test
        // run: without a default handler Crashlytics' handler exits the process.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: $e") }
        }
        // On a device Firebase's init provider runs before the Application; Robolectric starts no providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Play's store is not here: its billing service stand-in answers the billing library.
        playStore(app)
    }

    private var users = 0

    /** A new account on the stand-in, signed in on this device as the app stores a login. */
    fun signUp(app: Application, setupDone: Boolean = false): IUserAuthResponse {
        prepare(app)
        val api = Api(app)
        var auth = api.usersService.register(
            IUserRegisterRequest("parent${++users}@example.org", "Sam", "Lee", true, null, "secret-1", null, null)
        ).blockingFirst()
        app.sharedPrefs().setForUser(auth)
        if (setupDone) {
            api.usersService.markSetupComplete().blockingFirst()
            auth = auth.copy(setupCompleted = true)
            app.sharedPrefs().setForUser(auth)
        }
        return auth
    }

    /** A baby born [weeksOld] weeks ago on the signed-in account, created through the app's own service. */
    fun addBaby(app: Application, name: String = "Mia", weeksOld: Int = 12): IBaby =
        Api(app).babiesService.createNew(
            INewBaby(name, Date(System.currentTimeMillis() - weeksOld * 7L * DAY_MS), 3.4f, "Girl", 1, null)
        ).blockingFirst()

    /**
     * The app's start for a signed-in parent: the launcher runs, and the screen it goes on to is
     * started as the system would start it. Returns that screen.
     */
    fun startSignedIn(app: Application): Activity {
        prepare(app)
        Robolectric.buildActivity(NewLandingActivity::class.java).setup()
        return followNext(app)
    }

    /** Starts the activity the app last asked for, as the system would, and returns it. */
    fun followNext(app: Application, timeoutMs: Long = 30_000): Activity {
        var next: Intent? = null
        check(waitFor(timeoutMs) { shadowOf(app).nextStartedActivity?.also { next = it } != null }) {
            "the app started no activity"
        }
        val type = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /**
     * Runs the main looper, letting its clock go on in steps of 100 ms (for the app's own delays),
     * until [done] holds, while background work (Rx, coroutines, HTTP) goes on in real time.
     */
    fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** The texts the screen shows, top to bottom, then left to right. */
    fun screenTexts(activity: Activity): List<String> {
        val found = mutableListOf<Triple<Int, Int, String>>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                found += Triple(at[1], at[0], view.text.toString().trim())
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.sortedWith(compareBy({ it.first }, { it.second })).map { it.third }
    }
}
