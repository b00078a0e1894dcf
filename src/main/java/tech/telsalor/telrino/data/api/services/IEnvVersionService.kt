/*
 * Reads environment version information from the sys endpoint as an Observable.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET

import tech.telsalor.telrino.data.api.models.IEnvVersion

interface IEnvVersionService {
    @GET("sys")
    fun get(): Observable<IEnvVersion>
}
