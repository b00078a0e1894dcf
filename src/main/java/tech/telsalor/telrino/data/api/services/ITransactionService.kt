/*
 * Declares Retrofit calls for purchases: product options for a baby, recording a transaction, and
 * reading subscription status.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.transactions.IProductOptions
import tech.telsalor.telrino.data.api.models.transactions.ISubscriptionState
import tech.telsalor.telrino.data.api.models.transactions.ITransactionBabyId

interface ITransactionService {

    @GET("transactions/products/{baby_id}")
    fun getProductOptions(@Path("baby_id") babyId: String): Observable<IProductOptions>

    /**
     * Returns the same ISubscriptionState list type that getStatus reads. Callers therefore get
     * subscription states from this request without a separate status call.
     */
    @POST("transactions")
    fun recordTransaction(@Body transaction: ITransactionBabyId): Observable<List<ISubscriptionState>>

    @GET("transactions/status")
    fun getStatus(): Observable<List<ISubscriptionState>>

}
