/*
 * Loads the pregnancy articles for one baby id through IArticleService, returning a cold flow that
 * emits the Response with its article list once, wrapped in NetworkResult.Success.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.articles.IArticle
import tech.telsalor.telrino.data.api.services.IArticleService
import tech.telsalor.telrino.data.util.NetworkResult

class ArticleRepository private constructor(context: Context): Api(context) {

    companion object {
        @JvmStatic
        fun with(context: Context): ArticleRepository = ArticleRepository(context)
    }

    /**
     * Retrofit's create makes a new service proxy each time this is called, so each collection of
     * getPregnancyArticles builds its own.
     */
    fun getArticleService(): IArticleService = retrofitinstance.create(IArticleService::class.java)

    fun getPregnancyArticles(babyId: String): Flow<NetworkResult<Response<List<IArticle>>>> = flow {
        val data = getArticleService().getPregnancyArticles(babyId)
        emit(NetworkResult.Success(data))
    }.flowOn(Dispatchers.IO)

}
