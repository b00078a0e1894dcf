/*
 * Fetches premium advertisements for one baby and one page, emitted through an RxJava Observable.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import tech.telsalor.telrino.data.api.models.advertisements.GetAdvertisementRequest

interface IAdvertisementsService {
    /**
     * Retrofit turns PageType into the page query value through its converter.
     */
    @GET("advertisements/premium-ads")
    fun getPremiumAds(@Query("baby_id") babyId: Int, @Query("page") page: PageType): Observable<GetAdvertisementRequest>
}
