/*
 * Fetches all FAQ entries as one list from the faq endpoint.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import retrofit2.http.GET

import tech.telsalor.telrino.data.api.models.faq.IFaq

interface IFaqService {
    @GET("faq")
    fun list(): Observable<List<IFaq>>
}
