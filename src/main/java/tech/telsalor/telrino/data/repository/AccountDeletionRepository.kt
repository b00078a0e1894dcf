/*
 * Wraps three account-deletion calls on IAccountDeletion as cold flows: checking a user's deletion
 * status, requesting deletion, and cancelling by deletion id. Each flow builds the service from
 * Api's retrofit instance, makes one suspend call on the IO dispatcher and emits it once as
 * NetworkResult.Success.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.accountdeletion.DeleteAccountResponse
import tech.telsalor.telrino.data.api.services.IAccountDeletion
import tech.telsalor.telrino.data.util.NetworkResult

/**
 * The constructor is private, so instances come only from with, each call giving a new repository.
 */
class AccountDeletionRepository private constructor(context: Context) : Api(context) {

    companion object {
        @JvmStatic
        fun with(context: Context): AccountDeletionRepository {
            return AccountDeletionRepository(context)
        }
    }

    fun getAccountDeletionService(): IAccountDeletion = retrofitinstance.create(IAccountDeletion::class.java)


    fun requestDeleteAccountStatus(userId: String): Flow<NetworkResult<Response<DeleteAccountResponse>>> = flow {
        val data = getAccountDeletionService().requestDeleteAccountStatus(userId)
        // The raw Response is wrapped whatever its HTTP status, so callers must check it; a thrown
        // exception reaches the collector instead.
        emit(NetworkResult.Success(data))
    }.flowOn(Dispatchers.IO)

    fun requestToDeleteAccount(userId: String): Flow<NetworkResult<Response<DeleteAccountResponse>>> = flow {
        val data = getAccountDeletionService().requestToDeleteAccount(userId)
        emit(NetworkResult.Success(data))
    }.flowOn(Dispatchers.IO)

    fun requestToCancelAccountDeletion(accountDeletionId: Int): Flow<NetworkResult<Response<DeleteAccountResponse>>> = flow {
        val data = getAccountDeletionService().requestToCancelAccountDeletion(accountDeletionId)
        emit(NetworkResult.Success(data))
    }.flowOn(Dispatchers.IO)
}
