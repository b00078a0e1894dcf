/*
 * Likes, dislikes or clears an item, and reads its like state, with the type and id given in the
 * path.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.likes.ILikeStatus

interface ILikesService {
    /**
     * like, dislike and remove are GETs typed Any, so only completion or error is meaningful.
     */
    @GET("likes/{type}/{id}/like")
    fun like(@Path("type") type: String, @Path("id") id: Int): Observable<Any>

    @GET("likes/{type}/{id}/dislike")
    fun dislike(@Path("type") type: String, @Path("id") id: Int): Observable<Any>

    @GET("likes/{type}/{id}/remove")
    fun remove(@Path("type") type: String, @Path("id") id: Int): Observable<Any>

    @GET("likes/{type}/{id}/state")
    fun status(@Path("type") type: String, @Path("id") id: Int): Observable<ILikeStatus>
}
