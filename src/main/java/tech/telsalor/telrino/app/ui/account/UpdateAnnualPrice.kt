/*
 * Fills the annual price label from the first pricing phase of the first subscription offer on
 * annualSku.
 */
package tech.telsalor.telrino.app.ui.account

import android.view.View

import tech.telsalor.telrino.R

internal fun CompareSubscriptionsActivity.annualSkuAvailable() {
    binding.annualPrice.text = getString(
        R.string.annually_price,
        viewModel.annualSku!!.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.formattedPrice
    )
    // apply makes the card visible, then also disables it, so it appears in a disabled state.
    binding.annualSubscriptionCardview
        .apply { visibility = View.VISIBLE }
        .also { binding.annualSubscriptionCardview.isEnabled = false }
}
