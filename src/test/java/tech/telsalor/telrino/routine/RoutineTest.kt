/*
 * Exercises the Routine tab under Robolectric against AppHost's test server. openRoutine signs a
 * parent up, adds a baby, marks it subscribed and records the subscription status as a login
 * would. reopenRoutine then starts the signed-in app, taps the Routine button and waits for the
 * RoutineSegmentFragment. The dashboard, tracked list and dialogs are fragments found by tag, and
 * server checks read db inside synchronized(db), the same lock the seeding write in this file
 * takes.
 */
package tech.telsalor.telrino.routine

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import tech.telsalor.telrino.data.api.models.tracking.IBottleFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.ISleepRequest
import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment
import tech.telsalor.telrino.senses.today

/** The Routine tab's responsive dashboard, its tracked segment and the routine preferences. */
@RunWith(RobolectricTestRunner::class)
class RoutineTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the current AppHost.server.db rather than one captured when the
     * test class was built.
     */
    private val db get() = AppHost.server.db


    /** A subscribed parent opens the Routine tab; returns the tab's fragment. */
    private fun openRoutine(): Triple<FragmentActivity, RoutineSegmentFragment, Int> {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        AppHost.server.setSubscribed(baby.id)
        // A login records which babies are subscribed (the main screen does so only once Play Billing connects).
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        // The Triple carries the baby id so a test can reopen the tab for the same baby and filter
        // db rows by it.
        return reopenRoutine(baby.id)
    }

    private fun reopenRoutine(babyId: Int): Triple<FragmentActivity, RoutineSegmentFragment, Int> {
        val a = AppHost.startSignedIn(app) as FragmentActivity
        // With a predicate that stays false, waitFor just runs out its 1000 ms, letting start-up
        // work settle before the tap.
        AppHost.waitFor(1000) { false }
        a.findViewById<View>(R.id.routine_button).performClick()
        // Only a visible fragment counts, so the tab switch has finished before the fragment is
        // returned.
        AppHost.waitFor { a.supportFragmentManager.fragments.any { it is RoutineSegmentFragment && it.isVisible } }
        return Triple(a, a.supportFragmentManager.fragments.first { it is RoutineSegmentFragment } as RoutineSegmentFragment, babyId)
    }

    /**
     * Searches the fragment's own child manager; dialogs added to the activity's manager are found
     * there instead, as in the other tests.
     */
    private fun Fragment.child(tag: String) = childFragmentManager.findFragmentByTag(tag)
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardShowsTheComputedDayWelcomesOnceAndFollowsAnEditedWakeTime() {
        val (a, routine, babyId) = openRoutine()
        assertTrue(AppHost.waitFor { routine.child("responsive_routine_welcome_message_tag") != null })
        val dashboard = routine.child("responsive_routine_tracked")!!.requireView()
        // Allows up to 20 s for the computed day; both times read 7:00 and are told apart by the
        // AM/PM labels, and on failure the error lists every text on screen.
        if (!AppHost.waitFor(20_000) { text(dashboard, R.id.wake_up_time) == "7:00" && text(dashboard, R.id.bed_time) == "7:00" }) throw AssertionError(AppHost.screenTexts(a).toString())
        assertEquals(listOf("AM", "PM"), listOf(text(dashboard, R.id.wake_up_time_label), text(dashboard, R.id.bed_time_label)))

        click(dashboard, R.id.edit_wake_up_time_btn)
        val prefs = routine.child("routine_preferences_tag") as DialogFragment
        // Gives the preferences dialog 2 s to build its view before its field is tapped.
        AppHost.waitFor(2000) { false }
        click(prefs.requireView().findViewById<View>(R.id.sleep_layout), R.id.wake_up_input_edit_text)
        // Here the time picker is a child of the routine fragment; updateTime followed by the
        // positive button sets the wake time as a user would.
        val picker = routine.child("SnapTimePickerDialog") as DialogFragment
        (picker.dialog as TimePickerDialog).apply { updateTime(6, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor(300) { false }
        click(prefs.requireView(), R.id.save_button)
        // The wake time is stored as setting 1 in milliseconds since midnight: 6:30 is (6 * 60 +
        // 30) * 60000 = 23,400,000.
        assertTrue(AppHost.waitFor { synchronized(db) { db.routineSettings.any { it.babyId == babyId && it.routineSettingId == 1 && it.milliSeconds == (6 * 60 + 30) * 60000 } } })
        click(prefs.requireView(), R.id.close_button)
        assertTrue(AppHost.waitFor { text(dashboard, R.id.wake_up_time) == "6:30" })

        // A fresh start for the same baby; the welcome fragment must not be added a second time.
        val (_, again, _) = reopenRoutine(babyId)
        AppHost.waitFor(1000) { false }
        assertNull(again.child("responsive_routine_welcome_message_tag"))
    }

    @Test
    fun trackedSegmentListsTheDaysFeedAndSleepInTheirRowsAndEditsThem() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        AppHost.server.setSubscribed(baby.id)
        // Same set-up as openRoutine, but a feed and a sleep are posted through the API before the
        // app starts, so the tracked list loads them when it first opens.
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        val tracking = Api(app).trackingService
        // A 120 ml formula bottle at 07:10 today and a sleep from 08:40 to 09:20.
        tracking.addBottleFeed(baby.id.toString(), IBottleFeedRequest(today(7, 10), 120, MilkType.FORMULA)).blockingFirst()
        tracking.addSleep(baby.id.toString(), ISleepRequest(today(8, 40), today(9, 20), arrayOf(SleepEnvironment.SWADDLE))).blockingFirst()

        val (a, routine, _) = reopenRoutine(baby.id)
        click(routine.requireView(), R.id.btnTracked)
        val tracked = routine.child("routine_tracked")!!.requireView()
        val list = tracked.findViewById<RecyclerView>(R.id.rvRoutines)
        // One row per entry, and the empty-state text is then gone.
        assertTrue(AppHost.waitFor { list.isShown && list.adapter?.itemCount == 2 })
        assertEquals(View.GONE, tracked.findViewById<View>(R.id.tvEmptyState).visibility)
        // The 07:00 feed row holds the bottle, the 08:30 nap the sleep: their edit buttons open their dialogs.
        for ((i, tag) in listOf("bottle_feed_tag", "sleep_tag").withIndex()) {
            // Each row's tracking button must open its own dialog, found by tag in the activity's
            // manager.
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.trackingButton).performClick()
            assertTrue(AppHost.waitFor { (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true })
        }
    }

    @Test
    fun preferencesAreReadSavedInBulkAndResetToTheDefaults() {
        val (a, _, babyId) = openRoutine()
        // Seeds setting 4 straight into the db as 20 * 3,600,000 = 72,000,000 ms, which the dialog
        // must show as 8pm.
        synchronized(db) { db.routineSettings += tech.telsalor.telrino.backend.RoutineSetting(db.nextId(), babyId, 4, 20 * 3600000) }
        click(a.findViewById(android.R.id.content), R.id.preferences_settings)
        val prefs = a.supportFragmentManager.findFragmentByTag("routine_preferences_tag") as DialogFragment
        val sleep = prefs.requireView().findViewById<View>(R.id.sleep_layout)
        // The wake time has no stored row here and shows 7am.
        assertTrue(AppHost.waitFor { text(sleep, R.id.bedtime_input_edit_text) == "8pm" && text(sleep, R.id.wake_up_input_edit_text) == "7am" })

        click(sleep, R.id.wake_up_input_edit_text)
        (prefs.parentFragmentManager.findFragmentByTag("SnapTimePickerDialog") as DialogFragment).dialog.let { it as TimePickerDialog }
            .apply { updateTime(6, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor(300) { false }
        click(prefs.requireView(), R.id.save_button)
        // A bulk save keeps both the edited wake time (setting 1, 6 h = 21,600,000 ms) and the
        // seeded bedtime; containsAll ignores order and extra rows.
        assertTrue(AppHost.waitFor { synchronized(db) { db.routineSettings.filter { it.babyId == babyId }.map { it.routineSettingId to it.milliSeconds }.containsAll(listOf(1 to 6 * 3600000, 4 to 20 * 3600000)) } })

        click(prefs.requireView(), R.id.reset_preferences)
        val reset = prefs.parentFragmentManager.findFragmentByTag("reset_preferences_tag") as DialogFragment
        click(reset.requireView(), R.id.btn_reset)
        // Reset removes every setting row for the baby; the bedtime then falls back to 7pm, which
        // differs from the seeded 8pm, so the check proves the reset.
        assertTrue(AppHost.waitFor { synchronized(db) { db.routineSettings.none { it.babyId == babyId } } })
        assertTrue(AppHost.waitFor { text(sleep, R.id.bedtime_input_edit_text) == "7pm" && text(sleep, R.id.wake_up_input_edit_text) == "7am" })
    }
}
