/*
 * Fetches one general content entry; the type string becomes the path segment.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.IGeneralContent

interface IGeneralContentService {
    @GET("general_content/{type}")
    fun get(@Path("type") type: String): Observable<IGeneralContent>
}
