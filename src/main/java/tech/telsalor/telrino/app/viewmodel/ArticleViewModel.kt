/*
 * Holds the result of fetching a baby's pregnancy article list as a StateFlow for the UI to
 * observe. Calling getPregnancyArticles resets the state to Loading and then copies each result
 * the repository emits. Collection runs in viewModelScope, so it ends when the view model is
 * cleared.
 */
package tech.telsalor.telrino.app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.articles.IArticle
import tech.telsalor.telrino.data.repository.ArticleRepository
import tech.telsalor.telrino.data.util.NetworkResult

class ArticleViewModel(application: Application) : AndroidViewModel(application) {

  fun getGetPregnancyArticleState(): StateFlow<NetworkResult<Response<List<IArticle>>>> {
    return pregnancyArticleStateFlow
  }

  /**
   * Declared after its getter, which is fine: initializers run during construction, before any
   * method can be called.
   */
  private val pregnancyArticleStateFlow = MutableStateFlow<NetworkResult<Response<List<IArticle>>>>(NetworkResult.Loading())

  private fun getArticleRepository(): ArticleRepository {
    return ArticleRepository.with(getApplication())
  }



  fun getPregnancyArticles(babyId: String): Job {
    return viewModelScope.launch {
      // Reset first so a repeated fetch shows Loading rather than the previous article list.
      pregnancyArticleStateFlow.value = NetworkResult.Loading()

      getArticleRepository()
        .getPregnancyArticles(babyId)
        .collect { pregnancyArticle ->
          pregnancyArticleStateFlow.value = pregnancyArticle
        }
    }
  }
}
