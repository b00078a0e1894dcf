/*
 * Drives the feeding screen. Segment buttons switch the table between breast and bottle and store
 * the feed type on the server. The log groups feeds by week with folding, and the pattern list
 * loads older days as it scrolls back. Feeds are posted inside openSense's track lambda before the
 * app starts, so the screens load them. The solids tests toggle solids through dialogs and check
 * both the label and the server's baby row.
 */
package tech.telsalor.telrino.senses

import android.view.View
import android.widget.TextView
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.AppHost.waitFor
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.IBottleFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType

/** The feeding screen, its table and starting and stopping solids. */
@RunWith(RobolectricTestRunner::class)
class FeedingSenseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun trackedFeedShowsInLogAndPatternAndBottleSwitchesTheTable() {
        val (screen, baby) = openSense(app, R.id.cvFeed, subscribed = true) {
            Api(app).trackingService.addBottleFeed(it.id.toString(), IBottleFeedRequest(today(0, 30), 120, MilkType.FORMULA)).blockingFirst()
            // Ten days back from 00:30 today, formatted like today() so the server parses both the
            // same way; it falls into an older week of the log.
            val tenDaysAgo = OffsetDateTime.parse(today(0, 30)).minusDays(10).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            Api(app).trackingService.addBottleFeed(it.id.toString(), IBottleFeedRequest(tenDaysAgo, 90, MilkType.FORMULA)).blockingFirst()
        }
        assertTrue(screen.shows("Breast"))
        screen.click(R.id.btnBottleSegment)
        assertTrue(screen.shows("140 ml"))
        // The bottle segment also stores the feed type on the server; this is polled because the
        // request completes after the tap.
        assertTrue(waitFor { AppHost.server.db.babies.single { it.id == baby.id }.feedTypeId == 2 })

        screen.click(R.id.layoutFeedTableTabLog)
        assertTrue(screen.shows("Bottle: formula"))
        assertTrue(screen.shows("120 ml"))
        // An older week starts folded; its arrows show and hide its entries.
        val older = screen.row(R.id.rvFeedLog, 1)
        val entries = older.findViewById<View>(R.id.rvFeedLogEntry)
        // While folded, the entries are INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, entries.visibility)
        older.findViewById<View>(R.id.viewArrowDown).performClick()
        assertEquals(View.VISIBLE, entries.visibility)
        older.findViewById<View>(R.id.viewArrowUp).performClick()
        assertEquals(View.INVISIBLE, entries.visibility)
        screen.click(R.id.layoutFeedTableTabPattern)
        val pattern = screen.view<RecyclerView>(R.id.rvFeedPattern)!!
        // The pattern opens with 14 days.
        assertTrue(waitFor { pattern.adapter?.itemCount == 14 })
        // Scrolled back to its oldest day, the pattern pages in the 14 days before.
        pattern.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pattern.layout(0, 0, 1080, 800)
        pattern.smoothScrollBy(-20000, 0)
        assertTrue(waitFor { pattern.adapter?.itemCount == 28 })
    }

    @Test
    fun solidsAreStartedWithADateThenStopped() {
        val (screen, baby) = openSense(app, R.id.cvFeed, weeksOld = 20)
        screen.click(R.id.constraintLayout1)
        screen.dialogView(R.id.btnSolidsStartedYes).performClick()
        screen.dialogView(R.id.btnSaveSolidDate).performClick()
        assertTrue(waitFor { AppHost.server.db.babies.single { it.id == baby.id }.solidsStarted })
        assertTrue(waitFor { screen.view<TextView>(R.id.textView71)!!.text == "Solids" })
        // The toggle offers to stop them at once; "not yet" leaves them started.
        screen.click(R.id.constraintLayout1)
        // "Not yet" leaves solidsStarted true on the server.
        screen.dialogView(R.id.btnSolidsStartedNotYet).performClick()

        // Opened again, the screen is on solids, which the toggle stops.
        screen.finish()
        // Rebuilt from the same intent, the new activity loads the solids state from the server
        // again.
        val again = Robolectric.buildActivity(SecondaryViewActivity::class.java, screen.intent).setup().get()
        assertTrue(waitFor { again.view<TextView>(R.id.textView71)?.text == "Solids" })
        again.click(R.id.constraintLayout1)
        again.dialogView(R.id.btnSolidsStartedYes).performClick()
        // This time "Yes" stops solids.
        assertTrue(waitFor { !AppHost.server.db.babies.single { it.id == baby.id }.solidsStarted })
        assertEquals("Milk", again.view<TextView>(R.id.textView71)!!.text)
    }

    @Test
    fun aBabyUnderSeventeenWeeksIsNotReadyForSolids() {
        // At twelve weeks, the toggle shows the not-ready dialog, and neither the label nor the
        // server changes.
        val (screen, baby) = openSense(app, R.id.cvFeed, weeksOld = 12)
        screen.click(R.id.constraintLayout1)
        screen.dialogView(R.id.btnGoBackSolidsNotReady).performClick()
        assertEquals("Milk", screen.view<TextView>(R.id.textView71)!!.text)
        assertTrue(!AppHost.server.db.babies.single { it.id == baby.id }.solidsStarted)
    }
}
