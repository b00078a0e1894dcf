/*
 * Retrofit calls for a baby's vaccination records: list all of them, fetch the next one, add one
 * and delete one. The first three identify the baby by its string id, while deletion takes an
 * integer id.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.vaccinations.INextVaccination
import tech.telsalor.telrino.data.api.models.vaccinations.IVaccination
import tech.telsalor.telrino.data.api.models.vaccinations.IVaccinationUpdate

interface IVaccinationService {

    @GET("vaccination_baby/{baby_id}")
    fun list(@Path("baby_id") babyId: String): io.reactivex.Observable<List<IVaccination>>

    @GET("vaccination_baby/{baby_id}/next")
    fun nextVaccination(@Path("baby_id") babyId: String): io.reactivex.Observable<INextVaccination>

    @POST("vaccination_baby/{baby_id}")
    fun addVaccination(@Path("baby_id") babyId: String, @Body vaccinationUpdate: IVaccinationUpdate): io.reactivex.Observable<Any>

    /**
     * Here the path segment is a single vaccination record id, not a baby id, although it uses the
     * same vaccination_baby prefix.
     */
    @DELETE("vaccination_baby/{id}")
    fun deleteVaccination(@Path("id") id: Int): io.reactivex.Observable<Any>
}
