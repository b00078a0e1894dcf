package tech.telsalor.telrino.subscriptions

import android.content.ComponentName
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.SubscriptionActivity
import tech.telsalor.telrino.courses.CommerceHost
import tech.telsalor.telrino.extensions.goToSubscription

/** The subscription screen on a device without Play's store: it says so, and the baby stays on the free plan. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CommerceHost.prepare()

    @Test
    fun withoutTheStoreTheSubscriptionScreenSaysSoAndTheBabyStaysFree() {
        AppHost.signUp(app, setupDone = true)
        val baby = AppHost.addBaby(app)
        // The store stand-in the host binds is taken off this device.
        shadowOf(app.packageManager).removeService(ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"))
        val primary = AppHost.startSignedIn(app)
        // shouldFinish = false keeps the main screen open; followNext gives the screen the app
        // asked to start, which must be the subscription screen.
        primary.goToSubscription(shouldFinish = false)
        val screen = AppHost.followNext(app)
        assertTrue(screen is SubscriptionActivity)
        // The dialog appears asynchronously, so the test waits for it before reading its message
        // from android.R.id.message.
        assertTrue(AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.subscription_load_error),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(AppHost.server.db.subscriptions.containsKey(baby.id))
    }
}
