/*
 * Retrofit suspend calls to request, check and cancel deletion of a user's account. Each returns
 * the full Response, so callers read the status code before using the body. Request and status
 * identify the user by a query parameter.
 */
package tech.telsalor.telrino.data.api.services

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import tech.telsalor.telrino.data.api.models.accountdeletion.DeleteAccountResponse

interface IAccountDeletion {
    @POST("account-deletion")
    suspend fun requestToDeleteAccount(
        @Query("userId") userId: String
    ): Response<DeleteAccountResponse>

    @GET("account-deletion")
    suspend fun requestDeleteAccountStatus(
        @Query("userId") userId: String
    ): Response<DeleteAccountResponse>

    /**
     * Cancel uses the numeric deletion id in the path, not the user id.
     */
    @DELETE("account-deletion/{accountDeletionId}")
    suspend fun requestToCancelAccountDeletion(
        @Path("accountDeletionId") accountDeletionId: Int
    ): Response<DeleteAccountResponse>
}
