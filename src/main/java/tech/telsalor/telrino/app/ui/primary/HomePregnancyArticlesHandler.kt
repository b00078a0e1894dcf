/*
 * Keeps only the articles for the fragment's current pregnancy week and asks the fragment to
 * redraw its article view. On a 2xx Success with a body, it logs the counts, stores the filtered
 * list on the fragment and calls setupArticleView.
 */
package tech.telsalor.telrino.app.ui.primary

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.articles.IArticle
import tech.telsalor.telrino.data.util.NetworkResult

class HomePregnancyArticlesHandler(
    private val fragment: HomePregnancyFragment
) {
    operator fun invoke(result: NetworkResult<Response<List<IArticle>>>) {
        if (result is NetworkResult.Success
            && result.data?.code() in 200..299
        ) {
            // The request was successful
            println("DEVON: Article data ${result.data?.body()}")
            result.data?.apply {
                body()?.let {
                    println("DEVON: TotalArticleCount ${it.size}")
                    // Reads the pregnancyWeek set by the image handler, so it should run after
                    // that handler. With week 12, only week-12 articles are kept, and an empty
                    // list is still stored and rendered.
                    val updatedArticles = it.filter { article ->
                        article.week == fragment.pregnancyWeek
                    }
                    println("DEVON: TotalFilteredArticles ${updatedArticles.size}")
                    fragment.pregnancyArticles = updatedArticles
                    fragment.setupArticleView()
                }
            }

        }
    }
}
