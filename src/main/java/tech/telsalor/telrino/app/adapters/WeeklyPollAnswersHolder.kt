/*
 * Binds one poll answer to a button. The button shows the answer, and a tap passes that same
 * PollFeedback to the callback, so the callback learns which option was picked.
 */
package tech.telsalor.telrino.app.adapters

import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.data.api.models.polling.response.PollFeedback
import tech.telsalor.telrino.databinding.WeeklyPollAnswersItemBinding

class WeeklyPollAnswersHolder(
    val binding: WeeklyPollAnswersItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        pollFeedback: PollFeedback,
        clickListener: (PollFeedback) -> Unit,
    ) {
        binding.btnOption.text = pollFeedback.answer
        binding.btnOption.setOnClickListener { clickListener.invoke(pollFeedback) }
    }

}
