/*
 * Uploads files as multipart, downloads from any URL, and requests signed URLs.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

import tech.telsalor.telrino.data.api.models.files.IFileUploadResult
import tech.telsalor.telrino.data.api.models.files.ISignedUrlRequest
import tech.telsalor.telrino.data.api.models.files.ISignedUrlResponse

interface IFileService {
    /**
     * Multipart lets the single Part be sent as multipart form data.
     */
    @Multipart
    @POST("files/upload")
    fun upload(@Part file: MultipartBody.Part): Observable<IFileUploadResult>

    /**
     * Url replaces the base URL with the given address, and ResponseBody hands back the raw bytes
     * unparsed.
     */
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    @POST("files/signed_url")
    fun getSignedUrl(@Body request: ISignedUrlRequest): Observable<ISignedUrlResponse>
}
