/*
 * Checks that a sleep added through the API before the checks shows up in three places: as one
 * block on the pattern chart, in the log with its duration and a week header, and behind the
 * read-more button as the day sleep detail. The sleep runs from today(0, 10) to today(1, 40),
 * which the log shows as 1h 30m.
 */
package tech.telsalor.telrino.senses

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.AppHost.waitFor
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.ISleepRequest
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment

/** The sleep screen, its pattern chart and log, and the day sleep detail. */
@RunWith(RobolectricTestRunner::class)
class SleepSenseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun trackedSleepIsChartedAndLoggedAndDaySleepReadsOn() {
        // The block is given the baby that openSense sets up and adds the sleep for its id;
        // blockingFirst waits for the API call, so the entry is stored before any assertion.
        val (screen, _) = openSense(app, R.id.cvSleep, subscribed = true) {
            Api(app).trackingService.addSleep(it.id.toString(), ISleepRequest(today(0, 10), today(1, 40), arrayOf(SleepEnvironment.WHITE_NOISE))).blockingFirst()
        }
        screen.click(R.id.sleepPatternTab)
        val pattern = screen.view<RecyclerView>(R.id.rvSleepPattern)!!
        // Polls until the adapter reports fourteen day columns; the assertion fails if that count
        // never appears within the wait.
        assertTrue(waitFor { pattern.adapter?.itemCount == 14 })
        // Of the fourteen day columns, today's draws the sleep as one block.
        @Suppress("UNCHECKED_CAST")
        val days = pattern.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each column is bound into a fresh view holder instead of being read off the screen, so
        // columns outside the visible area are counted too; the sum adds the child views of every
        // column's entry container.
        val blocks = (0 until 14).sumOf { i ->
            days.createViewHolder(pattern, days.getItemViewType(i)).also { days.bindViewHolder(it, i) }
                .itemView.findViewById<ViewGroup>(R.id.entryContainer).childCount
        }
        // Exactly one block across all fourteen days: the sleep is neither split nor drawn again
        // in another column.
        assertEquals(1, blocks)

        screen.click(R.id.sleepLogTab)
        assertTrue(screen.shows("Night sleep"))
        assertTrue(screen.shows("1h 30m"))
        // The week's header: the app writes "Week " before the week it is sent.
        assertTrue(AppHost.screenTexts(screen).any { it.matches(Regex("Week \\d+")) })

        screen.click(R.id.btnReadMoreSleep)
        assertTrue(screen.shows("Day sleep, week 8"))
        assertTrue(screen.shows("Naps in week 8."))
    }
}
