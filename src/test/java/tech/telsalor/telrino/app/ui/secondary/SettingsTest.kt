/*
 * Drives the settings reached from the More tab under Robolectric and checks that each choice is
 * stored in shared preferences, and for units also on the server. Each test first signs up a user
 * with setup done and a baby named Mia, then starts the signed-in main screen and opens More.
 * settings() then clicks the Settings row, takes the started activity and clicks one row in it.
 * end() clears the remembered screens and restores the default night mode after each test, because
 * AppCompatDelegate's mode applies to the whole process and would otherwise carry into later
 * tests.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.openMoreTab
import tech.telsalor.telrino.app.ui.primary.click
import tech.telsalor.telrino.app.ui.primary.forgetScreens
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.preferences.darkModePreference
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.usesMetric

/** Units, dark mode, deleting the account and FAQ, About and Terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() {
        forgetScreens()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Sign-up and the baby must exist before startSignedIn, so that it opens PrimaryActivity; the
     * cast fails if any other activity starts.
     */
    private fun more(): PrimaryActivity {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        val main = AppHost.startSignedIn(app) as PrimaryActivity
        main.openMoreTab()
        return main
    }

    /**
     * The row is clicked on the settings screen that follows, not on More, so it must be a view ID
     * in that screen's layout; the settings screen is returned for further lookups.
     */
    private fun settings(row: Int): Activity {
        click(more(), R.id.clSettings)
        return AppHost.followNext(app).also { click(it, row) }
    }

    @Test
    fun unitsAreSavedOnTheServerAndForTheWeightAndBottleScreens() {
        val settings = settings(R.id.clUnitOfMeasurement)
        val imperial = settings.findViewById<RadioButton>(R.id.rbImperialSystem)
        // The unit panel appears only after the row click is handled, so visibility is polled; a
        // new user starts with metric checked.
        assertTrue(AppHost.waitFor { imperial.isShown })
        assertTrue(settings.findViewById<RadioButton>(R.id.rbMetricSystem).isChecked)
        imperial.performClick()
        click(settings, R.id.btnSaveUnitOfMeasurement)
        // Saving reaches the server asynchronously, so the preference is polled first; the user is
        // then read back with a blocking call to show the server copy changed too.
        assertTrue(AppHost.waitFor { !app.sharedPrefs().usesMetric })
        assertFalse(Api(app).usersService.get().blockingFirst().metricSystem)
    }

    @Test
    fun theDarkModeChoiceIsStoredAndApplied() {
        val main = more()
        // The test expects spinner position 0 to mean MODE_NIGHT_YES, both in the stored
        // preference and in the delegate's global mode.
        main.findViewById<Spinner>(R.id.spDarkMode).setSelection(0)
        assertTrue(AppHost.waitFor { app.sharedPrefs().darkModePreference == AppCompatDelegate.MODE_NIGHT_YES })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun deletingTheAccountCanBeRequestedAndUndone() {
        val settings = settings(R.id.cl_manage_account) as FragmentActivity
        val delete = settings.findViewById<View>(R.id.btnDeleteAccount)
        val pending = settings.findViewById<View>(R.id.deleteRequest)
        // A new account starts with no pending deletion shown and the delete button enabled.
        assertTrue(AppHost.waitFor { !pending.isShown && delete.isEnabled })

        // Each action opens a dialog fragment tagged manage_account_tag; the helper checks the
        // confirm button's label and presses it, and the !! fails if the fragment is not yet added
        // when the click returns.
        fun confirm(button: Int, text: String) {
            click(settings, button)
            val dialog = settings.supportFragmentManager.findFragmentByTag("manage_account_tag")!!.requireView()
            assertEquals(text, dialog.findViewById<android.widget.Button>(R.id.btn_okay).text)
            dialog.findViewById<View>(R.id.btn_okay).performClick()
        }
        confirm(R.id.btnDeleteAccount, "Yes, delete")
        // While the request is pending, the pending view is shown and delete stays disabled until
        // the request is reversed.
        assertTrue(AppHost.waitFor { pending.isShown && !delete.isEnabled })
        confirm(R.id.btnUndo, "Yes, reverse")
        assertTrue(AppHost.waitFor { !pending.isShown && delete.isEnabled })
    }

    @Test
    fun faqAboutAndTermsShowTheServersContent() {
        val main = more()
        click(main, R.id.clFaqs)
        val faq = AppHost.followNext(app)
        assertTrue(AppHost.waitFor { "Can I add more than one baby?" in AppHost.screenTexts(faq) })
        // About is clicked on the same main activity (main), which still exists behind the FAQ
        // screen.
        click(main, R.id.clAbout)
        val about = AppHost.followNext(app)
        assertTrue(AppHost.waitFor { AppHost.screenTexts(about).any { it.startsWith("TelriNo helps parents") } })
        // Terms is built directly instead of being navigated to; the check only needs some text
        // loaded from the server.
        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        assertTrue(AppHost.waitFor { AppHost.screenTexts(terms).isNotEmpty() })
    }
}
