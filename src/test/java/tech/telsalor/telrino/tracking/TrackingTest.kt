package tech.telsalor.telrino.tracking

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.primary.click
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType
import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType
import tech.telsalor.telrino.data.api.models.tracking.enums.Reaction

/** Tracking sleep and feeds from the top bar's tracking sheet (a running timer is kept across closing the sheet). */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = AppHost.server.db


    /**
     * weeksOld is passed to addBaby; the solids test uses 30 instead of the default 12.
     */
    private fun start(weeksOld: Int = 12): Pair<FragmentActivity, Int> {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app, weeksOld = weeksOld)
        return AppHost.startSignedIn(app) as FragmentActivity to baby.id
    }

    /**
     * Null when no fragment has that tag.
     */
    private fun dialog(a: FragmentActivity, tag: String): DialogFragment? =
        a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The top bar's "+" opens the tracking sheet; returns the sheet's content. */
    private fun openSheet(a: FragmentActivity): View {
        a.findViewById<View>(R.id.ibTrack).performClick()
        // The wait's result is ignored; if the sheet never shows, the !! or requireView on the
        // next line throws instead.
        AppHost.waitFor { dialog(a, "TrackingBottomSheet")?.dialog?.isShowing == true }
        return dialog(a, "TrackingBottomSheet")!!.requireView()
    }

    /** The sheet's bottle button opens the bottle feed dialog; returns its content. */
    private fun openBottleFeed(a: FragmentActivity, sheet: View): View {
        click(sheet, R.id.fabBottleFeed)
        // The bottle dialog must already be added right after the click, since there is no wait
        // here.
        return dialog(a, "bottle_feed_tag")!!.requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    /**
     * Presses the positive button of the latest AlertDialog, which is the confirmation that
     * follows a save.
     */
    private fun yes() = (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Runs [test] in a zone where it is now about 13:00, so a sleep that began 15 minutes ago began today. */
    private fun atOneInTheAfternoon(test: () -> Unit) {
        val zone = TimeZone.getDefault()
        // The offset is 13:00 minus the current UTC time of day, truncated to whole minutes by
        // dividing by 60 and multiplying back. For example, at 09:30:20 UTC the offset is 46800 -
        // 34220 = 12580 s, which becomes 12540 s (UTC+3:29), making local time 12:59:20. The
        // offset always lies between +13h and about -11h.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((13 * 3600 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay()) / 60 * 60)))
        // The original default zone is restored even when the test fails, so later tests see it
        // unchanged.
        try { test() } finally { TimeZone.setDefault(zone) }
    }

    /** The date-time picker: the date it offers, then [hour]:[minute] that day. */
    private fun pickTime(hour: Int, minute: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A condition that is never true just waits out 300 ms so the picker's follow-up can run;
        // the false result is ignored.
        AppHost.waitFor(300) { false }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor(300) { false }
    }

    @Test
    fun sleepTimerRunsAcrossReopeningAndIsSavedToTheSummary() {
        val (a, babyId) = start()
        var sheet = openSheet(a)
        click(sheet, R.id.fabSleep)
        click(sheet, R.id.fabSleep4)
        // A running timer shows its start time in textView143.
        assertTrue(text(sheet, R.id.textView143).startsWith("Started at"))
        dialog(a, "TrackingBottomSheet")!!.dismiss()
        AppHost.waitFor(300) { false }

        // Reopening the sheet still shows the start text, so the timer outlived the sheet's
        // dismissal.
        sheet = openSheet(a)
        assertTrue(text(sheet, R.id.textView143).startsWith("Started at"))
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.layoutSleep).visibility)
        click(sheet, R.id.fabSleep5)
        val confirm = dialog(a, "sleep_tag")!!.requireView()
        click(confirm, R.id.btnSave)
        yes()
        // Stopping the timer stores the sleep with an end time.
        assertTrue(AppHost.waitFor { synchronized(db) { db.sleeps.any { it.babyId == babyId && it.endedAt != null } } })
        // A sleep of under a minute sums to 0m, and the sheet returns to "Not tracking".
        assertTrue(AppHost.waitFor { text(sheet, R.id.textViewSummarySleep) == "0m" && text(sheet, R.id.textView143) == "Not tracking" })
    }

    @Test
    fun pastSleepIsLoggedAndAnEndBeforeItsStartIsHeldAtTheStart() = atOneInTheAfternoon {
        val (a, babyId) = start()
        val sheet = openSheet(a)
        click(sheet, R.id.fabSleep)
        click(sheet, R.id.fabSleep3)
        val past = dialog(a, "sleep_tag")!!.requireView()
        // The start text as offered before any end is picked.
        val started = text(past, R.id.textView19)
        click(past, R.id.constraintLayout3)
        // Midnight today lies before a start about 15 minutes before 13:00, so the end is held at
        // the start and textView20 shows the same text.
        pickTime(0, 0)
        assertEquals(started, text(past, R.id.textView20))
        click(past, R.id.btnSave)
        (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // For that sleep the save asks for confirmation; the negative button declines, and the
        // dialog stays added.
        assertTrue(dialog(a, "sleep_tag")!!.isAdded)

        click(past, R.id.constraintLayout3)
        // 23:59 is later than now; the stored sleep must last 14 to 16 minutes, which with a start
        // about 15 minutes ago means an end at about now.
        pickTime(23, 59)
        click(past, R.id.btnSave)
        assertTrue(AppHost.waitFor { synchronized(db) { db.sleeps.any { it.babyId == babyId && it.endedAt!!.time - it.startedAt.time in 14 * 60000L..16 * 60000L } } })
        assertTrue(AppHost.waitFor { text(sheet, R.id.textViewSummarySleep) == "15m" })
    }

    @Test
    fun breastFeedTimerSwitchesSidesAndIsSaved() {
        val (a, babyId) = start()
        val sheet = openSheet(a)
        click(sheet, R.id.fabBreastFeed)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.layoutTrackingBreast).visibility)
        click(sheet, R.id.textView37)
        click(sheet, R.id.fabBottleFeed4)
        click(sheet, R.id.textView38)
        click(sheet, R.id.fabBottleFeed5)
        val confirm = dialog(a, "breast_feed_tag")!!.requireView()
        click(confirm, R.id.btnSave)
        yes()
        // The saved feed is stored as BREAST with side RIGHT.
        assertTrue(AppHost.waitFor { synchronized(db) { db.feeds.any { it.babyId == babyId && it.type == FeedRecordingType.BREAST && it.breast == BreastSide.RIGHT } } })
    }

    @Test
    fun bottleFeedIsSavedWithItsAmountUnitAndMilkType() {
        val (a, babyId) = start()
        val sheet = openSheet(a)
        val bottle = openBottleFeed(a, sheet)
        // The amount unit shown is ml.
        assertEquals("ml", text(bottle, R.id.textView35))
        bottle.findViewById<EditText>(R.id.editTextNumber).setText("120")
        // One milk type at a time: ticking another box clears the one ticked before.
        click(bottle, R.id.checkBox4)
        click(bottle, R.id.checkBox3)
        assertFalse(bottle.findViewById<CheckBox>(R.id.checkBox4).isChecked)
        click(bottle, R.id.btnSave)
        // checkBox3, the box ticked last, is saved as COWS_MILK together with the typed 120.
        assertTrue(AppHost.waitFor { synchronized(db) { db.feeds.any { it.babyId == babyId && it.quantity == 120 && it.milkType == MilkType.COWS_MILK } } })
        assertTrue(AppHost.waitFor { text(sheet, R.id.textViewSummaryBottle).contains("120 ml") })
    }

    @Test
    fun aBottleFeedWhoseSaveEndsAfterTheAppWentToTheBackgroundClosesItsDialog() {
        val (a, babyId) = start()
        val bottle = openBottleFeed(a, openSheet(a))
        bottle.findViewById<EditText>(R.id.editTextNumber).setText("90")
        bottle.findViewById<View>(R.id.btnSave).performClick()
        // The activity is stopped right after the save click, so the save's result arrives after
        // onStop; the dialog must still be removed and the feed stored.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(a)
        assertTrue(AppHost.waitFor { dialog(a, "bottle_feed_tag") == null })
        assertTrue(synchronized(db) { db.feeds.any { it.babyId == babyId && it.quantity == 90 } })
    }

    @Test
    fun solidFeedIsSavedWithARecipeFromTheListAndTheReaction() {
        val (a, babyId) = start(weeksOld = 30)
        val sheet = openSheet(a)
        click(sheet, R.id.fabSolidsFeed)
        val solids = dialog(a, "solid_feed_tag")!!.requireView()
        val spinner = solids.findViewById<Spinner>(R.id.spRecipe)
        // The recipe list fills asynchronously; at least two items are needed because position 1
        // is picked.
        assertTrue(AppHost.waitFor { spinner.count > 1 })
        val recipe = spinner.getItemAtPosition(1).toString()
        spinner.setSelection(1)
        click(solids, R.id.radioButtonDisliked)
        click(solids, R.id.btnSave)
        // The stored appRecipeId must belong to a seeded recipe whose name is the one chosen in
        // the spinner, together with type SOLIDS and reaction DISLIKED.
        assertTrue(AppHost.waitFor { synchronized(db) { db.feeds.any { it.babyId == babyId && it.type == FeedRecordingType.SOLIDS && it.reaction == Reaction.DISLIKED &&
            db.seed.list("appRecipes").any { r -> r.get("id").asInt == it.appRecipeId && r.get("name").asString == recipe } } } })
    }
}
