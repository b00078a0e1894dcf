/*
 * Loads home content for one baby, whose id is sent as a string path segment.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.IHomeContent

interface IHomeContentService {
    @GET("home/{baby_id}")
    fun get(@Path("baby_id") babyId: String): Observable<IHomeContent>
}
