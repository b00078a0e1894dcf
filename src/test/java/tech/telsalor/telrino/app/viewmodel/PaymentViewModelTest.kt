/*
 * Tests PaymentViewModel without any screen: first validateEmail on two addresses, then
 * validateVoucher against an IVoucherService object written inline. That service records the
 * request it receives and fails with a Retrofit HttpException that carries a 400 body. The test
 * checks that the view model turns the message in the body into voucherValidationError. The error
 * arrives through the main looper, so the test runs Robolectric's main looper until the value
 * appears or five seconds pass.
 */
package tech.telsalor.telrino.app.viewmodel

import android.os.Looper
import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.voucher.ISubscriptionVoucherResult
import tech.telsalor.telrino.data.api.models.voucher.IVoucher
import tech.telsalor.telrino.data.api.models.voucher.IVoucherRequest
import tech.telsalor.telrino.data.api.services.IVoucherService
import tech.telsalor.telrino.data.models.PurchaseOfferModel

/** Course checkout: the e-mail rule before paying, and how a refused voucher is reported. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {

    @Test
    fun checkoutRejectsAnEmailWithoutDomainAndShowsTheServersVoucherRefusal() {
        val viewModel = PaymentViewModel()
        // An address with no dot after the @ is expected to be rejected; adding .com makes it
        // valid.
        viewModel.email = "parent@example"
        assertFalse(viewModel.validateEmail().isValid)
        viewModel.email = "parent@example.com"
        assertTrue(viewModel.validateEmail().isValid)

        var sent: IVoucherRequest? = null
        val refusingServer = object : IVoucherService {
            override fun checkVoucher(voucher: IVoucherRequest): Observable<IVoucher> {
                sent = voucher
                // The body keys a list of messages by field; the last assertion expects the first
                // message under "code" to become the error text.
                val body = """{"code":["Invalid voucher"]}""".toResponseBody()
                return Observable.error(HttpException(Response.error<IVoucher>(400, body)))
            }
            // Never emits, so a stray redeem call would hang without a result instead of
            // answering.
            override fun redeemSubscriptionVoucher(voucherCode: String): Observable<ISubscriptionVoucherResult> = Observable.never()
        }
        // Both the offer ID 7 and the entered code must reach the request, as the
        // IVoucherRequest("NOPE", 7) check below requires.
        viewModel.offer = PurchaseOfferModel(offerId = 7, itemName = "Sleep course", currencySymbol = "$")
        viewModel.enteredVoucherCode = "NOPE"
        viewModel.validateVoucher(refusingServer)

        // idle() runs the queued main-looper tasks and the sleep lets the background thread make
        // progress; after 5000 ms the loop gives up and the assertions fail on a null error.
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.voucherValidationError.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(IVoucherRequest("NOPE", 7), sent)
        assertEquals("Invalid voucher", viewModel.voucherValidationError.value)
    }
}
