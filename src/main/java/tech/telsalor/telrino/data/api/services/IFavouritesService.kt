/*
 * Retrofit calls to list favourites, overall or by type, to read one item's state, and to add or
 * remove an item. The type and id both go in the path, so type must be a usable path segment.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.favourites.IFavouriteStatus
import tech.telsalor.telrino.data.api.models.favourites.IFavourites

interface IFavouritesService {
    @GET("favourites")
    fun list(): Observable<IFavourites>

    @GET("favourites/{type}/{id}/state")
    fun status(@Path("type") type: String, @Path("id") id: Int): Observable<IFavouriteStatus>

    @GET("favourites/{type}")
    fun listForType(@Path("type") type: String): Observable<IFavourites>

    /**
     * add and remove are GETs whose body is typed Any, so callers rely only on success or error.
     */
    @GET("favourites/{type}/{id}/add")
    fun add(@Path("type") type: String, @Path("id") id: Int): Observable<Any>

    @GET("favourites/{type}/{id}/remove")
    fun remove(@Path("type") type: String, @Path("id") id: Int): Observable<Any>
}
