/*
 * Walks the account flows through the real screens under Robolectric against AppHost's backend.
 * Each test checks both the UI (toasts, dialogs, started activities) and the backend's db (users,
 * tokens, password resets). Screens are reached from the launcher or from a signed-in start, and
 * each started activity is built one at a time with AppHost.followNext. Preferences are cleared
 * wherever a test needs a signed-out device. Users are looked up in db by the id that
 * AppHost.signUp returned.
 */
package tech.telsalor.telrino.app.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import io.reactivex.plugins.RxJavaPlugins
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.app.ui.secondary.QuickTourMoreOptionActivity
import tech.telsalor.telrino.app.ui.tour.TourHostActivity
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.token

/** Tour, log in, Google sign-in, register, password reset, log out, session expiry. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so nothing touches AppHost.server while the test instance is being built.
     */
    private val db get() = AppHost.server.db

    @get:Rule val host = AccountHost()

    /** The launcher as a new user sees it, then one of its two buttons. */
    private fun fromLanding(button: Int): Activity {
        AppHost.prepare(app)
        val landing = Robolectric.buildActivity(NewLandingActivity::class.java).setup().get()
        // The wait is needed because the launcher shows its buttons only after a delay; the tap
        // then asks for the next screen, which followNext builds.
        assertTrue(AppHost.waitFor { landing.findViewById<TextView>(button).isShown })
        landing.findViewById<TextView>(button).performClick()
        return AppHost.followNext(app)
    }

    /**
     * The type is chosen at each call site; a wrong type for the id throws ClassCastException.
     */
    private fun <T : TextView> Activity.view(id: Int): T = findViewById(id)

    private fun login(email: String, password: String): LoginActivity {
        // The cast fails the test if the Login button leads anywhere but LoginActivity. The fields
        // are set directly, without typing events.
        val login = fromLanding(R.id.btnLogin) as LoginActivity
        login.view<TextView>(R.id.textEmailAddress).text = email
        login.view<TextView>(R.id.textPassword).text = password
        login.view<Button>(R.id.btnLogin).performClick()
        return login
    }

    /**
     * If the view is missing, null.toString() gives "null", so a wrong id shows up as a failed
     * comparison rather than an exception.
     */
    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id)?.text.toString()

    /**
     * Returns null when no dialog has been shown yet or when the latest one is not an AlertDialog.
     */
    private fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * A signed-up account is needed first. A baby is added so that the main screen has one to
     * load, which openMoreTab waits for.
     */
    private fun moreTab(): Activity {
        AppHost.addBaby(app)
        return (AppHost.startSignedIn(app) as PrimaryActivity).apply { openMoreTab() }
    }

    @Test
    fun tourPagesLeadToJoinOrLogin() {
        val tour = fromLanding(R.id.btnGetStarted) as TourHostActivity
        // After four Next taps, the tour must have asked for JoinActivity; it is only checked as a
        // started Intent, not built.
        repeat(4) { tour.view<Button>(R.id.btnNext).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(JoinActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // A second landing in the same test checks the tour's other exit: its Login button must
        // ask for LoginActivity.
        val again = fromLanding(R.id.btnGetStarted)
        again.view<Button>(R.id.btnLogin).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun quickTourFromMorePlaysTheServedVideoThenOpensTheTour() {
        AppHost.signUp(app, setupDone = true)
        val primary = moreTab()
        primary.findViewById<android.view.View>(R.id.clViewQuickTour).performClick()
        val quick = AppHost.followNext(app) as QuickTourMoreOptionActivity
        val video = quick.findViewById<android.widget.VideoView>(R.id.introVideoView)
        // The URI is awaited because the video comes from the server. Either of the two URLs
        // seeded in db is accepted.
        assertTrue(AppHost.waitFor { shadowOf(video).videoURIString != null })
        val served = db.seed["quickTourVideo"].asJsonObject
        assertTrue(shadowOf(video).videoURIString in listOf(served["vodUrl"].asString, served["tallVodUrl"].asString))
        quick.view<Button>(R.id.continueButton).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TourHostActivity::class.java.name, next.component?.className)
        // Only the presence of the extra is checked, not its value.
        assertTrue(next.hasExtra("quickTour"))
    }

    @Test
    fun logInWithWrongThenRightPassword() {
        // The db record supplies the email signUp generated. Clearing the preferences afterwards
        // makes the launcher treat the device as signed out.
        val user = AppHost.signUp(app, setupDone = true).let { db.users.single { u -> u.id == it.id } }
        app.sharedPrefs().edit().clear().commit()
        val wrong = login(user.email, "not-it")
        // A failed login must show the toast, keep the login screen up and start no activity.
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Login unsuccessful") == true })
        assertTrue(wrong.view<Button>(R.id.btnLogin).isShown)
        assertNull(shadowOf(app).nextStartedActivity)

        // Cleared again so the second attempt starts from the same signed-out state. A successful
        // login must store a token that the backend maps to this user.
        app.sharedPrefs().edit().clear().commit()
        login(user.email, "secret-1")
        assertEquals(PrimaryActivity::class.java.name, AppHost.followNext(app).javaClass.name)
        assertEquals(user.id, db.tokens[app.sharedPrefs().token])
    }

    @Test
    fun logInWithNoServerToReachShowsTheErrorAndLetsTheUserTryAgain() {
        val errors = mutableListOf<Throwable>()
        // Errors that reach RxJava's global handler are collected here. An empty list at the end
        // shows that the login flow handled the network failure itself.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            val login = fromLanding(R.id.btnLogin) as LoginActivity
            // Nothing listens on the discard port of this machine.
            System.setProperty("telrino.api.url", "http://127.0.0.1:9/api/")
            login.view<TextView>(R.id.textEmailAddress).text = "ann@example.org"
            login.view<TextView>(R.id.textPassword).text = "secret-1"
            login.view<Button>(R.id.btnLogin).performClick()
            assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("An unknown error") == true })
            // The Login button must be shown once the failure is handled, so the user can try
            // again.
            assertTrue(AppHost.waitFor { login.view<Button>(R.id.btnLogin).isShown })
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            // These are restored in finally, so a failed assertion cannot leave later tests
            // pointed at the unreachable address or using this Rx handler.
            System.setProperty("telrino.api.url", AppHost.server.url)
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun googleSignInRegistersThroughTheStandInAndGoesOnToSetup() {
        val join = fromLanding(R.id.btnGetStarted).let {
            it.view<Button>(R.id.btnGetStarted).performClick()
            AppHost.followNext(app) as JoinActivity
        }
        join.view<Button>(R.id.btn_google).performClick()
        // The Google button must start the sign-in activity for a result, and that Intent must
        // also be the app's next started activity.
        val signIn = shadowOf(join).nextStartedActivityForResult
        assertEquals(signIn.intent, shadowOf(app).nextStartedActivity)
        // What the sign-in service hands back: the chosen account with its id token.
        val claims = """{"sub":"g-77","email":"ann@example.org","given_name":"Ann","family_name":"Ray"}"""
        // The token has three dot-separated parts. The middle part carries the claims above,
        // base64url-encoded without padding; the other two are fixed strings.
        val idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val account = GoogleSignInAccount.zaa("g-77", idToken, "ann@example.org", "Ann Ray", "Ann", "Ray", null, Long.MAX_VALUE / 2000, "g-77", emptySet<com.google.android.gms.common.api.Scope>())
        val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // The result is delivered as the sign-in service would deliver it: RESULT_OK, with the
        // account and a success status as extras.
        shadowOf(join).receiveResult(signIn.intent, Activity.RESULT_OK, data)
        assertEquals(ProfileSetupActivity::class.java.name, AppHost.followNext(app).javaClass.name)
        // single fails unless the backend created exactly one user for the Google id "g-77" from
        // the claims.
        val user = db.users.single { it.googleId == "g-77" }
        assertEquals("ann@example.org", user.email)
        assertEquals(user.id, db.tokens[app.sharedPrefs().token])
    }

    @Test
    fun registerChecksItsFieldsThenCreatesTheAccount() {
        val join = fromLanding(R.id.btnGetStarted).let {
            it.view<Button>(R.id.btnGetStarted).performClick()
            AppHost.followNext(app) as JoinActivity
        }
        // The user count is taken before any submit, so the invalid forms can be shown to create
        // no user.
        val users = db.users.size
        fun submit(email: String, password: String, confirm: String) {
            join.view<TextView>(R.id.textEmailAddress).text = email
            join.view<TextView>(R.id.textPassword).text = password
            join.view<TextView>(R.id.textConfirmPassword).text = confirm
            join.view<Button>(R.id.btn_agree).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each invalid form is judged by its toast. A bad address is checked first; an empty
        // confirmation then reports a missing password; a differing confirmation reports the
        // mismatch.
        submit("not-an-address", "pw-12345", "pw-12345")
        assertEquals("Please add a valid email address.", ShadowToast.getTextOfLatestToast())
        submit("new@example.org", "pw-12345", "")
        assertEquals("Please add a password.", ShadowToast.getTextOfLatestToast())
        submit("new@example.org", "pw-12345", "pw-54321")
        assertEquals("Confirming password do not match.", ShadowToast.getTextOfLatestToast())
        assertEquals(users, db.users.size)

        submit("new@example.org", "pw-12345", "pw-12345")
        assertEquals(ProfileSetupActivity::class.java.name, AppHost.followNext(app).javaClass.name)
        assertEquals(db.users.single { it.email == "new@example.org" }.id, db.tokens[app.sharedPrefs().token])
    }

    @Test
    fun forgotPasswordSendsTheRequestAndShowsTheAnswer() {
        // setupDone is left false, because the account only has to exist for the reset.
        val user = AppHost.signUp(app).let { db.users.single { u -> u.id == it.id } }
        app.sharedPrefs().edit().clear().commit()
        val login = fromLanding(R.id.btnLogin)
        login.findViewById<TextView>(R.id.tv_tcunder).performClick()
        val forgot = AppHost.followNext(app) as ForgotPasswordActivity
        fun submit(email: String): AlertDialog {
            forgot.view<TextView>(R.id.etForgotPasswordEmailAddressEditText).text = email
            forgot.view<Button>(R.id.btnAgree).performClick()
            assertTrue(AppHost.waitFor { latestDialog()?.isShowing == true })
            return latestDialog()!!
        }
        // An address that fails the check when the answer arrives brings the button back.
        forgot.view<TextView>(R.id.etForgotPasswordEmailAddressEditText).text = "abc"
        forgot.view<Button>(R.id.btnAgree).performClick()
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Please add a valid email address." && forgot.view<Button>(R.id.btnAgree).isShown })
        // An unknown address gets a dialog naming it, and its OK button starts no activity.
        val unknown = submit("nobody@example.org")
        assertEquals("No account uses nobody@example.org", unknown.text(android.R.id.message))
        unknown.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)

        // A known address must be recorded in db.passwordResets, and OK on its dialog must lead to
        // LoginActivity.
        val known = submit(user.email)
        assertTrue(db.passwordResets.contains(user.email))
        assertEquals("A link to reset your password was sent to ${user.email}", known.text(android.R.id.message))
        known.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun resetPasswordFromSettingsWhileLoggedIn() {
        val user = AppHost.signUp(app, setupDone = true).let { db.users.single { u -> u.id == it.id } }
        val primary = moreTab()
        primary.findViewById<android.view.View>(R.id.clSettings).performClick()
        val settings = AppHost.followNext(app)
        // Each step is awaited, because the settings screen shows the reset row and then the reset
        // form only after loading.
        assertTrue(AppHost.waitFor { settings.findViewById<android.view.View>(R.id.clResetPassword)?.isShown == true })
        settings.findViewById<android.view.View>(R.id.clResetPassword).performClick()
        assertTrue(AppHost.waitFor { settings.findViewById<android.view.View>(R.id.button2)?.isShown == true })
        // The reset form takes the email in textFirstName and sends it with button2.
        settings.view<TextView>(R.id.textFirstName).text = user.email
        settings.view<Button>(R.id.button2).performClick()
        assertTrue(AppHost.waitFor { db.passwordResets.contains(user.email) })
        // The reset row showing again marks the form as closed after the request.
        assertTrue(AppHost.waitFor { settings.findViewById<android.view.View>(R.id.clResetPassword)?.isShown == true })
    }

    @Test
    fun logOutEndsTheSessionAndOpensLogin() {
        val auth = AppHost.signUp(app, setupDone = true)
        val primary = moreTab()
        primary.findViewById<android.view.View>(R.id.clLogOut).performClick()
        assertEquals(LoginActivity::class.java.name, AppHost.followNext(app).javaClass.name)
        // The backend must hold no token for this user, and the device must hold no stored token.
        assertFalse(db.tokens.containsValue(auth.id))
        assertTrue(app.sharedPrefs().token.isNullOrEmpty())
    }

    @Test
    fun aRefusedSessionShowsSessionExpiredAndOpensLogin() {
        val auth = AppHost.signUp(app, setupDone = false)
        // The token is dropped from the backend's map under the db's lock. The token still stored
        // on the device is therefore refused on its next use.
        synchronized(db) { db.tokens.remove(auth.token) }
        AppHost.prepare(app)
        Robolectric.buildActivity(NewLandingActivity::class.java).setup()
        // setupDone is false, so the start goes on to the setup screen, which must show the
        // Session expired dialog.
        val setup = AppHost.followNext(app)
        assertTrue(AppHost.waitFor { latestDialog()?.isShowing == true })
        val dialog = latestDialog()!!
        assertEquals("Session expired", dialog.text(androidx.appcompat.R.id.alertTitle))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(app.sharedPrefs().token.isNullOrEmpty())
        // OK must clear the stored token, open LoginActivity and finish the screen behind the
        // dialog.
        assertTrue(setup.isFinishing)
    }
}
