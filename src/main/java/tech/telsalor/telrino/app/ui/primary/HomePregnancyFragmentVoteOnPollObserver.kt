/*
 * Shows the outcome of a vote on the weekly poll by switching the poll card from its question list
 * to its statistics view. On a 2xx Success with a body, the image, question, per-option feedback
 * and total vote count fill the card. Every other Success path only makes the card visible and
 * leaves its contents unchanged. Loading and Error touch no views.
 */
package tech.telsalor.telrino.app.ui.primary

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import retrofit2.Response
import tech.telsalor.telrino.app.adapters.WeeklyPollResponsesAdapter
import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.util.NetworkResult

internal fun HomePregnancyFragment.onVoteOnPollResult(
    state: NetworkResult<Response<PollResponseData>>
) {
    when (state) {
        is NetworkResult.Loading -> Unit
        is NetworkResult.Error -> Unit
        is NetworkResult.Success -> {
            // A null response gives a null code, fails this range check and falls through to the
            // else branch.
            if (state.data?.code() in 200..299) {
                homePregnancyBinding.weeklyPolling.visibility = View.VISIBLE
                state.data?.let { questionItem ->
                    questionItem.body()?.let { data ->
                        homePregnancyBinding.weeklyPollImg.apply {
                            Glide.with(requireActivity())
                                .load(data.image)
                                .into(this)
                        }
                        homePregnancyBinding.weeklyPollText.text = data.question
                        // The question list is hidden and the statistics are shown together, so
                        // only one of the two is ever visible after a successful vote.
                        homePregnancyBinding.weeklyPollQuestions.visibility = View.GONE
                        homePregnancyBinding.weeklyPollStatistics.visibility = View.VISIBLE
                        // The adapter is built with the total vote count before it receives the
                        // feedback rows, so each row is shown against that total.
                        val adapter = WeeklyPollResponsesAdapter(data.totalVoteCount)
                        homePregnancyBinding.weeklyPollResponses.layoutManager =
                            LinearLayoutManager(requireActivity())
                        homePregnancyBinding.weeklyPollResponses.adapter = adapter
                        adapter.setList(data.pollFeedback)
                        adapter.notifyDataSetChanged()
                        // For example, a total of 12 shows "12 responses".
                        homePregnancyBinding.totalVoteNumber.text =
                            "${data.totalVoteCount} responses"
                    } ?: run {
                        // A 2xx response with no body still shows the card, with whatever question
                        // or statistics it held before.
                        homePregnancyBinding.weeklyPolling.visibility = View.VISIBLE
                    }
                } ?: run {
                    homePregnancyBinding.weeklyPolling.visibility = View.VISIBLE
                }
            } else {
                homePregnancyBinding.weeklyPolling.visibility = View.VISIBLE
            }
        }
    }
}
