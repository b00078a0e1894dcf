package tech.telsalor.telrino.data.api.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.request.RedeemSubscriptionVoucherRequest
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.CheckSubscriptionVoucherResponse
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.RedeemSubscriptionVoucherResponse

/**
 * Subscription voucher related API calls
 */
interface ISubscriptionVoucher {
    /**
     * Retrieve the code info
     */
    @GET("vouchers/check_subscription_voucher/{code}")
    suspend fun checkSubscriptionVoucher(@Path("code") code: String?): Response<CheckSubscriptionVoucherResponse>

    /**
     * Redeem the code
     */
    @PATCH("vouchers/redeem_subscription_voucher/{code}")
    suspend fun redeemSubscriptionVoucher(@Path("code") code: String?, @Body redeemSubscriptionVoucherRequest: RedeemSubscriptionVoucherRequest): Response<RedeemSubscriptionVoucherResponse>
}
