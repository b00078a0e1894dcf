/*
 * Turns a tip-content network result into the fragment's pregnancy tip card. It uses only a
 * Success whose HTTP code is 2xx and whose body is non-empty: the first item's subHeader and week
 * become an IFact marked as a tip, and then the fact scroll view is rebuilt. Loading and Error are
 * ignored.
 */
package tech.telsalor.telrino.app.ui.primary

import retrofit2.Response
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.pregnancy.IFact
import tech.telsalor.telrino.data.util.NetworkResult

internal fun HomePregnancyFragment.onPregnancyContent(
    state: NetworkResult<Response<List<ITipContent>>>
) {
    when (state) {
        is NetworkResult.Loading -> Unit
        is NetworkResult.Error -> Unit
        is NetworkResult.Success -> {
            // A null response gives a null code, which is not in 200..299, so nothing changes.
            if (state.data?.code() in 200..299) {
                println("DEV: PregTip data ${state.data?.body()}")
                state.data?.body()?.let { tipData ->
                    if (tipData.isNotEmpty()) {
                        val tip = tipData.first()
                        pregnancyTip =
                            IFact(
                                header = "Tip of the week",
                                text = tip.subHeader,
                                week = tip.week,
                                isTip = true
                            )
                        setupFactScrollView()
                    }
                }
            }
        }
    }
}
