/*
 * Retrofit endpoints for creating, reading, updating, converting and deleting baby profiles, plus
 * feed type and solids changes. Most calls return RxJava Observables. convertDemoBaby,
 * bulkUpdateSuspend and updateSuspend are suspend functions that return the body directly, so an
 * HTTP error is thrown rather than wrapped in a Response. Baby ids are sent as Int on some routes
 * and as String on others.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.baby.IBabyProfileUpdate
import tech.telsalor.telrino.data.api.models.baby.IBabySolidsUpdate
import tech.telsalor.telrino.data.api.models.baby.IBabyUpdateModel
import tech.telsalor.telrino.data.api.models.baby.IContentWeekRequestModel
import tech.telsalor.telrino.data.api.models.baby.IContentWeekResponseModel
import tech.telsalor.telrino.data.api.models.baby.IDueDateRequest
import tech.telsalor.telrino.data.api.models.baby.INewBaby
import tech.telsalor.telrino.data.api.models.baby.INewPregnancyBaby
import tech.telsalor.telrino.data.api.models.baby.IToddlerRequest

interface IBabyService {
    @GET("babies")
    fun list(): Observable<List<IBaby>>

    @POST("babies")
    fun create(@Body baby: IBabyUpdateModel): Observable<IBaby>

    /**
     * Posts to the same route as create; only the body type differs.
     */
    @POST("babies")
    fun createNewPregnancy(@Body baby: INewPregnancyBaby): Observable<IBaby>

    @POST("babies/new")
    fun createNew(@Body baby: INewBaby): Observable<IBaby>

    /**
     * One request can create several toddlers and returns them all as a list.
     */
    @POST("babies/toddler")
    fun createToddler(@Body toddlers: IToddlerRequest): Observable<List<IBaby>>

    @POST("babies/get-content-week")
    fun getContentWeek(@Body body: IContentWeekRequestModel): Observable<IContentWeekResponseModel>

    /**
     * Emits Unit, so callers learn only that the call finished or failed.
     */
    @POST("babies/mock")
    fun createMockBaby(@Body dueDate: IDueDateRequest): Observable<Unit>

    @PUT("babies/{id}")
    fun update(@Body baby: IBabyUpdateModel, @Path("id") babyId: Int): Observable<IBaby>

    @PUT("babies/{baby_id}/convert")
    suspend fun convertDemoBaby(@Path("baby_id") babyId: Int): IBaby

    /**
     * Completable completes or errors and carries no body.
     */
    @DELETE("babies/delete-baby/{baby_id}")
    fun deleteBaby(@Path("baby_id") babyId: String): Completable

    @POST("babies/bulk")
    suspend fun bulkUpdateSuspend(@Body baby: List<IBabyProfileUpdate>): List<IBaby>

    /**
     * Same route and body as update, but as a suspend call.
     */
    @PUT("babies/{id}")
    suspend fun updateSuspend(@Body baby: IBabyUpdateModel, @Path("id") babyId: Int): IBaby

    /**
     * A GET that changes the feed type; both ids are path segments.
     */
    @GET("babies/feedtype/{baby_id}/change/{feed_type_id}")
    fun changeFeedType(@Path("baby_id") babyId: String, @Path("feed_type_id") feedTypeId: Int): Observable<IBaby>

    @POST("babies/solids/{baby_id}")
    fun updateSolids(@Body baby: IBabySolidsUpdate, @Path("baby_id") babyId: String): Observable<IBaby>

    /**
     * Stopping solids also returns the updated baby.
     */
    @GET("babies/solids/{baby_id}/stopped")
    fun stopSolids(@Path("baby_id") babyId: String): Observable<IBaby>
}
