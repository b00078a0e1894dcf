package tech.telsalor.telrino.routine

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import tech.telsalor.telrino.data.api.models.routine.IRoutineEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.primary.click
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.primary.RoutineSegmentFragment
import tech.telsalor.telrino.data.api.Api

/** J31-J32: the Routine tab's responsive dashboard, its tracked segment and the routine preferences. */
@RunWith(RobolectricTestRunner::class)
class RoutineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = AppHost.server.db


    /** A subscribed parent opens the Routine tab; returns the tab's fragment. */
    private fun openRoutine(): Triple<FragmentActivity, RoutineSegmentFragment, Int> {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        AppHost.server.setSubscribed(baby.id)
        // A login records which babies are subscribed (the main screen does so only once Play Billing connects).
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        return reopenRoutine(baby.id)
    }

    private fun reopenRoutine(babyId: Int): Triple<FragmentActivity, RoutineSegmentFragment, Int> {
        val a = AppHost.startSignedIn(app) as FragmentActivity
        AppHost.waitFor(1000) { false }
        a.findViewById<View>(R.id.routine_button).performClick()
        AppHost.waitFor { a.supportFragmentManager.fragments.any { it is RoutineSegmentFragment && it.isVisible } }
        return Triple(a, a.supportFragmentManager.fragments.first { it is RoutineSegmentFragment } as RoutineSegmentFragment, babyId)
    }

    private fun Fragment.child(tag: String) = childFragmentManager.findFragmentByTag(tag)
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardShowsTheComputedDayWelcomesOnceAndFollowsAnEditedWakeTime() {
        val (a, routine, babyId) = openRoutine()
        assertTrue(AppHost.waitFor { routine.child("responsive_routine_welcome_message_tag") != null })
        val dashboard = routine.child("responsive_routine_tracked")!!.requireView()
        if (!AppHost.waitFor(20_000) { text(dashboard, R.id.wake_up_time) == "7:00" && text(dashboard, R.id.bed_time) == "7:00" }) throw AssertionError(AppHost.screenTexts(a).toString())
        assertEquals(listOf("AM", "PM"), listOf(text(dashboard, R.id.wake_up_time_label), text(dashboard, R.id.bed_time_label)))

        click(dashboard, R.id.edit_wake_up_time_btn)
        val prefs = routine.child("routine_preferences_tag") as DialogFragment
        AppHost.waitFor(2000) { false }
        click(prefs.requireView().findViewById<View>(R.id.sleep_layout), R.id.wake_up_input_edit_text)
        val picker = routine.child("SnapTimePickerDialog") as DialogFragment
        (picker.dialog as TimePickerDialog).apply { updateTime(6, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor(300) { false }
        click(prefs.requireView(), R.id.save_button)
        assertTrue(AppHost.waitFor { synchronized(db) { db.routineSettings.any { it.babyId == babyId && it.routineSettingId == 1 && it.milliSeconds == (6 * 60 + 30) * 60000 } } })
        click(prefs.requireView(), R.id.close_button)
        assertTrue(AppHost.waitFor { text(dashboard, R.id.wake_up_time) == "6:30" })

        val (_, again, _) = reopenRoutine(babyId)
        AppHost.waitFor(1000) { false }
        assertNull(again.child("responsive_routine_welcome_message_tag"))
    }

    @Test
    fun trackedSegmentShowsTheRoutineTrackedToday() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        AppHost.server.setSubscribed(baby.id)
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        val api = Api(app).routineService
        val row = api.combined(baby.id.toString()).blockingFirst().first()
        api.addRoutineEntry(baby.id.toString(), IRoutineEntry(null, baby.id, Date(), Date(), "07:00", "07:30", "", row.feedSleepContentId, row.routineTypeId, null)).blockingFirst()

        val (_, routine, _) = reopenRoutine(baby.id)
        click(routine.requireView(), R.id.btnTracked)
        val tracked = routine.child("routine_tracked")!!.requireView()
        val list = tracked.findViewById<RecyclerView>(R.id.rvRoutines)
        assertTrue(AppHost.waitFor { list.isShown && list.adapter?.itemCount == 1 })
        assertEquals(View.GONE, tracked.findViewById<View>(R.id.tvEmptyState).visibility)
    }

    @Test
    fun preferencesAreReadSavedInBulkAndResetToTheDefaults() {
        val (a, _, babyId) = openRoutine()
        synchronized(db) { db.routineSettings += tech.telsalor.telrino.backend.RoutineSetting(db.nextId(), babyId, 4, 20 * 3600000) }
        click(a.findViewById(android.R.id.content), R.id.preferences_settings)
        val prefs = a.supportFragmentManager.findFragmentByTag("routine_preferences_tag") as DialogFragment
        val sleep = prefs.requireView().findViewById<View>(R.id.sleep_layout)
        assertTrue(AppHost.waitFor { text(sleep, R.id.bedtime_input_edit_text) == "8pm" && text(sleep, R.id.wake_up_input_edit_text) == "7am" })

        click(sleep, R.id.wake_up_input_edit_text)
        (prefs.parentFragmentManager.findFragmentByTag("SnapTimePickerDialog") as DialogFragment).dialog.let { it as TimePickerDialog }
            .apply { updateTime(6, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor(300) { false }
        click(prefs.requireView(), R.id.save_button)
        assertTrue(AppHost.waitFor { synchronized(db) { db.routineSettings.filter { it.babyId == babyId }.map { it.routineSettingId to it.milliSeconds }.containsAll(listOf(1 to 6 * 3600000, 4 to 20 * 3600000)) } })

        click(prefs.requireView(), R.id.reset_preferences)
        val reset = prefs.parentFragmentManager.findFragmentByTag("reset_preferences_tag") as DialogFragment
        click(reset.requireView(), R.id.btn_reset)
        assertTrue(AppHost.waitFor { synchronized(db) { db.routineSettings.none { it.babyId == babyId } } })
        assertTrue(AppHost.waitFor { text(sleep, R.id.bedtime_input_edit_text) == "7pm" && text(sleep, R.id.wake_up_input_edit_text) == "7am" })
    }
}
