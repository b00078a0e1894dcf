/*
 * Builds this week's expectation card from the pregnancy content result and hands it to the
 * fragment's fact scroll view. On a 2xx Success with a non-null body, it wraps content.expectation
 * in an IFact with a fixed title, the content's week and a collapsed state, then calls
 * setupFactScrollView.
 */
package tech.telsalor.telrino.app.ui.primary

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.pregnancy.IFact
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyContent
import tech.telsalor.telrino.data.util.NetworkResult

class HomePregnancyContentHandler(
    private val fragment: HomePregnancyFragment
) {
    operator fun invoke(result: NetworkResult<Response<IPregnancyContent>>) {
        if (result is NetworkResult.Success
            && result.data?.code() in 200..299
        ) {
            // The request was successful
            println("DEVON: PregContent data ${result.data?.body()}")
            result.data?.apply {
                val content = body() ?: return
                // Assigning here replaces any earlier expectation card instead of adding another
                // one.
                fragment.pregnancyExpectation = IFact(
                    header = "What to expect this week",
                    text = content.expectation,
                    week = content.week,
                    isTip = false
                )
                fragment.setupFactScrollView()
            }

        }
    }
}
