/*
 * Draws one poll result row: the answer text, a progress bar and a percentage label. Both the bar
 * and the label come from the answer's count as a share of the total votes.
 */
package tech.telsalor.telrino.app.adapters

import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.data.api.models.polling.response.PollFeedback
import tech.telsalor.telrino.databinding.WeeklyPollResponsesItemBinding

class WeeklyPollResponsesViewHolder(val binding : WeeklyPollResponsesItemBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(pollFeedback: PollFeedback, totalVoteCount: Int) {
        val percentage = totalVoteCount.let { calculatePollPercentage(pollFeedback.count, it) }
        binding.questionPoll.text = pollFeedback.answer
        // The percentage is truncated, not rounded. For example, 2 votes out of 3 gives 66.67,
        // which shows as 66% and sets the progress to 66.
        binding.weeklyPollStatistics.progress = percentage.toInt()
        binding.questionPollPercentage.text = "${percentage.toInt()}%"
    }

    private fun calculatePollPercentage(voteCount: Int, totalVoteCount: Int): Double {
        // Multiplying by 100.0 makes the division floating point, so 3 of 12 gives 25.0 rather
        // than 0 from integer division.
        return ((voteCount * 100.0) / totalVoteCount)
    }
}
