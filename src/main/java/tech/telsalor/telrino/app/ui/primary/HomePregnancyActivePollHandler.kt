/*
 * Turns a weekly poll result into the home screen's poll section, showing either vote statistics
 * or a list of answers to vote on. Which one appears depends on whether the stored user's
 * lastPollVotedOn equals this poll's id. Tapping an answer passes it to the fragment's voteOnPoll,
 * so the fragment makes the vote request.
 */
package tech.telsalor.telrino.app.ui.primary

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import retrofit2.Response

import tech.telsalor.telrino.app.adapters.WeeklyPollAnswersAdapter
import tech.telsalor.telrino.app.adapters.WeeklyPollResponsesAdapter
import tech.telsalor.telrino.data.api.models.polling.response.PollResponseData
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.util.NetworkResult

class HomePregnancyActivePollHandler(
    private val fragment: HomePregnancyFragment
) {
    operator fun invoke(result: NetworkResult<Response<PollResponseData>>) {
        // A null response makes the range test false, so it is handled like a failed call and the
        // poll section is left as it was.
        if (result is NetworkResult.Success
            && result.data?.code() in 200..299
        )
            result.data.let { response ->
                val weeklyPoll = response?.body() ?: return

                // Show Weekly poll section
                fragment.homePregnancyBinding.weeklyPolling.visibility =
                    View.VISIBLE

                // This is null when no user is stored. The comparison below then fails, so the
                // answer list is shown.
                val currentUser =
                    fragment.requireActivity().sharedPrefs().getCurrentUser()

                fragment.homePregnancyBinding.apply {
                    Glide.with(fragment.requireActivity())
                        .load(weeklyPoll.image)
                        .into(weeklyPollImg)
                    weeklyPollText.text = weeklyPoll.question

                    // A match means this user already voted on this poll. For example,
                    // lastPollVotedOn 7 with poll id 7 shows the results instead of the answers.
                    if (currentUser?.lastPollVotedOn == weeklyPoll.id) {
                        weeklyPollQuestions.visibility = View.GONE
                        weeklyPollStatistics.visibility = View.VISIBLE

                        // Both the results and the answers come from pollFeedback. This adapter
                        // also gets totalVoteCount, and the same count fills the label below.
                        val pollResponseAdapter =
                            WeeklyPollResponsesAdapter(totalVoteCount = weeklyPoll.totalVoteCount)

                        // map the list of total responses to the responses view and update data
                        weeklyPollResponses.layoutManager =
                            LinearLayoutManager(fragment.requireActivity())
                        weeklyPollResponses.adapter = pollResponseAdapter
                        pollResponseAdapter.setList(weeklyPoll.pollFeedback)
                        pollResponseAdapter.notifyDataSetChanged()
                        totalVoteNumber.text = "${weeklyPoll.totalVoteCount} responses"

                    } else {
                        weeklyPollQuestions.visibility = View.VISIBLE
                        weeklyPollStatistics.visibility = View.GONE

                        // map the list of possible poll answers, to the answer poll view
                        weeklyPollAnswers.layoutManager =
                            LinearLayoutManager(fragment.requireActivity())

                        // A new adapter is built on every call, so the click handler from an
                        // earlier result goes away with the old adapter.
                        weeklyPollAnswers.adapter =
                            WeeklyPollAnswersAdapter(clickListener = {
                                // voting
                                fragment.voteOnPoll(it)
                            })
                        (weeklyPollAnswers.adapter as WeeklyPollAnswersAdapter).setList(
                            weeklyPoll.pollFeedback
                        )

                        (weeklyPollAnswers.adapter as WeeklyPollAnswersAdapter).notifyDataSetChanged()

                    }
                }

            }
    }
}
