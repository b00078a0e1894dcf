/*
 * Loads widget content for one baby. Both path values are matched by name, and type comes first in
 * the URL.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.IWIdgetContent

interface IWidgetContentService {


    @GET("widget_content/{type}/{baby_id}")
    fun get(@Path("type") type: String, @Path("baby_id") baby_id: String): Observable<IWIdgetContent>
}
