/*
 * HomePregnancyFragment's collectors: each hands one state of the pregnancy home's flows to the
 * handler that renders it.
 */
package tech.telsalor.telrino.app.ui.primary

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.articles.IArticle
import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyContent
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyImage
import tech.telsalor.telrino.data.api.models.quote.QuoteResponseData
import tech.telsalor.telrino.data.util.NetworkResult

/**
 * Each collector builds a new handler for every emitted state and invokes it at once. No handler
 * outlives a single emission, and the collector returns whatever the handler's invoke returns.
 */
internal fun activePregnancyImageCollector(fragment: HomePregnancyFragment, result: NetworkResult<Response<IPregnancyImage>>) =
    HomePregnancyActivePregnancyImageHandler(fragment)(result)

internal fun pregnancyContentCollector(fragment: HomePregnancyFragment, result: NetworkResult<Response<IPregnancyContent>>) =
    HomePregnancyContentHandler(fragment)(result)

/**
 * Tip lists skip the handler classes and go straight to the fragment's onPregnancyContent.
 */
internal fun pregnancyTipCollector(fragment: HomePregnancyFragment, result: NetworkResult<Response<List<ITipContent>>>) =
    fragment.onPregnancyContent(result)

internal fun pregnancyArticleCollector(fragment: HomePregnancyFragment, result: NetworkResult<Response<List<IArticle>>>) =
    HomePregnancyArticlesHandler(fragment)(result)

internal fun activePollCollector(fragment: HomePregnancyFragment, result: NetworkResult<Response<PollResponseData>>) =
    HomePregnancyActivePollHandler(fragment)(result)

/**
 * A vote result is handed straight to the fragment's onVoteOnPollResult, not to a handler class.
 */
internal fun voteOnPollCollector(fragment: HomePregnancyFragment, scope: CoroutineScope, result: NetworkResult<Response<PollResponseData>>) =
    fragment.onVoteOnPollResult(result)

/**
 * The quote follows the same pattern as the image, content, articles and poll: one fresh handler
 * per state.
 */
internal fun activeQuoteCollector(fragment: HomePregnancyFragment, result: NetworkResult<Response<QuoteResponseData>>) =
    HomePregnancyActiveQuoteHandler(fragment)(result)
