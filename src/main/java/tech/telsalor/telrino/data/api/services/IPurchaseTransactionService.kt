/*
 * Declares one Retrofit call that starts a purchase for a course offer and emits the created
 * transaction.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tech.telsalor.telrino.data.api.models.purchase_transaction.IPurchaseTransaction
import tech.telsalor.telrino.data.api.models.purchase_transaction.IPurchaseTransactionRequest

interface IPurchaseTransactionService {
    /**
     * A Kotlin caller that leaves out the optional arguments sends no kajabi_email query, because
     * Retrofit omits null query values. The body is then an IPurchaseTransactionRequest built by
     * its no-argument constructor.
     */
    @POST("purchase-transaction/start_course_transaction/{course_offer_id}")
    fun startCourseTransaction(
        @Path("course_offer_id") courseOfferId: Long,
        @Query("kajabi_email") kajabiEmail: String? = null,
        @Body voucher: IPurchaseTransactionRequest = IPurchaseTransactionRequest()
    ): Observable<IPurchaseTransaction>
}
