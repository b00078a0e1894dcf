/*
 * Opens the sleep screen through openSense and checks a tip's detail. With a subscribed baby, the
 * tip opens, shares its source link through a chooser, and adds then removes a favourite on the
 * server. Without a subscription, tapping the tip starts SubscriptionActivity, and no article view
 * appears.
 */
package tech.telsalor.telrino.senses

import android.content.Intent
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
import tech.telsalor.telrino.app.ui.account.SubscriptionActivity

/** A tip read, shared, favourited and unfavourited; tips stay locked for an unpaid baby. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun tipIsReadSharedFavouritedAndUnfavourited() {
        val (screen, _) = openSense(app, R.id.cvSleep, subscribed = true)
        screen.row(R.id.rvSleepTips).performClick()
        assertTrue(screen.shows("A sleep suggestion for week 8."))

        screen.click(R.id.ibShare)
        val chooser = shadowOf(app).nextStartedActivity
        // The share goes through a chooser, so the ACTION_SEND intent is the chooser's
        // EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://example.org/source", shared.getStringExtra(Intent.EXTRA_TEXT))

        val me = AppHost.server.db.users.last().id
        screen.click(R.id.floatingActionButton)
        assertTrue(waitFor { AppHost.server.db.favourites.any { it.first == me && it.second == "tip" } })
        // A second tap on the same button removes the favourite, leaving none for this user.
        screen.click(R.id.floatingActionButton)
        assertTrue(waitFor { AppHost.server.db.favourites.none { it.first == me } })
    }

    @Test
    fun unpaidBabysTipOpensTheSubscriptionInstead() {
        val (screen, _) = openSense(app, R.id.cvSleep)
        screen.row(R.id.rvSleepTips).performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(screen.view<TextView>(R.id.tvArticleHeader) == null)
    }
}
