package tech.telsalor.telrino.app.ui.primary

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWindowManagerImpl
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.AccountHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity

/** The home dashboard of a born baby and its analytics. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Ends the screens this test started, as the system would, so none outlives it. */
    @get:Rule
    val host = AccountHost()

    private fun start() = AppHost.startSignedIn(app) as AppCompatActivity

    private fun openHome(): AppCompatActivity {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, weeksOld = 12)
        val activity = start()
        assertTrue(AppHost.waitFor { AppHost.screenTexts(activity).contains("13 WEEKS") })
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the windows over the activity (popups such as the tour balloon). */
    private fun popupTexts(activity: AppCompatActivity): List<String> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views
            .filter { it !== activity.window.decorView }.flatMap { texts(it) }

    @Test
    fun homeShowsTheWeeksCardsRoutineVideoAndPollAndTheTourOnce() {
        val activity = openHome()
        val texts = AppHost.screenTexts(activity)
        assertTrue(texts.containsAll(listOf("Week 8 sleep", "Week 8 feeds", "Checks for week 8", "Ideas for week 8")))

        // The cards open their Sense screens.
        for ((card, screen) in listOf(R.id.cvSleep to "sleepsense", R.id.cvFeed to "feedingsense",
                R.id.cvHealth to "healthsense", R.id.cvPlay to "playsense")) {
            activity.findViewById<View>(card).performClick()
            val next = shadowOf(app).nextStartedActivity
            assertEquals(SecondaryViewActivity::class.java.name, next.component?.className)
            assertEquals(screen, next.getStringExtra("fragment"))
        }

        // The short routine list holds three of the stand-in's routine items.
        val routine = activity.findViewById<RecyclerView>(R.id.routineRecyclerView)
        assertEquals(3, routine.adapter?.itemCount)

        // The weekly video is set to the URL of the baby's week and plays it.
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.cWeeklyVideo).isShown })
        val video = activity.findViewById<android.widget.VideoView>(R.id.weeklyVideoView)
        assertTrue(shadowOf(video).videoPath.endsWith("files/public/week8.mp4"))
        activity.findViewById<View>(R.id.playVideoButton).performClick()
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).currentVideoState)

        // The weekly poll takes a vote and then shows the results.
        assertTrue(texts.containsAll(listOf("Where does your baby nap?", "Cot", "Pram", "Arms")))
        val answers = activity.findViewById<RecyclerView>(R.id.weekly_poll_answers)
        answers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_option).performClick()
        val total = activity.findViewById<TextView>(R.id.total_vote_number)
        assertTrue(AppHost.waitFor { total.text.toString() == "1 responses" })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.weekly_poll_questions).visibility)

        // The quick tour opens with its first balloon, once: a reload of Home opens no second one.
        // (Its Skip/Next/Done buttons log to AppsFlyer, whose SDK cannot send under Robolectric.)
        val balloons = { popupTexts(activity).count { it == "Hi, I'm Anna!" } }
        assertTrue(AppHost.waitFor { balloons() == 1 })
        (activity.supportFragmentManager.findFragmentByTag("home") as HomeFragment).loadData()
        AppHost.waitFor(1000) { false }
        assertEquals(1, balloons())
    }

    @Test
    fun homeEventsReachFirebaseAnalyticsAndTheScreenGoesOn() {
        val activity = openHome()
        activity.findViewById<View>(R.id.cvPlay).performClick()
        val logged = ShadowLog.getLogs().map { it.msg }
        assertTrue(logged.containsAll(listOf("logEvent: home_screen", "logEvent: home_play_tap")))
        assertEquals(SecondaryViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
