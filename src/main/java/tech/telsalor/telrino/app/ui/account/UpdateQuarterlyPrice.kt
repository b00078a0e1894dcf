/*
 * Puts the quarterly subscription's first offer's first-phase price into its label, then makes the
 * card visible but disabled.
 */
package tech.telsalor.telrino.app.ui.account

import android.view.View

import tech.telsalor.telrino.R

internal fun CompareSubscriptionsActivity.quarterlySkuAvailable() {
    // Throws if quarterlySku is still null; a missing offer or phase leaves the price argument
    // null.
    binding.quarterlyPrice.text = getString(
        R.string.quarterly_price, viewModel.quarterlySku!!.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.formattedPrice
    )
    binding.quarterlySubscriptionCardview
        .apply { visibility = View.VISIBLE }
        .also { binding.quarterlySubscriptionCardview.isEnabled = false }
}
