/*
 * Shows the lifetime product's one-time formatted price in its label and disables the card;
 * lifetimeSku must already be loaded.
 */
package tech.telsalor.telrino.app.ui.account

import tech.telsalor.telrino.R

internal fun CompareSubscriptionsActivity.lifetimeSkuAvailable() {
    binding.lifetimePrice.text = getString(
        R.string.lifetime_price,
        viewModel.lifetimeSku!!.oneTimePurchaseOfferDetails?.formattedPrice
    )
    binding.lifetimeSubscriptionCardview.isEnabled = false
}
