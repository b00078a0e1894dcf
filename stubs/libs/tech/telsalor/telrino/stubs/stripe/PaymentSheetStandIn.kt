/*
 * Stands in for Stripe's payment sheet and the Stripe payment service behind it
 * (com.stripe.android.paymentsheet.PaymentSheet.presentWithPaymentIntent and its result callback),
 * which can't run here: the sheet needs Stripe's servers and a publishable key. present() hands the
 * callback the sheet's result at once, and that result is always unpaid (Failed). Only a test may
 * set [result] to another answer, e.g. PaymentSheetResult.Completed.
 */
package tech.telsalor.telrino.stubs.stripe

import androidx.annotation.VisibleForTesting
import com.stripe.android.paymentsheet.PaymentSheetResult

object PaymentSheetStandIn {
    private val unpaid = PaymentSheetResult.Failed(IllegalStateException("Card payments can't be taken in this build"))

    @VisibleForTesting
    var result: PaymentSheetResult = unpaid

    /**
     * Takes the payment intent's client secret, as the sheet does, and answers through onResult.
     */
    fun present(paymentIntentClientSecret: String?, onResult: (PaymentSheetResult) -> Unit) {
        onResult(result)
    }
}
