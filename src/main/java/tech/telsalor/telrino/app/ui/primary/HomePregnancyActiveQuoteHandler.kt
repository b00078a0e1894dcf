/*
 * Shows the quote image on the home screen once a quote request succeeds. Only a Success with a
 * 2xx code and a non-null body makes the image view visible and loads quote.image into it with
 * Glide. Any other result leaves the view unchanged.
 */
package tech.telsalor.telrino.app.ui.primary

import android.view.View

import com.bumptech.glide.Glide

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.quote.QuoteResponseData
import tech.telsalor.telrino.data.util.NetworkResult

class HomePregnancyActiveQuoteHandler(private val fragment: HomePregnancyFragment) {
    operator fun invoke(result: NetworkResult<Response<QuoteResponseData>>) {
        if (result is NetworkResult.Success
            && result.data?.code() in 200..299
        )
            result.data.let { response ->
                val quote = response?.body() ?: return

                fragment.homePregnancyBinding.quoteImageView.visibility =
                    View.VISIBLE
                Glide.with(fragment.requireActivity())
                    .load(quote.image)
                    .into(fragment.homePregnancyBinding.quoteImageView)

            }
    }
}
