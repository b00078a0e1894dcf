package tech.telsalor.telrino.app.ui.account

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem

/**
 * What the account and main-screen tests need around each test:
 * - the AppsFlyer SDK's event sender can't run on the JVM and its worker thread dies; with no
 *   default handler Crashlytics' handler would end the whole test process, so the JVM's own report
 *   is the default here;
 * - the screens a test started are destroyed after it, as the system would, so that no later test
 *   (e.g. one changing the night mode, which recreates every live AppCompat screen) meets them.
 */
class AccountHost : ExternalResource() {
    private val live = mutableListOf<Activity>()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: Bundle?) { live += a }
        override fun onActivityDestroyed(a: Activity) { live -= a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    }

    override fun before() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: $e") }
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    override fun after() {
        app.unregisterActivityLifecycleCallbacks(callbacks)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        live.toList().forEach {
            runCatching { instrumentation.callActivityOnPause(it) }
            runCatching { instrumentation.callActivityOnStop(it) }
            runCatching { instrumentation.callActivityOnDestroy(it) }
        }
    }
}

/** Taps the main screen's [item] tab once the screen has loaded its babies and gone to its dashboard (which would undo an earlier tap). */
fun PrimaryActivity.openTab(item: PrimaryNavigationItem) {
    check(AppHost.waitFor { babiesLoaded }) { "the main screen loaded no babies" }
    shadowOf(Looper.getMainLooper()).idle()
    bottomNavigation!!.getMenuItemView(item)!!.performClick()
}

/** The main screen's More tab, tapped once more if a late load's dashboard undid the first tap. */
fun PrimaryActivity.openMoreTab() {
    val opened = { AppHost.waitFor(10_000) { findViewById<View>(R.id.clLogOut)?.isShown == true } }
    openTab(PrimaryNavigationItem.More)
    check(opened() || run { openTab(PrimaryNavigationItem.More); opened() }) { "the More tab did not open" }
}
