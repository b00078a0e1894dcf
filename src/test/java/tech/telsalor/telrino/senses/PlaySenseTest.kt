/*
 * Opens the play screen and checks two areas. In an activity's detail, like and favourite are
 * written to the server under (user, "activity", 4), and a document row starts a PDF view intent.
 * In the milestone list, a check saves an achieved milestone, and an uncheck with confirmation
 * removes it.
 */
package tech.telsalor.telrino.senses

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.AppHost.waitFor
import tech.telsalor.telrino.R

/** The play screen, an activity's detail and the milestones. */
@RunWith(RobolectricTestRunner::class)
class PlaySenseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun activityIsLikedFavouritedAndItsDocumentOpened() {
        val (screen, _) = openSense(app, R.id.cvPlay, subscribed = true)
        screen.row(R.id.rvActivities).performClick()
        assertTrue(waitFor { screen.view<TextView>(R.id.tvActivityTitle)?.text == "Play idea 1 for week 8" })
        screen.click(R.id.imageButton3)
        screen.click(R.id.floatingActionButton)
        // The user openSense signed up is the newest in the server's db.
        val me = AppHost.server.db.users.last().id
        assertTrue(waitFor { AppHost.server.db.likes[Triple(me, "activity", 4)] == "liked" })
        assertTrue(waitFor { Triple(me, "activity", 4) in AppHost.server.db.favourites })

        screen.row(R.id.rvActivityDocuments).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The document is handed to another app through a view intent typed as PDF.
        assertEquals("application/pdf", opened.type)
    }

    @Test
    fun milestoneIsMarkedAchievedThenUnmarked() {
        val (screen, baby) = openSense(app, R.id.cvPlay)
        screen.click(R.id.cvMilestones)
        screen.row(R.id.rvMilestones).findViewById<CheckBox>(R.id.cbMilestone).performClick()
        screen.click(R.id.btnSaveMilestoneAchieved)
        // Milestones are keyed by (baby id, milestone id) pairs.
        assertTrue(waitFor { AppHost.server.db.milestones.containsKey(baby.id to 1) })
        // The app's answer closes every popup, so the next one waits for it.
        assertTrue(waitFor { screen.view<View>(R.id.popupMilestoneAchieved)?.isShown == false })

        // The list reloads after the save, so the first row's box is polled until checked before
        // it is tapped again.
        assertTrue(waitFor { screen.row(R.id.rvMilestones).findViewById<CheckBox>(R.id.cbMilestone).isChecked })
        screen.row(R.id.rvMilestones).findViewById<CheckBox>(R.id.cbMilestone).performClick()
        screen.click(R.id.btnConfirmationConfirmed)
        assertTrue(waitFor { !AppHost.server.db.milestones.containsKey(baby.id to 1) })
    }
}
