/*
 * Voucher calls: checkVoucher sends its request in the body, while redemption sends only the code,
 * inside the path.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.voucher.ISubscriptionVoucherResult
import tech.telsalor.telrino.data.api.models.voucher.IVoucher
import tech.telsalor.telrino.data.api.models.voucher.IVoucherRequest

interface IVoucherService {

    @POST("vouchers/checkVoucher")
    fun checkVoucher(@Body voucher: IVoucherRequest): Observable<IVoucher>


    /**
     * The code becomes a path segment, so Retrofit URL-encodes characters such as slashes or
     * spaces rather than letting them change the route.
     */
    @PATCH("vouchers/redeem_subscription_voucher/{code}")
    fun redeemSubscriptionVoucher(@Path("code") voucherCode: String): Observable<ISubscriptionVoucherResult>
}
