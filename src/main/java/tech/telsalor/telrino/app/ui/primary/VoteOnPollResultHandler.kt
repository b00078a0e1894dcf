/*
 * Renders the outcome of a poll vote into the home fragment's binding, one NetworkResult at a time
 * through handle. A 2xx response with a body fills the poll card with the image, the question and
 * a per-answer results list, and shows the statistics view in place of the questions. Every other
 * Success outcome only makes the poll card visible.
 */
package tech.telsalor.telrino.app.ui.primary

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import tech.telsalor.telrino.app.adapters.WeeklyPollResponsesAdapter
import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.util.NetworkResult

class VoteOnPollResultHandler(private val fragment: HomeFragment, private val scope: CoroutineScope) {

    fun handle(result: NetworkResult<Response<PollResponseData>>) {
        when (result) {
            is NetworkResult.Loading -> {
            }

            is NetworkResult.Error -> {
            }
            is NetworkResult.Success -> {

                // A null response makes code() null, and null is never in the range, so it falls
                // to the else branch; for example, 201 passes and 400 does not.
                if (result.data?.code() in 200..299) {
                    fragment.homeBinding.apply {

                        weeklyPolling.visibility = View.VISIBLE

                        // With a 2xx status but no body, only the card's visibility changes.
                        result.data?.body()?.let { it ->

                            Glide
                                .with(fragment.requireActivity())
                                .load(it.image)
                                .into(weeklyPollImg)

                            weeklyPollText.text = it.question

                            // After voting only the results are shown
                            weeklyPollQuestions.visibility = View.GONE
                            weeklyPollStatistics.visibility = View.VISIBLE

                            // A new adapter and layout manager are attached on every successful
                            // vote, so any earlier list is replaced rather than updated.
                            val adapter = WeeklyPollResponsesAdapter(it.totalVoteCount)

                            weeklyPollResponses.layoutManager =
                                LinearLayoutManager(fragment.requireActivity())

                            weeklyPollResponses.adapter = adapter
                            adapter.setList(it.pollFeedback)
                            adapter.notifyDataSetChanged()

                            // For a totalVoteCount of 12 this reads "12 responses".
                            totalVoteNumber.text = "${it.totalVoteCount} responses"
                        } ?: run {
                            weeklyPolling.visibility = View.VISIBLE
                        }
                    }
                } else {

                    fragment.homeBinding.weeklyPolling.visibility = View.VISIBLE
                }
            }
        }
    }
}
