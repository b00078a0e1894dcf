/*
 * Turns the result of loading the active weekly poll into the home screen's poll card. On a 2xx
 * response with a body, it shows the card and loads the poll image and question. It then picks one
 * of two panels by comparing the stored current user's last voted poll id with this poll's id: a
 * results list with vote totals, or an answer list whose taps go to HomeFragment.voteOnPoll. Only
 * the Success case touches the UI.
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

/** Handles the result of loading the active weekly poll. */
class ActivePollHandler(
    private val fragment: HomeFragment,
) {

    suspend operator fun invoke(result: NetworkResult<Response<PollResponseData>>) = when (result) {
        is NetworkResult.Success -> {

            // A missing response makes this range check false, so only a present 2xx response gets
            // through, and the let below skips a null body.
            if (result.data?.code() in 200..299) {

                result.data?.body()?.let { activePollData ->

                    fragment.homeBinding.weeklyPolling.visibility = View.VISIBLE

                    val currentUserData = fragment
                        .requireActivity()
                        .sharedPrefs()
                        .getCurrentUser()

                    fragment.homeBinding.run {

                        Glide.with(fragment.requireActivity())
                            .load(activePollData.image)
                            .into(weeklyPollImg)

                        weeklyPollText.text = activePollData.question

                        // A missing stored user counts as not having voted, so the answer list is
                        // shown.
                        when (currentUserData != null && currentUserData.lastPollVotedOn == activePollData.id) {

                            true -> {
                                weeklyPollQuestions.visibility = View.GONE
                                weeklyPollStatistics.visibility = View.VISIBLE
                                // The adapter receives the poll's total vote count along with the
                                // per-answer feedback that is set below.
                                val myAdapter = WeeklyPollResponsesAdapter(activePollData.totalVoteCount)
                                weeklyPollResponses.layoutManager = LinearLayoutManager(fragment.requireActivity())
                                weeklyPollResponses.adapter = myAdapter
                                myAdapter.setList(activePollData.pollFeedback)
                                myAdapter.notifyDataSetChanged()
                                totalVoteNumber.text = "${activePollData.totalVoteCount} responses"
                            }

                            false -> {
                                weeklyPollQuestions.visibility = View.VISIBLE
                                weeklyPollStatistics.visibility = View.GONE
                                weeklyPollAnswers.layoutManager = LinearLayoutManager(fragment.requireActivity())
                                // Each tap passes the adapter's callback value to voteOnPoll, and
                                // a new adapter is built for every result handled.
                                val myAdapter = WeeklyPollAnswersAdapter {
                                    fragment.voteOnPoll(it)
                                }
                                weeklyPollAnswers.adapter = myAdapter
                                myAdapter.setList(activePollData.pollFeedback)
                                myAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

            } else {

            }
        }

        is NetworkResult.Error -> {

        }

        is NetworkResult.Loading -> {

        }
    }
}
