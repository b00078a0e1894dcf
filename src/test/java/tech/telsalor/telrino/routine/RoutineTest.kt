package tech.telsalor.telrino.routine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import tech.telsalor.telrino.data.api.models.routine.IRoutineEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.primary.RoutineSegmentFragment
import tech.telsalor.telrino.data.api.Api

/** J31: the Routine tab's tracked segment. */
@RunWith(RobolectricTestRunner::class)
class RoutineTest {
    private val app = RuntimeEnvironment.getApplication()

    // Another test class may have pointed the app at a server of its own.
    @Before
    fun pointAtTheHost() {
        System.setProperty("telrino.api.url", AppHost.server.url)
    }

    /** The Routine tab, opened by a signed-in parent from the main screen. */
    private fun openRoutine(babyId: Int): Triple<FragmentActivity, RoutineSegmentFragment, Int> {
        val a = AppHost.startSignedIn(app) as FragmentActivity
        AppHost.waitFor(1000) { false }
        a.findViewById<View>(R.id.routine_button).performClick()
        AppHost.waitFor { a.supportFragmentManager.fragments.any { it is RoutineSegmentFragment && it.isVisible } }
        return Triple(a, a.supportFragmentManager.fragments.first { it is RoutineSegmentFragment } as RoutineSegmentFragment, babyId)
    }

    private fun Fragment.child(tag: String) = childFragmentManager.findFragmentByTag(tag)
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun click(root: View, id: Int) = root.findViewById<View>(id).performClick().also { AppHost.waitFor(300) { false } }

    @Test
    fun trackedSegmentShowsTheRoutineTrackedToday() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        AppHost.server.setSubscribed(baby.id)
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        val api = Api(app).routineService
        val row = api.combined(baby.id.toString()).blockingFirst().first()
        api.addRoutineEntry(baby.id.toString(), IRoutineEntry(null, baby.id, Date(), Date(), "07:00", "07:30", "", row.feedSleepContentId, row.routineTypeId, null)).blockingFirst()

        val (_, routine, _) = openRoutine(baby.id)
        click(routine.requireView(), R.id.btnTracked)
        val tracked = routine.child("routine_tracked")!!.requireView()
        val list = tracked.findViewById<RecyclerView>(R.id.rvRoutines)
        assertTrue(AppHost.waitFor { list.isShown && list.adapter?.itemCount == 1 })
        assertEquals(View.GONE, tracked.findViewById<View>(R.id.tvEmptyState).visibility)
    }
}
