/*
 * Declares Retrofit calls that fetch sleep content: a home view for a baby, one item by id, and
 * one item chosen by day and baby.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.sleepContent.ISleepContent
import tech.telsalor.telrino.data.api.models.sleepContent.ISleepContentHome

interface ISleepContentService {
    @GET("sleep_content/home/{baby_id}")
    fun getHome(@Path("baby_id") babyId: String): Observable<ISleepContentHome>

    @GET("sleep_content/{id}")
    fun get(@Path("id") id: String): Observable<ISleepContent>

    /**
     * babyId comes first in the signature, but day fills the first path segment.
     */
    @GET("sleep_content/{day}/{baby_id}")
    fun getDayNight(@Path("baby_id") babyId: String, @Path("day") day: String): Observable<ISleepContent>
}
