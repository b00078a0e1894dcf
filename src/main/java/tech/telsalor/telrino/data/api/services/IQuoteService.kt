package tech.telsalor.telrino.data.api.services

import retrofit2.Response
import retrofit2.http.GET
import tech.telsalor.telrino.data.api.models.quote.QuoteResponseData

/**
 * Quote of the week related API calls
 */
interface IQuoteService {
    /**
     * Retrieve the active pregnancy quote
     */
    @GET("quotes/active-quote?is_pregnancy=true")
    suspend fun getActivePregnancyQuote(): Response<QuoteResponseData>


}
