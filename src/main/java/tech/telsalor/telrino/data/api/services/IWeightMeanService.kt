/*
 * Fetches all IWeightMean values for one baby, identified by the baby id in the path, as a cold
 * Observable.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.weightMeans.IWeightMean

interface IWeightMeanService {

    @GET("weight_mean/{baby_id}")
    fun weightMean(@Path("baby_id") babyId: String): Observable<List<IWeightMean>>
}
