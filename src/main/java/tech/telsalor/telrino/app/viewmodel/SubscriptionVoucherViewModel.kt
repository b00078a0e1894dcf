/*
 * Exposes voucher check and redeem requests to the UI as two StateFlows, each holding a
 * NetworkResult that wraps the Retrofit Response. Each call launches in viewModelScope, resets its
 * flow to Loading, then copies every value the repository's flow emits into it. Collectors
 * therefore see Loading followed by whatever results the repository produces. The two operations
 * keep separate state, so a check and a redeem can run independently.
 */
package tech.telsalor.telrino.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.request.RedeemSubscriptionVoucherRequest
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.CheckSubscriptionVoucherResponse
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.response.RedeemSubscriptionVoucherResponse
import tech.telsalor.telrino.data.repository.SubscriptionVoucherRepository
import tech.telsalor.telrino.data.util.NetworkResult

class SubscriptionVoucherViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Looked up through SubscriptionVoucherRepository.with on every access rather than kept in a
     * field.
     */
    private val subscriptionVoucherRepository: SubscriptionVoucherRepository
        get() = SubscriptionVoucherRepository.with(getApplication())

    // Check Subscription Voucher
    private val checkSubscriptionVoucherStateFlow: MutableStateFlow<NetworkResult<Response<CheckSubscriptionVoucherResponse>>> =
        MutableStateFlow(NetworkResult.Loading())

    val getCheckSubscriptionVoucherState: StateFlow<NetworkResult<Response<CheckSubscriptionVoucherResponse>>>
        get() = checkSubscriptionVoucherStateFlow

    /**
     * Returns the launched Job. A second call starts a new collection without cancelling the
     * first, so both may write to the same flow.
     */
    fun checkSubscriptionVoucher(code: String?) = viewModelScope.launch {
        // Reset to Loading first, because the StateFlow still holds the previous call's result.
        checkSubscriptionVoucherStateFlow.value = NetworkResult.Loading()
        subscriptionVoucherRepository.checkSubscriptionVoucher(code).collect {
            checkSubscriptionVoucherStateFlow.value = it
        }
    }

    // Redeem Subscription Voucher
    private val redeemSubscriptionVoucherStateFlow: MutableStateFlow<NetworkResult<Response<RedeemSubscriptionVoucherResponse>>> =
        MutableStateFlow(NetworkResult.Loading())

    val getRedeemSubscriptionVoucherState: StateFlow<NetworkResult<Response<RedeemSubscriptionVoucherResponse>>>
        get() = redeemSubscriptionVoucherStateFlow

    fun redeemSubscriptionVoucher(
        code: String?,
        redeemSubscriptionVoucherRequest: RedeemSubscriptionVoucherRequest
    ) = viewModelScope.launch {
        redeemSubscriptionVoucherStateFlow.value = NetworkResult.Loading()
        // Same pattern as checkSubscriptionVoucher: the code and request body go to the
        // repository, and each emission replaces the redeem state.
        subscriptionVoucherRepository.redeemSubscriptionVoucher(
            code, redeemSubscriptionVoucherRequest
        ).collect {
            redeemSubscriptionVoucherStateFlow.value = it
        }
    }
}
