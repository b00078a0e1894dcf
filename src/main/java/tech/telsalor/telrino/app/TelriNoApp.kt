/*
 * Sets up app-wide services once at process start, before any screen appears: logging, attribution
 * tracking, ads, push notifications, a one-time first-open event and the saved night mode. The
 * first-open flag and the dark-mode choice are read from the shared preferences returned by
 * sharedPrefs, so both carry over between launches.
 */
package tech.telsalor.telrino.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.telrino.reader.ReaderApplication
import tech.telsalor.telrino.data.preferences.darkModePreference
import tech.telsalor.telrino.data.preferences.hasOpenedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.logging.AppAnalytic
import tech.telsalor.telrino.logging.apps_flyer.AppsFlyerTracker
import timber.log.Timber

class TelriNoApp : ReaderApplication() {

    companion object {
        /**
         * Holds the application context for code that has no Context of its own. It stays null
         * until onCreate assigns it.
         */
        var ctx: Context? = null
    }

    override fun onCreate() {
        super.onCreate()

        ctx = this.applicationContext

        Timber.plant(Timber.DebugTree())

        AppsFlyerTracker.start(this, "YOUR_APPSFLYER_DEV_KEY")
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)

        MobileAds.initialize(this)

        // Verbose OneSignal logging
        OneSignal.Debug.logLevel = LogLevel.VERBOSE

        // OneSignal Initialization
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")

        // Opt the push subscription in while the permission can still be requested
        if (OneSignal.Notifications.canRequestPermission) {
            OneSignal.User.pushSubscription.optIn()
        }

        // The flag is unset on a fresh install, so the event is logged once. Writing true straight
        // afterwards stops later launches from logging it again.
        if (!applicationContext.sharedPrefs().hasOpenedApp
        ) {
            AppAnalytic.logAllEvent(this, "first_open_after_install")
            applicationContext.sharedPrefs().hasOpenedApp = true
        }

        // Applies the stored night mode to the whole process here, so it is in place before any
        // activity inflates its views.
        AppCompatDelegate.setDefaultNightMode(
            applicationContext.sharedPrefs().darkModePreference
        )
    }
}
