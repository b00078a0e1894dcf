package tech.telsalor.telrino.subscriptions

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.android.billingclient.api.ProxyBillingActivity
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost

/**
 * Play's store for tests alone (the Play Store app is not here): a billing service bound where the
 * served billing library looks for the store's, answering its calls (the store's billing interface,
 * over a Binder) with the products a test lists. Nothing is bought unless a test calls [buy], which
 * returns a purchase as the store's purchase screen would.
 */
class PlayStoreHost(private val app: Application) {
    class Product(val id: String, val type: String, val price: String, val freeTrial: Boolean = false)

    val products = mutableListOf<Product>()
    /** Purchase tokens the app acknowledged. */
    val acknowledged = mutableListOf<String>()
    private val owned = mutableListOf<JSONObject>()
    private var buying: String? = null

    private val store = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.android.vending.billing.IInAppBillingService")
            data.readInt()
            data.readString()
            val answer: Any = when (code) {
                1, 10 -> 0 // billing supported, for in-app products and subscriptions
                901 -> { // product details
                    val type = data.readString()
                    val ids = data.bundle()!!.getStringArrayList("ITEM_ID_LIST")!!
                    ok().apply {
                        putStringArrayList("DETAILS_LIST", ArrayList(products.filter { it.id in ids && it.type == type }.map { details(it).toString() }))
                    }
                }
                4, 11 -> { // owned purchases
                    val type = data.readString()
                    val mine = owned.filter { p -> products.any { it.id == p.getString("productId") && it.type == type } }
                    ok().apply {
                        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(mine.map { it.getString("productId") }))
                        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(mine.map { it.toString() }))
                        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(mine.map { "signature" }))
                    }
                }
                3, 8 -> ok().apply { // the store's purchase screen for this product
                    val sku = data.readString()
                    buying = sku
                    putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, Intent("store.buy").putExtra("sku", sku), PendingIntent.FLAG_IMMUTABLE))
                }
                902 -> { // acknowledge
                    val token = data.readString()!!
                    acknowledged += token
                    owned.filter { it.getString("purchaseToken") == token }.forEach { it.put("acknowledged", true) }
                    ok()
                }
                else -> return super.onTransact(code, data, reply, flags)
            }
            reply!!.writeNoException()
            if (answer is Int) reply.writeInt(answer) else reply.writeInt(1).also { (answer as Bundle).writeToParcel(reply, 0) }
            return true
        }
    }

    private fun Parcel.bundle(): Bundle? = if (readInt() == 0) null else Bundle.CREATOR.createFromParcel(this)

    private fun ok() = Bundle().apply { putInt("RESPONSE_CODE", 0) }

    private fun details(p: Product) = JSONObject().put("productId", p.id).put("type", p.type).put("title", p.id)
        .put("name", p.id).put("description", p.id).put("skuDetailsToken", "token-" + p.id).apply {
            val phase = JSONObject().put("formattedPrice", p.price).put("priceAmountMicros", 1_000_000).put("priceCurrencyCode", "EUR")
            if (p.type == "inapp") put("oneTimePurchaseOfferDetails", phase)
            else {
                val phases = JSONArray()
                if (p.freeTrial) phases.put(JSONObject().put("formattedPrice", "Free").put("priceAmountMicros", 0).put("priceCurrencyCode", "EUR"))
                phases.put(phase.put("billingPeriod", "P1M").put("recurrenceMode", 1))
                put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("offerIdToken", "offer-" + p.id).put("basePlanId", p.id).put("pricingPhases", phases)))
            }
        }

    /** Puts the store on this device: the billing library finds and binds it from now on. */
    fun install(): PlayStoreHost {
        val component = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(component, store)
        return this
    }

    /** The account owns [sku] in the store, as after an earlier purchase. */
    fun own(sku: String): JSONObject = JSONObject().put("orderId", "GPA.${owned.size + 1}").put("packageName", app.packageName)
        .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
        .put("purchaseToken", "purchase-$sku").put("acknowledged", false).also { owned += it }

    /**
     * The user completes (or, with [pay] false, cancels) the purchase the app started from [screen]
     * with launchBillingFlow: the library's purchase activity runs, and the store's screen returns
     * the purchase of the product.
     */
    fun buy(screen: Activity, pay: Boolean = true) {
        var started: Intent? = null
        check(AppHost.waitFor {
            shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ProxyBillingActivity::class.java.name }?.also { started = it } != null
        }) { "no purchase flow started" }
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, started).setup().get()
        val buyIntent = shadowOf(proxy).lastIntentSenderRequest
        val result = if (pay) own(buying!!).let { purchase ->
            Intent().putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase.toString()))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature"))
        } else Intent().putExtra("RESPONSE_CODE", 1) // the user cancelled
        shadowOf(proxy).callOnActivityResult(buyIntent.requestCode, if (pay) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
    }
}
