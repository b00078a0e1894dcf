/*
 * Robolectric tests cover the notification inbox, the notification settings switches, opening the
 * app from a push message, and following the app's web links. Each test prepares an account
 * through AppHost, starts a screen, and creates the activity that screen launches with
 * AppHost.followNext. Results are checked against the texts shown, the intents started, or what
 * Api reports back from the backend. forgetScreens runs after every test.
 */
package tech.telsalor.telrino.app.ui.primary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.openMoreTab
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.PushLaunchActivity
import tech.telsalor.telrino.app.ui.account.LoginActivity
import tech.telsalor.telrino.app.ui.deep_link.DeepLinkNavigationActivity
import tech.telsalor.telrino.app.ui.secondary.SettingsActivity
import tech.telsalor.telrino.data.api.Api

/** Notifications inbox and settings, opening from a push and the app's links. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = forgetScreens()

    private fun signedInWithBaby() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
    }

    /**
     * Casts the latest dialog to the AppCompat AlertDialog. The cast fails if no dialog has been
     * shown or if the latest one is of another type.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theBellListsTheNotificationsAndALinkOpensTheBrowser() {
        signedInWithBaby()
        val main = AppHost.startSignedIn(app)
        click(main, R.id.ibNotifications)
        // The bell starts a new activity; followNext creates it so its texts can be read.
        val inbox = AppHost.followNext(app)
        assertTrue(AppHost.waitFor { "New sleep course: https://courses.example/sleep" in AppHost.screenTexts(inbox) })
        assertTrue(AppHost.screenTexts(inbox).containsAll(listOf("Week 8 content is ready", "Remember to record this week's weight")))
        // A row that showed the new notification and is then recycled for a read one loses the highlight.
        val list = inbox.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvNotifications)
        // Creates a view type 1 row outside the list. It binds position 1 (the new notification)
        // and then position 3 (a read one) to the same holder, so the second bind must clear the
        // background the first one set.
        val row = list.adapter!!.createViewHolder(list, 1)
        list.adapter!!.bindViewHolder(row, 1)
        list.adapter!!.bindViewHolder(row, 3)
        assertEquals(null, row.itemView.background)

        val found = ArrayList<View>()
        // findViewsWithText matches views whose text contains the string, ignoring case. single
        // fails if the link text appears in more than one view.
        inbox.window.decorView.findViewsWithText(found, "New sleep course: https://courses.example/sleep", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        // Tapping the row must start an ACTION_VIEW intent whose data is exactly the URL found
        // inside the message.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://courses.example/sleep", opened.dataString)
    }

    @Test
    fun notificationSettingsAreReadAndEachSwitchIsSaved() {
        signedInWithBaby()
        // Stores preferences on the backend before the screen opens, so the switches must show
        // them. The arguments are positional, and only the second is false; since daily routines
        // must read unchecked, that slot is the one for daily routines.
        Api(app).notificationService.save(
            tech.telsalor.telrino.data.api.models.notifications.INotificationPreferences(true, false, true, true, true)
        ).blockingFirst()
        val main = AppHost.startSignedIn(app)
        (main as PrimaryActivity).openMoreTab()
        click(main, R.id.clSettings)
        val settings = AppHost.followNext(app)
        click(settings, R.id.clNotificationSettings)
        val daily = settings.findViewById<CompoundButton>(R.id.swDailyRoutines)
        // Waits until the daily switch is on screen before any checked state is read.
        assertTrue(AppHost.waitFor { daily.isShown })
        assertFalse(daily.isChecked)
        assertTrue(settings.findViewById<CompoundButton>(R.id.swNewbooks).isChecked)

        settings.findViewById<View>(R.id.swNewbooks).performClick()
        // Toggling new books must be saved to the backend as false. Daily routines must keep its
        // stored false, so saving one switch does not overwrite the other.
        assertTrue(AppHost.waitFor { !Api(app).notificationService.preferences().blockingFirst().newBooks })
        assertFalse(Api(app).notificationService.preferences().blockingFirst().dailyRoutineUpdates)
    }

    @Test
    fun openingAPushReachesTheMainScreenWithItsMessage() {
        signedInWithBaby()
        // The extras carry a title and a message, the same keys a push would deliver.
        val intent = Intent(app, PushLaunchActivity::class.java)
            .putExtra("title", "Courses").putExtra("message", "Try https://courses.example/sleep")
        Robolectric.buildActivity(PushLaunchActivity::class.java, intent).setup()
        val main = AppHost.followNext(app)
        assertTrue(main is PrimaryActivity)
        // The message contains a link, so the main screen must show a dialog asking whether to
        // open it.
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Would you like to navigate to https://courses.example/sleep?", latestAlert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun linksOpenTheirScreenAndGoThroughLoginWhenSignedOut() {
        // Each link goes through DeepLinkNavigationActivity, which starts another screen; open
        // returns that screen after creating it.
        fun open(link: String): Activity {
            Robolectric.buildActivity(DeepLinkNavigationActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            return AppHost.followNext(app)
        }
        // The app is prepared without signing in, so the favourites link must end on
        // LoginActivity.
        AppHost.prepare(app)
        assertTrue(open("https://app.example/favourites") is LoginActivity)

        signedInWithBaby()
        val main = open("https://app.example/routine") as PrimaryActivity
        assertTrue(AppHost.waitFor { main.supportFragmentManager.findFragmentByTag("routine")?.isVisible == true })
        // This link's first screen starts a second one, and following that second screen must
        // reach SettingsActivity.
        open("https://app.example/notificationSettings")
        assertTrue(AppHost.followNext(app) is SettingsActivity)
        open("https://app.example/sleep")
        // The sleep link also takes two hops, and the second screen gets the fragment extra
        // "sleepsense".
        assertEquals("sleepsense", AppHost.followNext(app).intent.getStringExtra("fragment"))
    }
}
