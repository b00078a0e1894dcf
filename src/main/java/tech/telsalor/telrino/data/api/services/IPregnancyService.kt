package tech.telsalor.telrino.data.api.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyContent
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyImage

/**
 * Pregnancy image and content related API calls
 */
interface IPregnancyService {
    /**
     * Retrieve a baby's active image of the week
     *
     * @param id The baby id of the baby whose image week we want to retrieve
     */
    @GET("images/active-image/{babyId}")
    suspend fun getActiveImage(@Path("babyId") id: String): Response<IPregnancyImage>

    /**
     * Retrieve a baby's active pregnancy content
     *
     * @param id The baby id of the baby whose pregnancy content we want to retrieve
     */
    @GET("pregnancy-content/active-content/{babyId}")
    suspend fun getPregnancyContent(@Path("babyId") id: String): Response<IPregnancyContent>
}
