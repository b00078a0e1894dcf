package tech.telsalor.telrino.subscriptions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.account.CompareSubscriptionsActivity
import tech.telsalor.telrino.app.ui.account.FreeTrialActivity
import tech.telsalor.telrino.app.ui.account.SubscriptionActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.courses.CommerceHost
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.preferences.freeTrialStartedOn
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.goToSubscription

/**
 * A subscription bought through Play's store stand-in (the backend stand-in's product ids, a test
 * pays): prices from the store, the purchase recorded on the backend stand-in, which subscribes the
 * baby only for a purchase Play confirmed (a test alone confirms one).
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CommerceHost.prepare()

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The subscription screen of a parent with a free baby, once it shows the plans and the baby's plan. */
    private fun subscriptionScreen(): Pair<IBaby, Activity> {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        AppHost.startSignedIn(app).goToSubscription(shouldFinish = false)
        var asked: Intent? = null
        check(AppHost.waitFor {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SubscriptionActivity::class.java.name }?.also { asked = it } != null
        }) { "the subscription screen was not opened" }
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, asked).setup().get()
        check(AppHost.waitFor(20_000) { text(screen, R.id.free_version_reminder) == "FREE" }) { AppHost.screenTexts(screen) }
        return baby to screen
    }

    @Test
    fun aPlanBoughtInTheStoreIsAcknowledgedRecordedAndTheBabyIsSubscribed() {
        val (baby, screen) = subscriptionScreen()
        assertEquals("€5.99 per month", text(screen, R.id.monthly_price))
        assertEquals("€79.99 once-off", text(screen, R.id.lifetime_price))
        // The annual base plan's price, though the plan also has a free-week offer.
        assertEquals("€49.99 per year", text(screen, R.id.annual_price))
        AppHost.server.confirmStorePurchase("purchase-telrino.monthly")

        val store = AppHost.playStore(app)
        store.buy(screen) { screen.findViewById<View>(R.id.monthly_subscribe_button).performClick() }
        assertTrue(AppHost.waitFor { text(screen, R.id.free_version_reminder) == "Monthly" })
        assertEquals(listOf("purchase-telrino.monthly"), store.acknowledged)
        assertEquals("telrino.monthly", AppHost.server.db.subscriptions[baby.id]?.sku)
        assertTrue(Subscriptions.isBabySubscribed(app))
        // A plan of a store that offers a free trial starts it.
        assertTrue(app.sharedPrefs().freeTrialStartedOn != null)
        assertTrue(AppHost.followNext(app) is PrimaryActivity)
    }

    @Test
    fun aPurchaseCancelledInTheStoreRecordsNothingAndTheBabyStaysFree() {
        val (baby, screen) = subscriptionScreen()
        // Unless a test pays, the store's purchase screen ends as when the buyer backs out.
        screen.findViewById<View>(R.id.annual_subscribe_button).performClick()
        assertTrue(AppHost.waitFor { screen.findViewById<View>(R.id.loader).visibility == View.GONE })
        assertTrue(AppHost.server.db.transactions.isEmpty())
        assertFalse(AppHost.server.db.subscriptions.containsKey(baby.id))
        assertEquals("FREE", text(screen, R.id.free_version_reminder))
    }

    @Test
    fun theTrialLabelExplainsTheTrialAndTheComparisonShowsTheStorePrices() {
        val (_, screen) = subscriptionScreen()
        screen.findViewById<View>(R.id.annual_trial_time).performClick()
        val trial = AppHost.followNext(app)
        assertTrue(trial is FreeTrialActivity)
        assertTrue(AppHost.waitFor { "Free trial" in AppHost.screenTexts(trial) })

        screen.findViewById<View>(R.id.appAllInOne).performClick()
        val compare = AppHost.followNext(app)
        assertTrue(compare is CompareSubscriptionsActivity)
        assertTrue(AppHost.waitFor(20_000) { text(compare, R.id.free_version_reminder) == "FREE" })
        assertEquals("€14.99 per quarter", text(compare, R.id.quarterly_price))
    }
}
