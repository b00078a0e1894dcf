/*
 * Handles three account deletion operations: reading the deletion status, asking for deletion and
 * cancelling a pending deletion. Each operation has its own StateFlow that starts in a loading
 * state, so the UI can watch each outcome separately. Each method launches in viewModelScope, sets
 * its flow back to loading, then collects the matching repository flow and passes on every value
 * unchanged. The operations share nothing but the repository, which is fetched anew through its
 * with accessor on each access, so they can be called in any order or at the same time.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.accountdeletion.DeleteAccountResponse
import tech.telsalor.telrino.data.repository.AccountDeletionRepository
import tech.telsalor.telrino.data.util.NetworkResult

/**
 * Responsible for Preparing and Managing the Data
 * From AccountDeletionRepository in Context of Application LifeCycle
 * Handles Communication between AccountDeletionRepository & UI Controller
 */
class AccountDeletionViewModel(application: Application) : AndroidViewModel(application) {

    /* Account Deletion Status StateFlow */
    internal val accountDeletionStatusStateFlow: MutableStateFlow<NetworkResult<Response<DeleteAccountResponse>>> =
        MutableStateFlow(NetworkResult.Loading())

    /* Delete Account StateFlow */
    internal val deleteAccountStateFlow: MutableStateFlow<NetworkResult<Response<DeleteAccountResponse>>> =
        MutableStateFlow(NetworkResult.Loading())

    /* Cancel Account Deletion StateFlow */
    internal val cancelAccountDeletionStateFlow: MutableStateFlow<NetworkResult<Response<DeleteAccountResponse>>> =
        MutableStateFlow(NetworkResult.Loading())

    /**
     * Returns AccountDeletionRepositoryInstance
     */
    private val accountDeletionRepository: AccountDeletionRepository
        get() = AccountDeletionRepository.with(getApplication<Application>())

    /**
     * Returns Account Deletion Status StateFlow
     */
    val getAccountDeletionStatusState: StateFlow<NetworkResult<Response<DeleteAccountResponse>>>
        get() = accountDeletionStatusStateFlow

    /**
     * Returns Delete Account StateFlow
     */
    val getDeleteAccountState: StateFlow<NetworkResult<Response<DeleteAccountResponse>>>
        get() = deleteAccountStateFlow

    /**
     * Returns Cancel Account Deletion StateFlow
     */
    val getCancelAccountDeletionState: StateFlow<NetworkResult<Response<DeleteAccountResponse>>>
        get() = cancelAccountDeletionStateFlow

    /**
     * Responsible for Triggering AccountDeletionRepository requestDeleteAccountStatus Method
     * In the Context of Application LifeCycle
     * AccountDeletionRepository Responsible for Handling Data Flow Operations
     */

    fun requestDeleteAccountStatus(userId: String) = viewModelScope.launch {
        // Resetting to Loading lets a repeated status check show a pending state rather than the
        // last answer.
        accountDeletionStatusStateFlow.emit(NetworkResult.Loading())
        // The repository getter runs here, so each call works with whatever instance with returns
        // at that moment.
        accountDeletionRepository.requestDeleteAccountStatus(
            userId = userId
        ).collect {
            // Only the status flow is written here, so deletion and cancellation observers are not
            // affected by a status check.
            accountDeletionStatusStateFlow.emit(it)
        }
    }

    /**
     * Responsible for Triggering AccountDeletionRepository requestToDeleteAccount Method
     * In the Context of Application LifeCycle
     * AccountDeletionRepository Responsible for Handling Data Flow Operations
     */

    fun requestToDeleteAccount(userId: String) = viewModelScope.launch {
        // The deletion request is keyed by the same userId as the status check, but its outcome
        // goes to a separate flow.
        deleteAccountStateFlow.emit(NetworkResult.Loading())
        // Calling this twice launches two independent collections that both write
        // deleteAccountStateFlow, and the later emission wins.
        accountDeletionRepository.requestToDeleteAccount(
            userId = userId
        ).collect {
            // Each emitted NetworkResult replaces the previous value, so only the most recent
            // deletion outcome stays readable.
            deleteAccountStateFlow.emit(it)
        }
    }

    /**
     * Responsible for Triggering AccountDeletionRepository requestToCancelAccountDeletion Method
     * In the Context of Application LifeCycle
     * AccountDeletionRepository Responsible for Handling Data Flow Operations
     */

    fun requestToCancelAccountDeletion(accountDeletionId: Int) = viewModelScope.launch {
        // Cancellation is keyed by an Int deletion id rather than the user id that the other two
        // operations use.
        cancelAccountDeletionStateFlow.emit(NetworkResult.Loading())
        // The repository result is collected until its flow completes, or until viewModelScope is
        // cancelled when the view model is cleared.
        accountDeletionRepository.requestToCancelAccountDeletion(
            accountDeletionId = accountDeletionId
        ).collect {
            // The cancellation flow stays at its last value after collection ends, until the next
            // call resets it to Loading.
            cancelAccountDeletionStateFlow.emit(it)
        }
    }
}
