/*
 * Mutable holder for one subscription option, optionally tied to a Play Billing ProductDetails.
 */
package tech.telsalor.telrino.data.models

import com.android.billingclient.api.ProductDetails

class SubscriptionModel {

	lateinit var title: String
	lateinit var price: String
	lateinit var description: String
	var subscriptionTypeId: Int = 0
	lateinit var sku: String
	var color: Int = 0
	var isSubscribed: Boolean = false
	var product: ProductDetails? = null
	var isBest: Boolean = false
	var hasTrial: Boolean = false

	/**
	 * Two models are equal only when all ten fields match, with product compared through its own
	 * equals. Reading an unassigned lateinit field on either side throws before any comparison
	 * result is returned.
	 */
	override fun equals(other: Any?): Boolean {
		if (other != null && other is SubscriptionModel) {
			return (title == other.title && price == other.price
					&& description == other.description && sku == other.sku
					&& isSubscribed == other.isSubscribed
					&& subscriptionTypeId == other.subscriptionTypeId && color == other.color
					&& product == other.product && isBest == other.isBest
					&& hasTrial == other.hasTrial)
		}
		return false
	}
}
