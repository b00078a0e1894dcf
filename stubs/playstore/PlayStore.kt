/*
 * Stand-in for Play's store billing service (stubs/playstore): the Play Store app is not here, so
 * the served billing library finds no store. This is a billing service bound where the library
 * looks for the store's (the store's billing interface, over a Binder), compiled with the tests and
 * bound by the host at the app's start (AppHost.prepare). It sells what the backend stand-in names:
 * the subscription plans of its product options and each book's SKU from its book list (at the
 * book's price); the plans' prices are the store's own, below. It answers unpaid: the account owns
 * nothing, and a purchase flow ends as the store's purchase screen does when the buyer backs out.
 * Only test code may put a purchase screen in place ([purchaseScreen]) or give the account a
 * purchase ([owned]).
 */
package tech.telsalor.telrino.playstore

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import androidx.annotation.VisibleForTesting
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.backend.Seed
import tech.telsalor.telrino.backend.int
import tech.telsalor.telrino.backend.str

class PlayStore(val app: Application, private val backend: Seed) {
    /** A product as the store lists it: price in cents (EUR), billing period of a subscription. */
    private class Product(val id: String, val type: String, val cents: Int, val period: String? = null, val trial: Boolean = false)

    /** The store's price of each plan the backend's product options name, and its billing period (none: bought once). */
    private val plans = mapOf("lifetime" to (7999 to null), "monthly" to (599 to "P1M"), "quarterly" to (1499 to "P3M"), "annual" to (4999 to "P1Y"))

    /** Purchases of the account, as the store sends them: none, unless test code adds one. */
    @VisibleForTesting
    val owned = mutableListOf<JSONObject>()
    /** Purchase tokens the app acknowledged. */
    val acknowledged = mutableListOf<String>()
    /**
     * The store's purchase screen for a product: none, so the purchase flow ends as when the buyer
     * backs out (USER_CANCELED). Only test code sets one, whose result then answers the flow.
     */
    @VisibleForTesting
    var purchaseScreen: ((sku: String) -> PendingIntent)? = null

    /** What the store sells: the backend's plans (the annual one also has a free-trial offer) and its books' SKUs. */
    private fun catalogue(): List<Product> {
        val options = backend["products"].asJsonObject
        return plans.mapNotNull { (kind, plan) ->
            options.str(kind).takeIf { it.isNotEmpty() }?.let { Product(it, if (plan.second == null) "inapp" else "subs", plan.first, plan.second, kind == "annual") }
        } + backend.list("books").filter { it.str("epubSku").isNotEmpty() }.map { Product(it.str("epubSku"), "inapp", it.int("price")) }
    }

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
                        putStringArrayList("DETAILS_LIST", ArrayList(catalogue().filter { it.id in ids && it.type == type }.map { details(it).toString() }))
                    }
                }
                4, 11 -> { // owned purchases
                    val type = data.readString()
                    val sold = catalogue().filter { it.type == type }.map { it.id }
                    val mine = owned.filter { it.getString("productId") in sold }
                    ok().apply {
                        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(mine.map { it.getString("productId") }))
                        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(mine.map { it.toString() }))
                        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(mine.map { "signature" }))
                    }
                }
                3, 8 -> { // the store's purchase screen for this product, or the buyer backing out
                    val sku = data.readString()!!
                    purchaseScreen?.let { screen -> ok().apply { putParcelable("BUY_INTENT", screen(sku)) } }
                        ?: Bundle().apply { putInt("RESPONSE_CODE", 1) }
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

    private fun price(cents: Int) = JSONObject().put("formattedPrice", "€%d.%02d".format(cents / 100, cents % 100))
        .put("priceAmountMicros", cents * 10_000L).put("priceCurrencyCode", "EUR")

    private fun details(p: Product) = JSONObject().put("productId", p.id).put("type", p.type).put("title", p.id)
        .put("name", p.id).put("description", p.id).put("skuDetailsToken", "token-" + p.id).apply {
            if (p.period == null) put("oneTimePurchaseOfferDetails", price(p.cents))
            else {
                // The base plan (its price alone) comes first, then the free-trial offer on it.
                val base = price(p.cents).put("billingPeriod", p.period).put("recurrenceMode", 1)
                val offers = JSONArray().put(JSONObject().put("offerIdToken", "offer-" + p.id).put("basePlanId", p.id).put("pricingPhases", JSONArray().put(base)))
                if (p.trial) offers.put(JSONObject().put("offerIdToken", "offer-" + p.id + "-trial").put("basePlanId", p.id).put("offerId", "trial")
                    .put("pricingPhases", JSONArray().put(price(0).put("formattedPrice", "Free").put("billingPeriod", "P1W").put("recurrenceMode", 2).put("billingCycleCount", 1)).put(base)))
                put("subscriptionOfferDetails", offers)
            }
        }

    /** Puts the store on this device: the billing library finds and binds it from now on. */
    fun install(): PlayStore {
        val component = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(component, store)
        return this
    }
}
