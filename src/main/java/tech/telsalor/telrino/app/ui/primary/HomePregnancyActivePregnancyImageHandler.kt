/*
 * Applies the current week's pregnancy image result to the home screen and records it on the
 * fragment. On a 2xx Success with a body, it stores the image object and its week number on the
 * fragment, loads the picture with Glide and fills the week and baby-size labels.
 */
package tech.telsalor.telrino.app.ui.primary

import com.bumptech.glide.Glide

import retrofit2.Response

import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyImage
import tech.telsalor.telrino.data.util.NetworkResult

class HomePregnancyActivePregnancyImageHandler(
    private val fragment: HomePregnancyFragment
) {
    operator fun invoke(result: NetworkResult<Response<IPregnancyImage>>) {
        if (result is NetworkResult.Success
            && result.data?.code() in 200..299
        ) {
            // The request was successful
            println("DEVON: ActiveImage data ${result.data?.body()}")
            result.data?.apply {
                val pregnancyImage = body() ?: return
                fragment.pregnancyImage = pregnancyImage
                fragment.homePregnancyBinding.apply {
                    Glide.with(fragment.requireActivity())
                        .load(pregnancyImage.image)
                        .into(weeklyPregnancyImage)

                    // Only week 1 is singular. For example, weekNo 0 gives "0 Weeks" and 12 gives
                    // "12 Weeks".
                    val pregnancyWeek =
                        if (pregnancyImage.weekNo == 1)
                            "1 Week"
                        else
                            "${pregnancyImage.weekNo} Weeks"

                    fragment.pregnancyWeek = pregnancyImage.weekNo
                    tvWeekDisplay.text = pregnancyWeek
                    babySizeText.text = pregnancyImage.size
                }
            }

        }
    }
}
