/*
 * Exposes the active pregnancy quote as a cold flow that makes one request per collection and
 * wraps the Retrofit response in NetworkResult.Success.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.quote.QuoteResponseData
import tech.telsalor.telrino.data.api.services.IQuoteService
import tech.telsalor.telrino.data.util.NetworkResult

class WeeklyQuoteRepository private constructor(context: Context) : Api(context) {

    val quoteService: IQuoteService
        get() = retrofitinstance.create(IQuoteService::class.java)

    /**
     * There is no flowOn here, so the call runs on the collector's dispatcher, and any failure
     * reaches the collector as an exception.
     */
    fun getActivePregnancyQuote(): Flow<NetworkResult<Response<QuoteResponseData>>> = flow{
        emit(NetworkResult.Success(quoteService.getActivePregnancyQuote()))
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = WeeklyQuoteRepository(context)
    }
}
