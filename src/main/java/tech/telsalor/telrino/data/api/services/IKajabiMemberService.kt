/*
 * Lists the user's Kajabi emails and validates one email through a JSON body.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import tech.telsalor.telrino.data.api.models.kajabiMembers.IKajabiEmailValidation
import tech.telsalor.telrino.data.api.models.kajabiMembers.IKajabiEmailValidationRequest

interface IKajabiMemberService {
    @GET("kajabi-members/get_kajabi_emails")
    fun getUserKajabiEmails(): Observable<List<String>>

    /**
     * The email to check travels in the request body, and the verdict returns as
     * IKajabiEmailValidation.
     */
    @POST("kajabi-members/validate_kajabi_email")
    fun validateKajabiEmail(@Body validation: IKajabiEmailValidationRequest): Observable<IKajabiEmailValidation>
}
