/*
 * Declares Retrofit calls used in partner onboarding: listing partners, checking a membership
 * number and linking a user to a partner. Both POST calls return Observable<Any>, so callers act
 * only on success or error, not on a typed result.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.partner.ICheckMembershipNumberRequest
import tech.telsalor.telrino.data.api.models.partner.IPartner
import tech.telsalor.telrino.data.api.models.partner.IRegisterUserPartnerRequest

interface IPartnerService {
    @GET("partners/onboarding-all")
    fun list(): Observable<List<IPartner>>

    @POST("partners/checkMembershipNumber")
    fun checkMembershipNumber(@Body body: ICheckMembershipNumberRequest): Observable<Any>

    /**
     * The user id goes in the path, and the partner details travel in the request body.
     */
    @POST("partners/register-user-partner/{user_id}")
    fun registerUserPartner(
        @Path("user_id") userId: String,
        @Body body: IRegisterUserPartnerRequest
    ): Observable<Any>
}
