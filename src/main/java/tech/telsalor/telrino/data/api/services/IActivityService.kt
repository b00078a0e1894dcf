/*
 * RxJava Retrofit endpoints for activities: the full list, one baby's week, and a single activity.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.activities.IActivity

interface IActivityService {
    @GET("activities")
    fun list(): Observable<List<IActivity>>

    @GET("activities/{babyId}/week")
    fun getWeekActivities(@Path("babyId") id: String): Observable<List<IActivity>>

    /**
     * Both ids go in the path, with the baby id first in the URL.
     */
    @GET("activities/{babyId}/{id}")
    fun getById(@Path("babyId") babyId: String, @Path("id") id: Int): Observable<IActivity>
}
