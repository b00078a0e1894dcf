/*
 * Checks and redeems subscription voucher codes, each in a cold flow on the IO dispatcher that
 * emits one Success holding the raw Response. Errors thrown by the service are caught, logged
 * with Timber under a fixed tag and emitted as NetworkResult.Error.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.request.RedeemSubscriptionVoucherRequest
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.CheckSubscriptionVoucherResponse
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.RedeemSubscriptionVoucherResponse
import tech.telsalor.telrino.data.api.services.ISubscriptionVoucher
import tech.telsalor.telrino.data.util.NetworkResult
import timber.log.Timber

class SubscriptionVoucherRepository private constructor(context: Context) : Api(context) {
    companion object {

        @JvmStatic
        fun with(context: Context): SubscriptionVoucherRepository {
            // Each call returns a new instance.
            return SubscriptionVoucherRepository(context)
        }
    }

    val subscriptionVoucherService: ISubscriptionVoucher
        get() {
            // Created again on every read.
            return retrofitinstance.create(ISubscriptionVoucher::class.java)
        }

    // Failures are logged and emitted as NetworkResult.Error.
    fun checkSubscriptionVoucher(code: String?): Flow<NetworkResult<Response<CheckSubscriptionVoucherResponse>>> = flow {
        try {
            val response =
                subscriptionVoucherService.checkSubscriptionVoucher(code)
            emit(NetworkResult.Success(response))
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
            emit(NetworkResult.Error(e.message))
        }
    }.flowOn(Dispatchers.IO)

    fun redeemSubscriptionVoucher(
        code: String?,
        redeemSubscriptionVoucherRequest: RedeemSubscriptionVoucherRequest
    ): Flow<NetworkResult<Response<RedeemSubscriptionVoucherResponse>>> = flow {
        try {
            val response =
                subscriptionVoucherService.redeemSubscriptionVoucher(
                    code, redeemSubscriptionVoucherRequest
                )
            emit(NetworkResult.Success(response))
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
            emit(NetworkResult.Error(e.message))
        }
    }.flowOn(Dispatchers.IO)

}
