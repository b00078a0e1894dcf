/*
 * Robolectric tests drive the main screen from start-up. Each test signs up and adds babies
 * through AppHost, starts the signed-in activity, then taps views and waits for the visible
 * fragments or the screen's texts to change. The same file holds forgetScreens and the two click
 * helpers, which other test classes in this package and in secondary import. Those classes run
 * forgetScreens after each test, so AppCompat keeps no activity from an earlier test.
 */
package tech.telsalor.telrino.app.ui.primary

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs

/**
 * Screens a test started stay alive in the JVM; AppCompat would recreate them in a later test that
 * changes the night mode. Each job test ends by letting AppCompat forget them.
 */
internal fun forgetScreens() {
    // Reads AppCompat's private static collection of live delegates by reflection and empties it.
    // This relies on that field name in the AppCompat library in use: if the field is missing,
    // getDeclaredField throws and every @After that calls this fails.
    val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
    (delegates.get(null) as MutableCollection<*>).clear()
}

/** Taps the view [id] of [activity] and lets the app answer for a second. */
internal fun click(activity: Activity, id: Int) {
    activity.findViewById<View>(id).performClick()
    // The condition never holds, so the wait runs its full limit. This gives the tap's work time
    // to finish before the caller checks the screen.
    AppHost.waitFor(1000) { false }
}

/** Taps the view [id] under [root] and lets the app answer briefly. */
internal fun click(root: View, id: Int) = root.findViewById<View>(id).performClick().also { AppHost.waitFor(300) { false } }

/** The main screen: its tabs, its top bar and switching the current baby. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = forgetScreens()

    /**
     * Simple class names of the fragments visible right now. Comparing the result with a
     * one-element list checks that exactly that one tab shows.
     */
    private fun shownTab(main: PrimaryActivity) =
        main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName }

    /**
     * Setup is marked done and one baby exists, so the app must open on Home. The top bar must
     * show the baby's name and the age text for a baby added without an explicit age, and the rate
     * popup must not show.
     */
    @Test
    fun eachTabShowsItsFragmentUnderTheCurrentBabysTopBar() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        val main = AppHost.startSignedIn(app) as PrimaryActivity
        assertTrue(AppHost.waitFor { shownTab(main) == listOf("HomeFragment") })
        val texts = AppHost.screenTexts(main)
        assertTrue(texts.containsAll(listOf("Mia", "12 weeks")))
        assertFalse("popups start hidden", "Rate app" in texts)

        // Pairs each tab's view id with the fragment that must then be the only visible one. Home
        // comes last, so the loop ends on the tab it started from.
        val tabs = listOf(
            R.id.routineButton to "RoutineSegmentFragment", R.id.navigation_courses to "CoursesFragment",
            R.id.navigation_books to "BuyBooksFragment", R.id.navigation_more to "MoreFragment",
            R.id.navigation_home to "HomeFragment"
        )
        for ((id, fragment) in tabs) {
            click(main, id)
            assertEquals(listOf(fragment), shownTab(main))
        }

        // Back on another tab goes to Home; the app stays open.
        click(main, R.id.routineButton)
        // Back from the Routine tab must switch to Home rather than finish the activity. The 500
        // ms wait lets the fragment change run before the checks.
        main.onBackPressed()
        AppHost.waitFor(500) { false }
        assertFalse(main.isFinishing)
        assertEquals(listOf("HomeFragment"), shownTab(main))
    }

    @Test
    fun anAccountWithNoBabyIsSentToProfileSetup() {
        AppHost.signUp(app, setupDone = true)
        AppHost.startSignedIn(app)
        // nextStartedActivity removes each intent it returns, so polling it inside waitFor goes
        // through started screens until ProfileSetupActivity is found.
        assertTrue(AppHost.waitFor { shadowOf(app).nextStartedActivity?.component?.className == ProfileSetupActivity::class.java.name })
        AppHost.waitFor(1000) { false }
        // A further second passes and no alert dialog has appeared, so the redirect is not paired
        // with an error popup.
        assertEquals(null, ShadowAlertDialog.getLatestDialog())
    }

    @Test
    fun choosingAnotherBabyInTheTopBarStoresItAndReloadsTheOpenTab() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        val noah = AppHost.addBaby(app, "Noah", 30)
        val main = AppHost.startSignedIn(app) as PrimaryActivity
        // babiesLoaded must also be true; otherwise the switcher could open before its list of
        // babies is filled.
        assertTrue(AppHost.waitFor { "Mia" in AppHost.screenTexts(main) && main.babiesLoaded })
        // Home's texts while Mia is current, kept so the test can show later that the tab redrew.
        val homeBefore = AppHost.screenTexts(main)

        click(main, R.id.clbabySwitcher)
        // The switcher shows in its own window, outside the activity's view tree.
        // WindowManagerGlobal is therefore reached by reflection to get every attached root view.
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getWindowViews").invoke(it.getMethod("getInstance").invoke(null)) } as List<*>
        // Of the windows holding the baby list, the last one shown is the switcher just opened.
        // last throws if none is shown.
        val list = windows.mapNotNull { (it as View).findViewById<ViewGroup>(R.id.rvBabySwitcher) }.last { it.isShown }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Rows follow the order in which the babies were added, so Noah is at index 1.
        assertEquals(listOf("Mia", "Noah"), rows.map { it.findViewById<TextView>(R.id.tvBabyName).text.toString() })
        rows[1].findViewById<View>(R.id.clBabySwitchItem).performClick()

        // The open tab must reload for Noah: its texts differ from Mia's and no longer contain
        // "Week 8 sleep", which was on Mia's home.
        assertTrue(AppHost.waitFor { AppHost.screenTexts(main).let { "Noah" in it && it != homeBefore && "Week 8 sleep" !in it } })
        // The choice must be stored in two places, shared preferences and Baby.currentBaby.
        assertEquals(noah.id, app.sharedPrefs().babyIdInt)
        assertEquals(noah.id, Baby.currentBaby?.id)
    }
}
