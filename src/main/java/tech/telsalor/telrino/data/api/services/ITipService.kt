/*
 * Declares Retrofit calls for tips: a baby's tips in a category, all tips via the /all suffix, one
 * tip by id, and pregnancy tips. getPregnancyTips is a suspend call that returns a Response, so it
 * reports HTTP errors through that Response rather than through an Observable error.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.ITipContent

interface ITipService {
    @GET("tip_categories/{category_id}/{baby_id}/baby")
    fun get(@Path("category_id") category_id: String, @Path("baby_id") baby_id: String): Observable<List<ITipContent>>

    @GET("tip_categories/{category_id}/{baby_id}/baby/all")
    fun getAll(@Path("category_id") category_id: String, @Path("baby_id") baby_id: String): Observable<List<ITipContent>>

    @GET("tip_categories/{category_id}/{tip_id}")
    fun getOne(@Path("category_id") category_id: String, @Path("tip_id") tip_id: String): Observable<ITipContent>

    // Pregnancy tips in response format
    @GET("tip_categories/pregnancy/{baby_id}/baby")
    suspend fun getPregnancyTips(@Path("baby_id") babyId: String): Response<List<ITipContent>>
}
