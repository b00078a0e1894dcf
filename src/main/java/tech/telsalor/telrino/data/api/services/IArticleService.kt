/*
 * Suspend call for a pregnancy's featured articles, returning the raw Response so callers check
 * success first.
 */
package tech.telsalor.telrino.data.api.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.articles.IArticle

interface IArticleService {

    @GET("articles/pregnancy/{babyId}/featured-articles")
    suspend fun getPregnancyArticles(
        @Path("babyId") id: String
    ): Response<List<IArticle>>

}
