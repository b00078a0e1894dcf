/*
 * Fetches the full country list as one RxJava Observable emission.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET

import tech.telsalor.telrino.data.api.models.country.ICountry

interface ICountryService {
    @GET("countries")
    fun list(): Observable<List<ICountry>>
}
