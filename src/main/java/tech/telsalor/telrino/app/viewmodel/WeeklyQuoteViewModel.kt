/*
 * Exposes the active pregnancy quote as a state flow of network results. getActivePregnancyQuote
 * resets it to Loading, then mirrors each result the repository emits, within the view model's
 * scope.
 */
package tech.telsalor.telrino.app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.quote.QuoteResponseData
import tech.telsalor.telrino.data.repository.WeeklyQuoteRepository
import tech.telsalor.telrino.data.util.NetworkResult

class WeeklyQuoteViewModel(application: Application) : AndroidViewModel(application) {
    private val activeQuoteStateFlow: MutableStateFlow<NetworkResult<Response<QuoteResponseData>>> =
        MutableStateFlow(NetworkResult.Loading())

    /**
     * Looked up through with on each access instead of being cached in a field.
     */
    private val weeklyQuoteRepository get() = WeeklyQuoteRepository.with(getApplication())

    /**
     * Read-only view; collectors start by seeing Loading until a request reports.
     */
    val getActiveQuoteState: StateFlow<NetworkResult<Response<QuoteResponseData>>>
        get() = activeQuoteStateFlow


    fun getActivePregnancyQuote() = viewModelScope.launch {
        activeQuoteStateFlow.value = NetworkResult.Loading()
        weeklyQuoteRepository.getActivePregnancyQuote().collect { values ->
            activeQuoteStateFlow.value = values
        }
    }
}
