/*
 * Receives the billing client's setup result, runs the supplied callback on an OK response and
 * asks the activity to show its error modal for any other code.
 */
package tech.telsalor.telrino.app.ui.account

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

internal class BillingSetupListener(
    private val onDone: () -> Unit,
    private val activity: CompareSubscriptionsActivity
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            true -> onDone.invoke()
            else -> activity.showErrorModal()
        }
    }

    /**
     * A dropped connection is ignored here, with no reconnect.
     */
    override fun onBillingServiceDisconnected() {}
}
