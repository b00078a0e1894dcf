package tech.telsalor.telrino.tracking

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.AppHost.waitFor
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.SleepSwipeToDeleteCallback
import tech.telsalor.telrino.app.adapters.SwipeToDeleteCallback
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.IBottleFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.ISleepRequest
import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment
import tech.telsalor.telrino.senses.click
import tech.telsalor.telrino.senses.openSense
import tech.telsalor.telrino.senses.row
import tech.telsalor.telrino.senses.shows
import tech.telsalor.telrino.senses.today
import tech.telsalor.telrino.senses.view

/** Entries of the feed and sleep logs deleted by a swipe, and edited through their panel and the tracking dialogs. */
@RunWith(RobolectricTestRunner::class)
class EditEntriesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the db of the current AppHost.server instead of one captured
     * when the test object was built.
     */
    private val db get() = AppHost.server.db

    /**
     * Adds a bottle feed of 120 at today(0, 30); the log shows it as 120 ml.
     */
    private fun bottle(babyId: Int, milkType: MilkType = MilkType.FORMULA) =
        Api(app).trackingService.addBottleFeed(babyId.toString(), IBottleFeedRequest(today(0, 30), 120, milkType)).blockingFirst()

    /**
     * Adds a sleep from today(0, 10) to today(1, 40), which the log shows as 1h 30m.
     */
    private fun sleep(babyId: Int) =
        Api(app).trackingService.addSleep(babyId.toString(), ISleepRequest(today(0, 10), today(1, 40), arrayOf(SleepEnvironment.WHITE_NOISE))).blockingFirst()

    /** The first entry of the newest week in the log [log], whose entries are the list [entries]. */
    private fun SecondaryViewActivity.firstEntry(log: Int, entries: Int): Pair<RecyclerView, RecyclerView.ViewHolder> {
        // The entry list is looked up by id inside the log's row; position 0 must already have a
        // bound holder, or the !! throws.
        val list = row(log).findViewById<RecyclerView>(entries)
        return list to list.findViewHolderForAdapterPosition(0)!!
    }

    /** Taps the first entry of the log [log] ([entries]) and edit on its panel [panel]: the panel, and the view of the dialog [tag] it opens. */
    private fun SecondaryViewActivity.editFirstEntry(log: Int, entries: Int, panel: Int, tag: String): Pair<View, View> {
        // Tapping the entry brings up its panel; imageView14 on that panel is the control that
        // opens the dialog.
        firstEntry(log, entries).second.itemView.performClick()
        val shown = view<View>(panel)!!
        assertTrue(waitFor { shown.isShown })
        shown.findViewById<View>(R.id.imageView14).performClick()
        lateinit var dialog: View
        // Waits until the fragment with the tag exists and has created its view, and captures that
        // view in the lateinit variable inside the wait.
        assertTrue(waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.also { dialog = it } != null })
        return shown to dialog
    }

    /** What a left swipe of [holder] ends in: the callback of the touch helper attached to [list]. */
    private fun swipe(list: RecyclerView, holder: RecyclerView.ViewHolder): ItemTouchHelper.Callback {
        // Finds the touch helper among the list's item decorations; single() throws if there is
        // none or more than one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper keeps its callback private, so it is read by reflection from the field
        // mCallback; this depends on that field name in the library.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Calling onSwiped directly skips the touch gesture; the app then asks for confirmation,
        // which the next line accepts with the positive button.
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returned so that each test can check which callback class its list uses.
        return callback
    }

    /** The app opened again: the tracking sheet's summary text [id], once loaded. */
    private fun summary(id: Int): String {
        // A new signed-in main screen is started, and its track button opens the tracking sheet.
        val home = AppHost.startSignedIn(app) as FragmentActivity
        home.findViewById<View>(R.id.ibTrack).performClick()
        lateinit var text: TextView
        assertTrue(waitFor { (home.supportFragmentManager.findFragmentByTag("TrackingBottomSheet") as DialogFragment?)?.view?.findViewById<TextView>(id)?.also { text = it } != null })
        // The summary reads "..." while loading; this wait's result is ignored, so text that is
        // still loading is returned as it is.
        waitFor { text.text.toString() != "..." }
        return text.text.toString()
    }

    @Test
    fun swipedFeedIsDeletedFromTheLogAndTheSummary() {
        // openSense returns the screen and the baby; the baby's id filters the db below.
        val (screen, baby) = openSense(app, R.id.cvFeed, subscribed = true) { bottle(it.id) }
        screen.click(R.id.layoutFeedTableTabLog)
        assertTrue(screen.shows("Bottle: formula"))
        val (list, holder) = screen.firstEntry(R.id.rvFeedLog, R.id.rvFeedLogEntry)
        // The feed log uses SwipeToDeleteCallback, while the sleep log uses
        // SleepSwipeToDeleteCallback.
        assertTrue(swipe(list, holder) is SwipeToDeleteCallback)
        assertTrue(waitFor { synchronized(db) { db.feeds.none { it.babyId == baby.id } } })
        assertTrue(waitFor { !AppHost.screenTexts(screen).any { it.contains("Bottle: formula") } })
        screen.finish()
        // The sense screen is finished first; an empty bottle summary means no feed remains on the
        // server.
        assertEquals("", summary(R.id.textViewSummaryBottle))
    }

    @Test
    fun swipedSleepIsDeletedFromTheLogAndTheSummary() {
        val (screen, baby) = openSense(app, R.id.cvSleep, subscribed = true) { sleep(it.id) }
        screen.click(R.id.sleepLogTab)
        assertTrue(screen.shows("1h 30m"))
        val (list, holder) = screen.firstEntry(R.id.rvSleepLog, R.id.rvSleepLogEntry)
        assertTrue(swipe(list, holder) is SleepSwipeToDeleteCallback)
        assertTrue(waitFor { synchronized(db) { db.sleeps.none { it.babyId == baby.id } } })
        assertTrue(waitFor { !AppHost.screenTexts(screen).any { it.contains("1h 30m") } })
        screen.finish()
        assertEquals("", summary(R.id.textViewSummarySleep))
    }

    @Test
    fun tappedFeedIsEditedThroughItsDialog() {
        val (screen, baby) = openSense(app, R.id.cvFeed, subscribed = true) { bottle(it.id, MilkType.COWS_MILK) }
        screen.click(R.id.layoutFeedTableTabLog)
        assertTrue(screen.shows("120 ml"))
        val (panel, dialog) = screen.editFirstEntry(R.id.rvFeedLog, R.id.rvFeedLogEntry, R.id.layoutEditFeedRecording, "bottle_feed_tag")
        // The dialog opens filled from the entry: quantity 120, and checkBox3 ticked for the
        // stored COWS_MILK.
        assertEquals("120", dialog.findViewById<EditText>(R.id.editTextNumber).text.toString())
        assertTrue(dialog.findViewById<CheckBox>(R.id.checkBox3).isChecked)
        dialog.findViewById<EditText>(R.id.editTextNumber).setText("90")
        dialog.findViewById<View>(R.id.btnSave).performClick()
        // Saving 90 changes the quantity and keeps the milk type; single() also requires that the
        // edit did not add a second feed.
        assertTrue(waitFor { synchronized(db) { db.feeds.single { it.babyId == baby.id }.let { it.quantity == 90 && it.milkType == MilkType.COWS_MILK } } })
        assertTrue(screen.shows("90 ml"))
        // The edit panel is hidden once the save has gone through.
        assertFalse(panel.isShown)
    }

    @Test
    fun tappedSleepIsEditedThroughItsPanel() {
        val (screen, baby) = openSense(app, R.id.cvSleep, subscribed = true) { sleep(it.id) }
        screen.click(R.id.sleepLogTab)
        assertTrue(screen.shows("1h 30m"))
        val (panel, dialog) = screen.editFirstEntry(R.id.rvSleepLog, R.id.rvSleepLogEntry, R.id.layoutEditSleepRecording, "sleep_tag")
        // The dialog opens with checkBox3 ticked for the sleep that was stored with one
        // environment.
        assertTrue(dialog.findViewById<CheckBox>(R.id.checkBox3).isChecked)
        // Ticking checkBox8 adds MUSIC, which the db check below looks for alongside the existing
        // environment.
        dialog.findViewById<View>(R.id.checkBox8).performClick()
        dialog.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(waitFor { synchronized(db) { SleepEnvironment.MUSIC in db.sleeps.single { it.babyId == baby.id }.environment } })
        assertTrue(waitFor { !panel.isShown })
    }
}
