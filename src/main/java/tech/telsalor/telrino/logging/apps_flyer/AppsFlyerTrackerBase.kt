/*
 * Starts the AppsFlyer SDK and sends events through it for subclasses such as AppsFlyerTracker.
 * The start method runs first: it initialises the library with a key and a conversion listener,
 * starts it, then stores the instance. Every later event goes through getInstance, which throws
 * until that stored instance exists. The listener also logs the app-opened event and, on first
 * launch, the install event.
 */
package tech.telsalor.telrino.logging.apps_flyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import java.util.HashMap

abstract class AppsFlyerTrackerBase {
    /**
     * Stays null until start finishes, which is what getInstance checks.
     */
    private var instance: AppsFlyerLib? = null

    fun start(context: Context, key: String) {
        AppsFlyerLib.getInstance().init(
            key,
            conversionDataListener(context),
            context
        )
        AppsFlyerLib.getInstance().start(context)
        // The instance is stored only after init and start, so getInstance works only once start
        // has returned.
        this.instance = AppsFlyerLib.getInstance()
    }

    protected fun getInstance(): AppsFlyerLib {
        return instance ?: throw Exception("AppsFlyer not initialised. Please call {AppsFlyerTracker.start(context)}) from onCreate in Application class")
    }

    protected fun Context.logEvent(eventType: String, eventValues: HashMap<String, Any>? = null) {
        getInstance().logEvent(
            this,
            eventType,
            eventValues,
        )
    }

    private fun conversionDataListener(context: Context) = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            getInstance().logEvent(context, AppsFlyerEventType.APP_OPENED, null)
            // The flag is read as text, so a missing key or null data gives "null", which parses
            // as false and skips the install event.
            val isFirstRun: Boolean = data?.get("is_first_launch").toString().toBoolean()
            if (isFirstRun) {
                // A missing install_time is sent as the text "null".
                val installDate: String = data?.get("install_time").toString()
                logInstall(context, installDate)
            }
        }

        override fun onConversionDataFail(errorMessage: String?) {
        }

        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        }

        override fun onAttributionFailure(errorMessage: String?) {
        }

    }

    private fun logInstall(context: Context, installDate: String) {
        val map = hashMapOf<String, Any>().apply {
            put(AppsFlyerEventValues.INSTALL_TIME, installDate)
        }
        getInstance().logEvent(context, AppsFlyerEventType.APP_INSTALLED, map)
    }
}
