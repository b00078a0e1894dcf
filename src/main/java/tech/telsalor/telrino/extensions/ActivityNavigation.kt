/*
 * Routes an activity to the app's other screens and prepares a returning user's session.
 * navigateForPersistedUser is the entry point for a user with a stored token. It tags crash
 * reports through setCrashlyticsKeys and starts two background network calls. It then moves on to
 * the main screen or to profile setup through goToPrimary or goToSetup, without waiting for either
 * call. Each goTo helper builds an explicit Intent, may add string or boolean extras, starts it,
 * and by default finishes the caller so it leaves the back stack.
 */
package tech.telsalor.telrino.extensions

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.disposables.CompositeDisposable

import tech.telsalor.telrino.app.ui.account.CompareSubscriptionsActivity
import tech.telsalor.telrino.app.ui.account.ForgotPasswordActivity
import tech.telsalor.telrino.app.ui.account.JoinActivity
import tech.telsalor.telrino.app.ui.account.SubscriptionActivity
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.deep_link.DeepLinkNavigationActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.user.ILogin
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.id
import tech.telsalor.telrino.data.preferences.setupComplete
import tech.telsalor.telrino.data.preferences.token
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.setCurrentUser

/**
 * Returns false and does nothing when no token is stored, so the caller can fall back to a sign-in
 * screen. Otherwise it always navigates and returns true, whatever the network calls later report.
 */
fun Activity.navigateForPersistedUser(deeplink: String? = null): Boolean {
    if (sharedPrefs().token.isNullOrEmpty()) return false
    setCrashlyticsKeys()
    val pInfo = packageManager.getPackageInfo(packageName, 0)
    val versionCode = pInfo.longVersionCode
    val versionName = pInfo.versionName

    val usersService = Api(this).usersService

    try {
        // The version label is built as "v" + name + ".bld" + code, e.g. name 2.1 and code 45 give
        // "v2.1.bld45".
        val observableLogin = usersService.setLoggedIn(ILogin("v$versionName.bld$versionCode"))
        observableLogin.subscribe(
                {
                },

                {
                }
        ).disposedBy(CompositeDisposable())
    } catch (e: Exception) {
        // This only catches exceptions thrown while the request is built or subscribed to. Errors
        // emitted later go to the empty error handler above.
        Log.d("PS-Network", e.stackTraceToString())
    }

    try {
        val observableGet = usersService.get()
        // On success this stores the fetched user and its rating flag. It runs asynchronously, so
        // the setup check below reads whatever was stored before this response arrives.
        observableGet.subscribe(
                {
                    sharedPrefs().setCurrentUser(it)
                    sharedPrefs().hasRatedApp = it.hasRated
                },

                {
                }
        ).disposedBy(CompositeDisposable())
    } catch (e: Exception) {
        Log.d("PS-Network", e.stackTraceToString())
    }

    if (sharedPrefs().setupComplete) {
        goToPrimary(deeplink = deeplink)
    } else {
        goToSetup(deeplink = deeplink, initialSetup = true)
    }
    return true
}

/**
 * The user id falls back from the stored id to the token and then to "unknown_user_id". The baby
 * id falls back to "unknown_baby_id".
 */
fun Activity.setCrashlyticsKeys() {
    val userId = sharedPrefs().id.let {
        if (it.isNullOrEmpty()) {
            sharedPrefs().token
        } else {
            it
        }
    }.let {
        if (it.isNullOrEmpty()) {
            "unknown_user_id"
        } else {
            it
        }
    }

    val babyId = sharedPrefs().babyId.let {
        if (it.isNullOrEmpty()) {
            "unknown_baby_id"
        } else {
            it
        }
    }

    // Build environment the crash reports are tagged with
    val environment = "LIVE"
    // With environment fixed to "LIVE", the prefix is "prod_", so a stored id of 42 is reported as
    // "prod_42".
    val prefix = if (environment.equals("DEV", true)) {
        "debug_"
    } else if (environment.equals("BETA", true)) {
        "beta_"
    } else if (environment.equals("LIVE", true)) {
        "prod_"
    } else {
        "_$environment"
    }

    // Collection is switched on every time this runs, before the user id and baby key are set.
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    FirebaseCrashlytics.getInstance().setUserId("$prefix$userId")
    FirebaseCrashlytics.getInstance().setCustomKey("baby_id", babyId)
}

fun Activity.goToJoin(shouldFinish: Boolean = true, deeplink: String? = null) {
    val intent = Intent(this, JoinActivity::class.java)
    // The deep link goes under the "deepLink" extra only when one is given.
    deeplink?.let {
        intent.putExtra("deepLink", it)
    }
    startActivity(intent)
    if (shouldFinish) {
        finish()
    }
}

fun Activity.goToForgotPassword(shouldFinish: Boolean = true) {
    val intent = Intent(this, ForgotPasswordActivity::class.java)
    startActivity(intent)
    if (shouldFinish) {
        finish()
    }
}

/**
 * The two back-button flags are always sent. The subscription date is sent only when it is
 * non-empty, so an empty string means the extra is absent.
 */
fun Activity.goToSubscription(shouldFinish: Boolean = true, subscriptionDate: String = "", showBackButton: Boolean = false, shouldBackButtonFinish: Boolean = false) {
    val intent = Intent(this, SubscriptionActivity::class.java)
    intent.putExtra("show_back_button", showBackButton)
    intent.putExtra("should_back_button_finish", shouldBackButtonFinish)
    if (subscriptionDate.isNotEmpty()) {
        intent.putExtra("subscription_date", subscriptionDate)
    }
    if (subscriptionDate.isNotEmpty()) {
        subscriptionDate.let {
            intent.putExtra("subscription_date", it)
        }
    }
    startActivity(intent)
    if (shouldFinish) {
        finish()
    }
}

/**
 * Takes the same parameters and sends the same extras as goToSubscription, but opens the
 * comparison screen.
 */
fun Activity.goToCompareSubscriptions(shouldFinish: Boolean = true, subscriptionDate: String = "", showBackButton: Boolean = false, shouldBackButtonFinish: Boolean = false) {
    val intent = Intent(this, CompareSubscriptionsActivity::class.java)
    intent.putExtra("show_back_button", showBackButton)
    intent.putExtra("should_back_button_finish", shouldBackButtonFinish)
    if (subscriptionDate.isNotEmpty()) {
        intent.putExtra("subscription_date", subscriptionDate)
    }
    if (subscriptionDate.isNotEmpty()) {
        subscriptionDate.let {
            intent.putExtra("subscription_date", it)
        }
    }
    startActivity(intent)
    if (shouldFinish) {
        finish()
    }
}

fun Activity.goToSetup(shouldFinish: Boolean = true, deeplink: String? = null, initialSetup: Boolean = false) {
    val intent = Intent(this, ProfileSetupActivity::class.java)
    // "deepLink" is added only when there is one; "initialSetup" is always sent.
    deeplink?.let {
        intent.putExtra("deepLink", it)
    }
    intent.putExtra("initialSetup", initialSetup)
    startActivity(intent)
    if (shouldFinish) {
        finish()
    }
}

fun Activity.goToPrimary(shouldFinish: Boolean = true, deeplink: String? = null) {
    // A deep link sends the user to the deep-link screen instead of the primary screen. The
    // primary screen is opened with its launch animation disabled.
    if (deeplink != null) {
        val intent = Intent(this, DeepLinkNavigationActivity::class.java)
        intent.putExtra("deepLink", deeplink)
        startActivity(intent)
    } else {
        val intent = Intent(this, PrimaryActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
    if (shouldFinish) {
        // Zero animation resources remove the transition while the caller closes.
        overridePendingTransition(0, 0);
        finish()
    }
}

/**
 * Opens the primary screen on the tab named by navigationDestination.item.
 */
fun Activity.goToPrimarySpecificFragment(shouldFinish: Boolean = true, navigationDestination: PrimaryNavigationItem) {
    val intent = Intent(this, PrimaryActivity::class.java)
    intent.putExtra("navigationDestination", navigationDestination.item)
    // REORDER_TO_FRONT brings an existing primary screen in the task forward instead of stacking a
    // second one.
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    overridePendingTransition(0, 0)
    startActivity(intent)


    if (shouldFinish) {
        finish()
    }
}
