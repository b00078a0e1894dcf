/*
 * RxJava Retrofit calls to list all books or fetch one by its numeric id.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.book.IBook

interface IBookService {
    @GET("books")
    fun list(): Observable<List<IBook>>

    @GET("books/{id}")
    fun getById(@Path("id") id: Int): Observable<IBook>
}
