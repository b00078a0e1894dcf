/*
 * Follows the main screen's top-bar timer through a tracked sleep. Starting a sleep from the
 * tracking bottom sheet shows the bar, and restarting the activity keeps it. Stopping it through
 * the sheet and the sleep dialog hides the bar and freezes its clock. trackSleep opens the sheet
 * from ibTrack, taps the two sleep buttons and dismisses the sheet. The helpers take the activity
 * as a parameter and look views up on each call, because the test replaces the activity.
 */
package tech.telsalor.telrino.routine

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.primary.click
import tech.telsalor.telrino.R

/**
 * The main screen's top-bar timer (RoutineTracker) follows the sleep being tracked. The home
 * routine wheel (RoutineWidget) is placed by no screen, so it has no test.
 */
@RunWith(RobolectricTestRunner::class)
class RoutineWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = AppHost.server.db

    /**
     * Null until the sheet has been added, hence the nullable cast.
     */
    private fun sheet(a: FragmentActivity) = a.supportFragmentManager.findFragmentByTag("TrackingBottomSheet") as DialogFragment?
    private fun text(a: FragmentActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun bar(a: FragmentActivity) = a.findViewById<View>(R.id.timerBarConstraintLayout).visibility

    private fun trackSleep(a: FragmentActivity) {
        a.findViewById<View>(R.id.ibTrack).performClick()
        assertTrue(AppHost.waitFor { sheet(a)?.dialog?.isShowing == true })
        click(sheet(a)!!.requireView(), R.id.fabSleep)
        click(sheet(a)!!.requireView(), R.id.fabSleep4)
        // Dismissed so later taps reach the main screen rather than the sheet.
        sheet(a)!!.dismiss()
    }

    @Test
    fun topBarTimerShowsWhileASleepIsTrackedAcrossARestartAndItsStopLeadsToTheSheet() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        var a = AppHost.startSignedIn(app) as FragmentActivity
        assertEquals(View.GONE, bar(a))
        trackSleep(a)
        assertEquals(View.VISIBLE, bar(a))
        // The time labels are zero-padded hh:mm:ss, so string comparison orders them; at least one
        // second must have passed.
        assertTrue(AppHost.waitFor { text(a, R.id.timerDescriptionLabel) == "Recording Sleep" && text(a, R.id.timerCurrentTimeLabel) >= "00:00:01" })

        // The app started again takes up the sleep still running, from its start.
        a = AppHost.startSignedIn(app) as FragmentActivity
        // 00:00:02 after the restart shows the clock counting on from the sleep's start rather
        // than from zero.
        assertTrue(AppHost.waitFor { text(a, R.id.timerDescriptionLabel) == "Recording Sleep" && text(a, R.id.timerCurrentTimeLabel) >= "00:00:02" })
        assertTrue(AppHost.screenTexts(a).contains("Recording Sleep"))

        // During a sleep the bar's stop opens the tracking sheet, where the sleep is ended.
        a.findViewById<View>(R.id.timerButtonStop).performClick()
        assertTrue(AppHost.waitFor { sheet(a)?.dialog?.isShowing == true })
        click(sheet(a)!!.requireView(), R.id.fabSleep5)
        click((a.supportFragmentManager.findFragmentByTag("sleep_tag") as DialogFragment).requireView(), R.id.btnSave)
        (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.waitFor { synchronized(db) { db.sleeps.any { it.babyId == baby.id && it.endedAt != null } } })
        assertEquals(View.GONE, bar(a))
        val shown = text(a, R.id.timerCurrentTimeLabel)
        AppHost.waitFor(1500) { false }
        // The label is unchanged after 1.5 s, so the clock has stopped ticking, not only been
        // hidden.
        assertEquals(shown, text(a, R.id.timerCurrentTimeLabel))

        // A second sleep shows the bar again.
        trackSleep(a)
        assertTrue(AppHost.waitFor { bar(a) == View.VISIBLE && text(a, R.id.timerDescriptionLabel) == "Recording Sleep" })
    }
}
