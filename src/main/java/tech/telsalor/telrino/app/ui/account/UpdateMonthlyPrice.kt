/*
 * Writes the monthly price, taken from the first pricing phase of the first subscription offer,
 * into its label, then shows the monthly card while leaving it disabled.
 */
package tech.telsalor.telrino.app.ui.account

import android.view.View

import tech.telsalor.telrino.R

internal fun CompareSubscriptionsActivity.monthlySkuAvailable() {
    binding.monthlyPrice.text = getString(
        R.string.monthly_price, viewModel.monthlySku!!.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.formattedPrice
    )
    binding.monthlySubscriptionCardview
        .apply { visibility = View.VISIBLE }
        .also { binding.monthlySubscriptionCardview.isEnabled = false }
}
