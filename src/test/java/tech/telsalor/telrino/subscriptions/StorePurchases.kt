package tech.telsalor.telrino.subscriptions

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.android.billingclient.api.ProxyBillingActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.playstore.PlayStore

/*
 * Tests alone make a purchase go through in Play's store stand-in (stubs/playstore), which by
 * itself owns nothing and ends every purchase flow as a buyer backing out.
 */

/** The account owns [sku] in the store, as after an earlier purchase. */
fun PlayStore.own(sku: String): JSONObject = JSONObject().put("orderId", "GPA.${owned.size + 1}").put("packageName", app.packageName)
    .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
    .put("purchaseToken", "purchase-$sku").put("acknowledged", false).also { owned += it }

/**
 * The user pays for the purchase that [start] begins from [screen] (launchBillingFlow): the store's
 * purchase screen opens, the library's purchase activity runs, and the screen returns the purchase.
 */
fun PlayStore.buy(screen: Activity, start: () -> Unit) {
    var sku: String? = null
    purchaseScreen = { sku = it; PendingIntent.getActivity(app, 0, Intent("store.buy").putExtra("sku", it), PendingIntent.FLAG_IMMUTABLE) }
    try { start() } finally { purchaseScreen = null }
    var started: Intent? = null
    check(AppHost.waitFor {
        shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ProxyBillingActivity::class.java.name }?.also { started = it } != null
    }) { "no purchase flow started" }
    val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, started).setup().get()
    val purchase = own(sku!!)
    val result = Intent().putExtra("RESPONSE_CODE", 0)
        .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase.toString()))
        .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature"))
    shadowOf(proxy).callOnActivityResult(shadowOf(proxy).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, result)
}
